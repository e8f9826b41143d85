/*
 * Two-argument functional interface; invoke is a plain, non-suspending call returning R.
 */
package function.types

public fun interface SuspendAction<in P1 : Any?, in P2 : Any?, out R : Any?> : Function<R> {

    /**
     * 执行回调
     */

    public fun invoke(p1: P1, p2: P2): R
}
