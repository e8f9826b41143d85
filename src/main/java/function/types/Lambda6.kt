/*
 * Six-argument functional interface called through invokeSix, so not with call syntax.
 */
package function.types

public fun interface Lambda6<in P1 : Any?, in P2, in P3, in P4, in P5, in P6, out R : Any?> :
    Function<R> {

    /**
     * 执行lambda
     */
    public fun invokeSix(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R
}
