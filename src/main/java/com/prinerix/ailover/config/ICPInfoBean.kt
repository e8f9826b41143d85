/*
 * Filing info: name, image and url, plus model fields, all nullable and null by default.
 */
package com.prinerix.ailover.config

import com.zenlenix.lib.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * url, model and modelName are var and can be reassigned, while name and image are fixed.
 */
data class ICPInfoBean(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("model")
    var model: String? = null,
    @SerializedName("modelName")
    var modelName: String? = null,
) : BaseBean{
}
