/*
 * Fills the clothing-modify request map with the current item's id and coin from the view model,
 * plus the given type.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import androidx.collection.ArrayMap

internal class ModifyClothesPostMap(
    private val viewModel: ClothesLargeImgViewModel,
    private val type: Int
) {
    fun fillPostMap(postMap: ArrayMap<String, Any>) {
        postMap["id"] = viewModel.clothesItemBean.id
        postMap["coin"] = viewModel.clothesItemBean.coin
        postMap["type"] = type
    }

}
