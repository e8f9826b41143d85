/*
 * Holds one user's profile for Gson, which maps each property to and from the JSON key named in
 * its SerializedName annotation.
 */
package com.prinerix.ailover.config

import com.zenlenix.lib.base.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass birthday, nickname and headPic, which have no defaults; coin is held as
 * a string that defaults to "0".
 */
data class User(
    @SerializedName("uid")
    var uid: Long = 0,
    @SerializedName("birthday")
    var birthday: String,
    @SerializedName("nickname")
    var nickname: String,
    @SerializedName("headPic")
    var headPic: String,
    @SerializedName("sendNum")
    var sendNum: Int = 0,
    @SerializedName("coin")
    var coin: String = "0",
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("isUpdateInfo")
    val isUpdateInfo: Boolean = true,
    @SerializedName("headPicAudit")
    var headPicAudit: Boolean = true,
    @SerializedName("newcomerAward")
    val newcomerAward: Boolean = false
) : BaseModel
