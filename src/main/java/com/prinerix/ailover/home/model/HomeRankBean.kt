/*
 * Wraps the ranking list read from the JSON key ranks as a BaseBean.
 */
package com.prinerix.ailover.home.model

import com.zenlenix.lib.base.BaseBean
import com.google.gson.annotations.SerializedName

data class HomeRankBean(
        @SerializedName("ranks")
        val ranks: ArrayList<RankBean>
): BaseBean
