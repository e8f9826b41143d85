/*
 * Holds one ranking row from JSON and adds display helpers for rank, score, a creator caption and
 * the aiType check.
 */
package com.prinerix.ailover.home.model

import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.BaseBean
import com.torletor.chatbot.R
import com.google.gson.annotations.SerializedName

data class RankBean(
        @SerializedName("aiHeadPic")
        val aiHeadPic: String,
        @SerializedName("aiType")
        val aiType: Int,
        @SerializedName("headPic")
        val headPic: String,
        @SerializedName("mid")
        val mid: Long,
        @SerializedName("nickname")
        val nickname: String,
        @SerializedName("rank")
        val rank: Int,
        @SerializedName("score")
        val score: Int,
        @SerializedName("uid")
        val uid: Long,
        @SerializedName("userName")
        val userName: String
) : BaseBean {
        /**
         * Fills ai_create with userName via BaseApp.instance, not a passed-in Context.
         */
        fun getNameAndCreate(): String {
                return BaseApp.instance.getString(R.string.ai_create, userName)
        }

        /**
         * Plain decimal, e.g. rank 3 gives "3", with no padding or suffix.
         */
        fun getRankString(): String {
                return rank.toString()
        }

        fun getScoreString(): String {
                return score.toString()
        }


        /**
         * True only for aiType exactly 1; every other value reads as false.
         */
        val isSystemAi: Boolean
                get() = aiType == 1

}
