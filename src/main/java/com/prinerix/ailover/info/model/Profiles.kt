/*
 * Serializable, Gson-mapped profile text whose three fields may be null. isEmpty is true only when
 * every one of them is null or has length zero.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Profiles(
    @SerializedName("hobby")
    val hobby: String?,
    @SerializedName("personality")
    val personality: String?,
    @SerializedName("spareTime")
    val spareTime: String?
):BaseBean, Serializable{

    fun isEmpty(): Boolean {
        return hobby.isNullOrEmpty() && personality.isNullOrEmpty() && spareTime.isNullOrEmpty()
    }
}
