/*
 * Holds a Gson-mapped membership record with derived flags: vipStatus 2 makes isVip true, level 1
 * or 3 gives isUnlimitedMsg, and only level 3 gives isSvip.
 */
package com.prinerix.ailover.config

import com.zenlenix.lib.base.BaseModel
import com.google.gson.annotations.SerializedName

data class Vip(
    @SerializedName("endTime")
    val endTime: String,

    @SerializedName("endStr")
    val endStr: String,

    @SerializedName("vipStatus")
    var vipStatus: Int = 0,

    @SerializedName("level")
    val level: Int = 0,
) : BaseModel {
    val isVip get() = vipStatus == 2

    val isUnlimitedMsg get() = level == 3 || level == 1

    val isSvip get() = level == 3
}
