/*
 * Holds the list of CardListBean entries that Gson reads from the JSON key list.
 */
package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel
import com.prinerix.ailover.info.model.CardListBean

import com.google.gson.annotations.SerializedName

class QueryMyCardBean(
    @SerializedName("list")
    val list: List<CardListBean>
) : BaseModel
