package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.prinerix.ailover.diy.beans.CreatorInfo
import config.DiyConfigHolder
import d6.c_2
import java.io.Serializable
import media.GalleryVideo

data class AiInfoData(
    @c_2("gallery")
    val gallery: List<Gallery>?,
    @c_2("privacy")
    val privacy: ArrayList<Gallery>?,
    @c_2("videos")
    val videos: ArrayList<InfoVideo>?,
    @c_2("galleryVideo")
    val galleryVideo: GalleryVideo?,
    @c_2("images")
    val images: List<String>,
    @c_2("mid")
    val mid: Long,
    @c_2("nickname")
    val nickName: String,
    @c_2("profiles")
    val profiles: Profiles,
    @c_2("sweetInfo")
    val sweetInfo: SweetInfo?,
    @c_2("age")
    val age: Int,
    @c_2("birthday")
    val birthday: String,
    @c_2("height")
    val height: Int,
    @c_2("weight")
    val weight: Int,
    @c_2("career")
    val career: String,
    @c_2("personality")
    val personality: String,
    @c_2("hobbies")
    val hobbies: String,
    @c_2("isChat")
    val isChat: Boolean,
    @c_2("privacyNum")
    val privacyNum: Int,
    //1 官方 2 diy 4 小说
    @c_2("aiType")
    val aiType: Int,
    @c_2("likeNum")
    var likeNum: Int,
    @c_2("isLike")
    var isLike: Boolean,
    @c_2("description")
    val description: String,
    @c_2("type")
    val type: Int,
    @c_2("creatorInfo")
    val creatorInfo: CreatorInfo,
    @c_2("chatNum")
    val chatNum: Int,
    @c_2("shareInfo")
    val shareInfo:ShareInfoBean?=null,
    @c_2("cardList")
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
        return DiyConfigHolder.getUID() == creatorInfo.uid.toString()
    }

    fun isPublicAi():Boolean{
        return type ==2
    }
}
