/*
 * One category tab, made of a numeric id, a display name and a showType code.
 */
package com.prinerix.ailover.config

import com.zenlenix.lib.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name.
 */
data class DiyTabBean(
    @SerializedName("tab")
    val tab: Int,
    @SerializedName("tabName")
    val tabName: String,
    @SerializedName("showType")
    val showType: Int,
) : BaseBean
