/*
 * Tip lists and prices for image generation, kept separately for VIP users.
 */
package com.prinerix.ailover.config

import android.os.Parcelable
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import kotlinx.parcelize.Parcelize

/**
 * price and vipPrice have no defaults and must be passed.
 */
@Parcelize
data class GenerateImageTips(
    val tips: List<NoticeMsgItem>? = null,
    val vipTips:  List<NoticeMsgItem>? = null,
    val price: String,
    val vipPrice:String
): Parcelable
