package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel
import com.prinerix.ailover.info.model.CardListBean

import json.JsonField

class QueryMyCardBean(
    @JsonField("list")
    val list: List<CardListBean>
) : BaseModel
