package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel
import json.JsonField

data class LogoutBean(
    @JsonField("checkStatus")
    val checkStatus: Int = 0,
    @JsonField("isShowAllAD")
    val isShowAllAD: Boolean = true,
) : BaseModel
