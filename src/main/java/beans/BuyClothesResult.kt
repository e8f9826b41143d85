/*
 * Answer of buying a piece of clothing. A non-null coin means the purchase did not go through:
 * the price is shown again, with msg as the toast.
 */
package beans

data class BuyClothesResult(
    val coin: Int? = null,
    val msg: String? = null
)
