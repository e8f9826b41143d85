/*
 * noOp does nothing; @SinceKotlin makes it visible only to callers targeting Kotlin 1.6 or later.
 */
package compat.api

@SinceKotlin("1.6")
fun noOp() {}
