/*
 * Gson-mapped share payload with a URL, its text and a background image, all declared non-null.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.google.gson.annotations.SerializedName

data class ShareInfoBean(
    @SerializedName("url")
    val url: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("bgImg")
    val bgImg: String
):BaseBean
