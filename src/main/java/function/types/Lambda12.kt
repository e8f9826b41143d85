/*
 * Twelve-argument functional interface whose single method, invokeTwelve, takes the parameters in
 * order p1 to p12 and returns R; as a fun interface, a Kotlin lambda converts to it.
 */
package function.types

public fun interface Lambda12<in P1 : Any?, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, in P12, out R : Any?> :
    Function<R> {

    /**
     * 执行lambda
     */
    public fun invokeTwelve(
        p1: P1,
        p2: P2,
        p3: P3,
        p4: P4,
        p5: P5,
        p6: P6,
        p7: P7,
        p8: P8,
        p9: P9,
        p10: P10,
        p11: P11,
        p12: P12
    ): R
}
