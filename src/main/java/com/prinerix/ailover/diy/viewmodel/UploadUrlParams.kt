/*
 * Fills the request map: invoking it stores the selected profile's image URL, which may be null,
 * under "url".
 */
package com.prinerix.ailover.diy.viewmodel

import androidx.collection.ArrayMap

class UploadUrlParams(
    private val viewModel: DiyFastSelectViewModel
) : Function1<ArrayMap<String, Any>, Unit> {

    override fun invoke(p1: ArrayMap<String, Any>) {
        fillUrlParams(p1)
    }

    fun fillUrlParams(postMap: ArrayMap<String, Any>) {
        postMap["url"] = viewModel.selectedProfile?.imgUrl
    }

}
