/*
 * Holds one friend entry as read by Gson, keyed by mid, which FriendAIListBean.getAi matches on;
 * isChat, isChoose and sweetInfo are var, so they can be changed after parsing.
 */
package com.prinerix.ailover.friend

import com.google.gson.annotations.SerializedName
import com.zenlenix.lib.base.BaseBean
import com.prinerix.ailover.info.model.SweetInfo

/**
 * images, bgImg, cid and sweetInfo are nullable, so callers must handle null as well as an empty
 * list or a missing value, while the other properties are non-null types.
 */
data class FriendAIListItemBean(
        @SerializedName("age")
        val age: Int,
        @SerializedName("birthday")
        val birthday: String,
        @SerializedName("career")
        val career: String,
        @SerializedName("personality")
        val personality: String,
        @SerializedName("hobbies")
        val hobbies: String,
        @SerializedName("height")
        val height: Int,
        @SerializedName("mid")
        val mid: Int,
        @SerializedName("nickName")
        val nickName: String,
        @SerializedName("weight")
        val weight: Int,
        @SerializedName("images")
        val images: List<String>?,
        @SerializedName("isChat")
        var isChat: Boolean,
        @SerializedName("isChoose")
        var isChoose: Boolean,
        @SerializedName("cid")
        val cid: Int?,
        @SerializedName("bgImg")
        val bgImg: List<String>?,
        @SerializedName("sweetInfo")
        var sweetInfo: SweetInfo?
): BaseBean
