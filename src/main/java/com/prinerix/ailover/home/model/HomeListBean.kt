/*
 * Holds one home-list entry as a BaseBean data record with no behavior; JSON keys come from
 * @SerializedName where present, otherwise from property names such as video, isVip and chatMode.
 */
package com.prinerix.ailover.home.model

import com.zenlenix.lib.base.BaseBean
import com.prinerix.ailover.msg.beans.UserProfileBean
import com.google.gson.annotations.SerializedName
import app.bean.GalleryVideo as Video

/**
 * As a data class, equals and hashCode cover every constructor property, so changing a var such as
 * likeNum or isLike alters both.
 */
data class HomeListBean(
        @SerializedName("headPic")
        val headPic: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("likeNum")
        var likeNum: Int,
        @SerializedName("mid")
        val mid: Long,
        @SerializedName("nickname")
        var nickname: String,
        @SerializedName("profile")
        val profile: String,
        @SerializedName("prompt")
        val prompt: String,
        @SerializedName("userName")
        val userName: String,
        @SerializedName("isLike")
        var isLike: Boolean,
        @SerializedName("aiType")
        var aiType: Int,
        @SerializedName("uid")
        val uid: Long,
        @SerializedName("bgImages")
        val bgImages: ArrayList<String>,
        val video: Video?,
        val isVip: Boolean = false,
        var sex: Int,
        var isClothing: Boolean,
        var userProfileList: List<UserProfileBean>? = null,
        var title: String?,
        var chatMode: Int = 0
): BaseBean
