/*
 * Gson-mapped DIY list entry holding author, like, audit and optional share fields, with two
 * helpers for like-count text and a type check.
 */
package app.diy

import com.google.gson.annotations.SerializedName
import com.prinerix.ailover.info.model.ShareInfoBean

data class DiyListBean(
    @SerializedName("headPic")
    val headPic: String,
    @SerializedName("profile")
    var profile: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("mid")
    val mid: Long,
    @SerializedName("nickname")
    var nickname: String,
    @SerializedName("likeNum")
    var likeNum: Int,
    @SerializedName("isAudit")
    var isAudit: Boolean,
    @SerializedName("isLike")
    var isLike: Boolean,
    @SerializedName("shareInfo")
    var shareInfo: ShareInfoBean? = null
) {
    fun getLikeNumText(): String {
        return likeNum.toString()
    }

    fun isSpecialType(): Boolean {
        // True only when type equals 2; every other value returns false.
        return type == 2
    }
}
