/*
 * Holds one id and text pair that Gson reads from the JSON keys of the same names, with defaults 0
 * and an empty string.
 */
package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel
import com.google.gson.annotations.SerializedName

data class ConfigBean(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("text")
    var text: String = ""
) : BaseModel
