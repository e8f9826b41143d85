package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel

import json.JsonField

data class ReportConfigBean(
    @JsonField("reason")
    var reason: MutableList<ConfigBean>? = null,
    @JsonField("issue")
    var issue: MutableList<ConfigBean>? = null
) : BaseModel
