/*
 * Fills a request parameter map from the view model: the numeric form of its config key, the
 * current clothes id and the pending clothes id.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import androidx.collection.ArrayMap

internal class ClothesCreateRequestParams(
    val viewModel: ClothesCreateViewModel
) : (ArrayMap<String, Any?>) -> Unit {
    fun ArrayMap<String, Any?>.putRequestParams() {
        // The `!!` throws if configKey is null, while a non-numeric key just puts null under
        // "mid".
        this["mid"] = viewModel.configKey!!.toLongOrNull()
        this["clothId"] = viewModel.currentClothes?.id
        this["sceneId"] = viewModel.pendingClothes?.id
    }

    override fun invoke(requestParams: ArrayMap<String, Any?>) {
        requestParams.putRequestParams()
    }
}
