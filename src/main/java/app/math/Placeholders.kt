/*
 * Offers two static hooks that do nothing; @JvmStatic lets Java call them on the class.
 */
package app.math

/**
 * Placeholder functions with empty bodies.
 *
 */
internal open class Placeholders {
    companion object {
        @JvmStatic
        @SinceKotlin("1.2")
        fun prepare() {
        }

        @JvmStatic
        @SinceKotlin("1.2")
        fun release() {
        }
    }
}
