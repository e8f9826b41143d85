/*
 * Five-argument functional interface called through invokeFive, so not with call syntax.
 */
package function.types

public fun interface Lambda5<in P1 : Any?, in P2, in P3, in P4, in P5, out R : Any?> :
    Function<R> {

    /**
     * 执行lambda
     */
    public fun invokeFive(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
