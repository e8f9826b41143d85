/*
 * Carries the checkStatus integer and isShowAllAD flag that Gson maps from JSON, with Kotlin
 * defaults of 0 and true.
 */
package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel
import com.google.gson.annotations.SerializedName

data class LogoutBean(
    @SerializedName("checkStatus")
    val checkStatus: Int = 0,
    @SerializedName("isShowAllAD")
    val isShowAllAD: Boolean = true,
) : BaseModel
