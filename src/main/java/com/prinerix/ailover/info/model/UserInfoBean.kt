/*
 * Holds a user profile with its uid, name, avatar, type and its list of UserInfoAiBean entries,
 * all read-only.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.google.gson.annotations.SerializedName

data class UserInfoBean(
    @SerializedName("aiList")
    val aiList: List<UserInfoAiBean>,
    @SerializedName("headPic")
    val headPic: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("userName")
    val userName: String
):BaseBean
