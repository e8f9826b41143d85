package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.prinerix.ailover.diy.beans.CreatorInfo
import app.config.DiyConfigHolder
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.bean.GalleryVideo

data class AiInfoData(
    @SerializedName("gallery")
    val gallery: List<Gallery>?,
    @SerializedName("privacy")
    val privacy: ArrayList<Gallery>?,
    @SerializedName("videos")
    val videos: ArrayList<InfoVideo>?,
    @SerializedName("galleryVideo")
    val galleryVideo: GalleryVideo?,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("mid")
    val mid: Long,
    @SerializedName("nickname")
    val nickName: String,
    @SerializedName("profiles")
    val profiles: Profiles,
    @SerializedName("sweetInfo")
    val sweetInfo: SweetInfo?,
    @SerializedName("age")
    val age: Int,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("height")
    val height: Int,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("career")
    val career: String,
    @SerializedName("personality")
    val personality: String,
    @SerializedName("hobbies")
    val hobbies: String,
    @SerializedName("isChat")
    val isChat: Boolean,
    @SerializedName("privacyNum")
    val privacyNum: Int,
    //1 官方 2 diy 4 小说
    @SerializedName("aiType")
    val aiType: Int,
    @SerializedName("likeNum")
    var likeNum: Int,
    @SerializedName("isLike")
    var isLike: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("creatorInfo")
    val creatorInfo: CreatorInfo,
    @SerializedName("chatNum")
    val chatNum: Int,
    @SerializedName("shareInfo")
    val shareInfo:ShareInfoBean?=null,
    @SerializedName("cardList")
    val cardList:ArrayList<CardListBean> = ArrayList(),
    val isVip :Boolean = false,
    val chapter :List<AiInfoChapterInfo>?=null,
    val title :String? = null,
) : BaseBean, Serializable {
    fun isSystemAi():Boolean{
        return aiType ==1
    }

    fun isDiyAi():Boolean{
        return aiType ==2
    }

    fun isTaleAi():Boolean{
        return aiType ==4
    }
    fun isMyDiyAi():Boolean{
        return DiyConfigHolder.uid == creatorInfo.uid.toString()
    }

    fun isPublicAi():Boolean{
        return type ==2
    }
}
