/*
 * Parcelable profile data for an AI character. Age, birthday, height and weight have fixed
 * defaults, while the text fields, image lists and the ids default to null when absent.
 */
package com.prinerix.ailover.config

import android.os.Parcelable
import com.zenlenix.lib.base.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ai(
    val nickname: String?=null,
    val age: Int=22,
    val birthday: String="5月20日",
    val height: Int=160,
    val weight: Int=90,
    val career: String?=null,
    val careerDesc: String?=null,
    val personality:String?=null,
    val personalityDesc: String?=null,
    val hobbies:String?=null,
    val images:List<String>?=null,
    val bgImg:List<String>?=null,
    val cid:Int?=null,
    val mid:Long?=null,
):Parcelable, BaseBean
