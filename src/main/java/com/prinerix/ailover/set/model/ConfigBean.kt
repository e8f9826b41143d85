package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel
import json.JsonField

data class ConfigBean(
    @JsonField("id")
    var id: Long = 0,
    @JsonField("text")
    var text: String = ""
) : BaseModel
