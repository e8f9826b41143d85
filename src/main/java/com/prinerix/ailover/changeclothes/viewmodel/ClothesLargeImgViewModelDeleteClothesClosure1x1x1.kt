/*
 * Writes only the view model's current clothes item id under "id" into the given map, with no
 * "type" entry, unlike the change-clothes parameters.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import androidx.collection.ArrayMap

internal class ClothesLargeImgViewModelDeleteClothesClosure1x1x1(private val viewModel: ClothesLargeImgViewModel):
    (ArrayMap<String, Any?>) -> Unit {

    override fun invoke(postMap: ArrayMap<String, Any?>) {
        putClothesId(postMap)
    }

    private fun putClothesId(postMap: ArrayMap<String, Any?>) {
        postMap["id"] = viewModel.clothesItemBean.id
    }
}
