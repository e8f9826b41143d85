/*
 * One page of the home AI list as the server returns it (list), also kept as the cached copy
 * of a tab's first page.
 */
package com.prinerix.ailover.home.model

import com.google.gson.annotations.SerializedName
import com.zenlenix.lib.base.BaseBean

data class HomeBean(
    @SerializedName("list")
    val list: ArrayList<HomeListBean>
) : BaseBean
