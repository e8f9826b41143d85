/*
 * Gson-mapped page of DIY entries, holding a limit, a num and the entry list.
 */
package app.diy

import com.google.gson.annotations.SerializedName

data class DiyBean(
    @SerializedName("limit")
    var limit: Int,
    @SerializedName("num")
    var num: Int,
    @SerializedName("list")
    val list: ArrayList<DiyListBean>
)
