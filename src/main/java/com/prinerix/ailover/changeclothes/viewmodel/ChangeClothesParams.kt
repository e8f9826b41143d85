/*
 * Builds the change-clothes request body by writing the view model's current clothes item id under
 * "id" and a fixed "type" of 1 into the given map.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import androidx.collection.ArrayMap

internal class ChangeClothesParams(private val viewModel: ClothesLargeImgViewModel):
    (ArrayMap<String, Any?>) -> Unit {

    override fun invoke(postMap: ArrayMap<String, Any?>) {
        putClothesParams(postMap)
    }

    private fun putClothesParams(postMap: ArrayMap<String, Any?>) {
        postMap["id"] = viewModel.clothesItemBean.id
        postMap["type"] = 1
    }

}
