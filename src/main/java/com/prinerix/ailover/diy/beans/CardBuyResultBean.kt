/*
 * Answer of buying a showcase card. A non-null coin means the purchase did not go through (the
 * price is shown again with the toast text); otherwise enablePlot tells whether the card's plot
 * is now open.
 */
package com.prinerix.ailover.diy.beans

data class CardBuyResultBean(
    val coin: Int? = null,
    val toast: String? = null,
    val enablePlot: Boolean = false
)
