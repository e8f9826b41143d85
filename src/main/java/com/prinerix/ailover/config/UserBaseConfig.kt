/*
 * Holds per-user settings and tips that can travel between Android components as a Parcelable.
 * Every field has a default, so a partly filled instance still constructs, and the var fields can
 * be changed after construction.
 */
package com.prinerix.ailover.config

import android.os.Parcelable

import com.prinerix.ailover.msg.beans.NoticeMsgItem

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each property type,
 * including NoticeMsgItem and GenerateImageTips, must be one it can write.
 */
@Parcelize
data class UserBaseConfig(
    val userSig: String? ="",
    val disclaimer:String?="",
    val aiDisclaimer:String? ="",
    val defaultTab: Int = 1,
    val chatTheme:List<String>? =null,
    val isNewcomerAward:Boolean=false,
    val canBindInvite:Boolean=false,
    val isHideTextToAudio:Boolean=false,
    val diyTips:String?=null,
    val signWin:Boolean=false,
    val audioCallTips:List<NoticeMsgItem>?=null,
    val audioCallVipTips:List<NoticeMsgItem>?=null,
    val isHideGI:Boolean=false,//是否隐藏生图
    val isHideSL:Boolean=false,
    var checkStatus: Int=0,
    var creatDiyAI: Boolean=true,//是否能创建AI
    var generateImageTips: GenerateImageTips? =null,//生图提示
    var isShowAD:Boolean=true,
    var isShowAllAD:Boolean=true,
    var isShowRank:Boolean=false
) : Parcelable
