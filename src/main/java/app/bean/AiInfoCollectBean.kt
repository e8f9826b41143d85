/*
 * Gson-mapped record with an avatar, a nickname, a uid and an integer num.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class AiInfoCollectBean(
    @SerializedName("avatar") val avatar: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("num") val num: Int,
    @SerializedName("uid") val uid: Long
)
