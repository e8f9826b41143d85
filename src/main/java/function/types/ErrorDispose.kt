/*
 * Single-argument functional interface whose invoke takes a P1 and returns R.
 */
package function.types

public fun interface ErrorDispose<in P1 : Any?, out R : Any?> : Function<R> {

    /**
     * 执行回调
     */

    public fun invoke(p1: P1): R
}
