/*
 * Holds one AI character's profile as Gson reads it from the keys in each SerializedName: media
 * lists, stats, creator and share data. Getters turn the type codes and the creator id into flags.
 * likeNum and isLike are var, so a like can update the same instance.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.prinerix.ailover.diy.beans.CreatorInfo
import app.config.DiyConfigHolder
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.bean.GalleryVideo

/**
 * isVip, chapter and title have no SerializedName, so Gson uses the field names as keys.
 */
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
    // The three aiType checks use the codes noted above, so at most one is true. Any other code,
    // such as 3, makes all three false.
    val isSystemAi:Boolean get(){
        return aiType ==1
    }

    val isDiyAi:Boolean get(){
        return aiType ==2
    }

    val isTaleAi:Boolean get(){
        return aiType ==4
    }
    // Turns the creator uid into text and compares it with the uid held by DiyConfigHolder, so
    // 1024 matches "1024".
    val isMyDiyAi:Boolean get(){
        return DiyConfigHolder.uid == creatorInfo.uid.toString()
    }

    // Reads the separate type field, not aiType. Only 2 counts as public.
    val isPublicAi:Boolean get(){
        return type ==2
    }
}
