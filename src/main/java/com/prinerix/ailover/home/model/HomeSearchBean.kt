/*
 * Pairs searchText with a list of HomeListBean entries, both read from the same-named JSON keys.
 */
package com.prinerix.ailover.home.model

import com.zenlenix.lib.base.BaseBean
import com.google.gson.annotations.SerializedName

data class HomeSearchBean(
        @SerializedName("searchText")
        var searchText: String,
        @SerializedName("list")
        val list: List<HomeListBean>
): BaseBean
