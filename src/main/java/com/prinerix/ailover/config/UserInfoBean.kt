/*
 * Gson-mapped user bean whose three fields bind to their JSON keys and default to null.
 */
package com.prinerix.ailover.config

import com.zenlenix.lib.base.BaseBean

import com.google.gson.annotations.SerializedName

/**
 * diyGILeft is a var, so the remaining count can be updated in place.
 */
data class UserInfoBean(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("vip")
    val vip: Vip? = null,
    @SerializedName("diyGILeft")
    var diyGILeft: Int? =null //剩余DIY生图次数
):BaseBean
