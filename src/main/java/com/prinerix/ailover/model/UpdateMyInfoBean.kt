/*
 * Gson-mapped payload carrying one headPicUrl value, serialized under that key.
 */
package com.prinerix.ailover.model

import com.zenlenix.lib.base.BaseBean
import com.google.gson.annotations.SerializedName

data class UpdateMyInfoBean(
    @SerializedName("headPicUrl") val headPicUrl: String,
) : BaseBean
