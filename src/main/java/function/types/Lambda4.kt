/*
 * Four-argument functional interface; invoke is an operator, so callers can write f(a, b, c, d).
 */
package function.types

public fun interface Lambda4<in P1 : Any?, in P2, in P3, in P4, out R : Any?> :
    Function<R> {

    /**
     * 执行lambda
     */
    public operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
