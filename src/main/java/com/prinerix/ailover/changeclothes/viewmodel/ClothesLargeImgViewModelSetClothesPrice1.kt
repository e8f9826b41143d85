/*
 * Fills the price-update request parameters with the current clothes item id and the parsed coin
 * price.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import androidx.collection.ArrayMap

internal class ClothesLargeImgViewModelSetClothesPrice1(
    val viewModel: ClothesLargeImgViewModel,
    val price: String
) : (ArrayMap<String, Any?>) -> Unit {
    override fun invoke(p1: ArrayMap<String, Any?>) {
        p1.put("id", viewModel.clothesItemBean.id)
        // Non-numeric price text stores null.
        p1.put("coin", price.toIntOrNull())
    }
}
