/*
 * Scales a value by a fraction that a ratio code picks.
 */
package aspect

@Suppress("unused")
object AspectRatio {
    /** Scales [value] by the ratio selected by [ratio]; unknown ratios leave it unchanged. */
    fun applyRatio(value: Int, ratio: Int): Int {
        return when (ratio) {
            4 -> value * 3 / 4
            // Multiplies first, then truncates, so 100 becomes 900 / 16 = 56.
            5 -> value * 9 / 16
            1 -> value * 16 / 9
            3 -> value * 4 / 3
            else -> value
        }
    }
}
