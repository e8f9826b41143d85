/*
 * Gson wrapper that reads the JSON "list" array into AiInfoCollectBean items.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean

import com.google.gson.annotations.SerializedName

import app.bean.AiInfoCollectBean

data class AiInfoCollectListBean(
    @SerializedName("list")
    val list: List<AiInfoCollectBean>
) : BaseBean
