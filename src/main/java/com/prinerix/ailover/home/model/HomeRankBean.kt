package com.prinerix.ailover.home.model

import com.zenlenix.lib.base.BaseBean
import json.SerializedName

data class HomeRankBean(
        @SerializedName("ranks")
        val ranks: ArrayList<RankBean>
): BaseBean
