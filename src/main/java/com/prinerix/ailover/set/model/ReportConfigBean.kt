/*
 * Holds report settings as two optional mutable lists of ConfigBean that Gson reads from the keys
 * reason and issue. Each list stays null when it is not set.
 */
package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel

import com.google.gson.annotations.SerializedName

data class ReportConfigBean(
    @SerializedName("reason")
    var reason: MutableList<ConfigBean>? = null,
    @SerializedName("issue")
    var issue: MutableList<ConfigBean>? = null
) : BaseModel
