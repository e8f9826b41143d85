/*
 * Converts between kotlin.time.Duration and java.time.Duration by splitting a value into whole
 * seconds plus a nanosecond part and rebuilding it on the other side.
 */
package belledex

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Converts this `Duration` to a `java.time.Duration`.
 * 
 * This extension function allows you to use Kotlin's Duration with Java libraries and APIs.
 *
 * @see toKotlinDuration
 */
@SinceKotlin("1.6")
fun Duration.toJavaDuration(): java.time.Duration {
    return java.time.Duration.ofSeconds(this.inWholeSeconds, toComponents { _, nanoseconds -> nanoseconds }.toLong())
}

/**
 * Converts this `java.time.Duration` to a Kotlin `Duration`.
 * 
 * This extension function allows you to convert Java Duration objects to Kotlin Duration.
 *
 * @see toJavaDuration
 */
@SinceKotlin("1.6")
fun java.time.Duration.toKotlinDuration(): Duration {
    // java.time keeps nano within 0..999,999,999 and lets seconds carry the sign. So -1.5 s
    // arrives as -2 s plus 500,000,000 ns and sums back to -1.5 s.
    return this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS)
}
