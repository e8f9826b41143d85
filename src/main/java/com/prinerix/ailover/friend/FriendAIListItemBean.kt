package com.prinerix.ailover.friend

import a6.c_2
import com.zenlenix.lib.base.a_2
import com.prinerix.ailover.info.model.SweetInfo

data class FriendAIListItemBean(
        @c_2("age")
        val age: Int,
        @c_2("birthday")
        val birthday: String,
        @c_2("career")
        val career: String,
        @c_2("personality")
        val personality: String,
        @c_2("hobbies")
        val hobbies: String,
        @c_2("height")
        val height: Int,
        @c_2("mid")
        val mid: Int,
        @c_2("nickName")
        val nickName: String,
        @c_2("weight")
        val weight: Int,
        @c_2("images")
        val images: List<String>?,
        @c_2("isChat")
        var isChat: Boolean,
        @c_2("isChoose")
        var isChoose: Boolean,
        @c_2("cid")
        val cid: Int?,
        @c_2("bgImg")
        val bgImg: List<String>?,
        @c_2("sweetInfo")
        var sweetInfo: SweetInfo?
): a_2
