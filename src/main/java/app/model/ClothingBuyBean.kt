/*
 * Pair of an optional coin count and optional message text, both null when absent.
 */
package app.model

data class ClothingBuyBean(val coin: Int? = null, val toast: String? = null)
