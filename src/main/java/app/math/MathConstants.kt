package app.math

import kotlin.math.ln
import kotlin.math.nextUp
import kotlin.math.sqrt

/**
 * Mathematical constants.
 *
 */
internal object MathConstants {
    /** ln(2.0). */
    @JvmField
    val LN_2 = ln(2.0)

    /** Machine epsilon, `2^{-52}`, &asymp; 2.22e-16. */
    @JvmField
    val EPSILON = 1.0.nextUp() - 1.0

    /** Square root of machine epsilon, &asymp; 1.49e-8. */
    @JvmField
    val SQRT_EPSILON = sqrt(EPSILON)

    /** Square root of [SQRT_EPSILON], &asymp; 1.22e-4. */
    @JvmField
    val SQRT_SQRT_EPSILON = sqrt(SQRT_EPSILON)

    /** Reciprocal of [SQRT_EPSILON], &asymp; 6.71e7. */
    @JvmField
    val INV_SQRT_EPSILON = 1.0 / SQRT_EPSILON

    /** Reciprocal of [SQRT_SQRT_EPSILON], &asymp; 8.19e3. */
    @JvmField
    val INV_SQRT_SQRT_EPSILON = 1.0 / SQRT_SQRT_EPSILON
}
