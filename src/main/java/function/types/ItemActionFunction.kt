/*
 * Three-argument functional interface called through invokeThree rather than invoke.
 */
package function.types

public fun interface ItemActionFunction<in P1 : Any?, in P2, in P3, out R : Any?> : Function<R> {

    /**
     * 执行ActionFunction
     */

    public fun invokeThree(p1: P1, p2: P2, p3: P3): R
}
