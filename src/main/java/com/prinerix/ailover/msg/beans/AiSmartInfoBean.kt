/*
 * Gson-mapped holder for a text string plus a list of progress entries, read back through two
 * plain accessor methods.
 */
package com.prinerix.ailover.msg.beans

import com.google.gson.annotations.SerializedName

data class AiSmartInfoBean(
        @SerializedName("progress") val progress: List<AiSmartInfoProgressBean>,
        @SerializedName("text") val text: String
) {
    fun getProgressItems() :List<AiSmartInfoProgressBean>{
        return progress
    }
    fun getTextValue(): String {
        return text
    }
}
