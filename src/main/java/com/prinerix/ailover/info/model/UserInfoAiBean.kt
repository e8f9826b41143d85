/*
 * Holds one AI entry of a user profile, keyed by mid. isLike and likeNum are the only mutable
 * properties, and getLikeNumString renders the count as decimal text, so 12 becomes "12".
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.google.gson.annotations.SerializedName

data class UserInfoAiBean(
    @SerializedName("headPic")
    val headPic: String,
    @SerializedName("isLike")
    var isLike: Boolean,
    @SerializedName("likeNum")
    var likeNum: Int,
    @SerializedName("mid")
    val mid: Long,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("profiles")
    val profiles: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("aiType")
    val aiType: Int = 0
):BaseBean{
    fun getLikeNumString(): String = likeNum.toString()
}
