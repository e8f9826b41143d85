/*
 * Gson-mapped pair of current and target integers, read from the keys "now" and "target", with
 * accessors and a custom string form.
 */
package com.prinerix.ailover.msg.beans

import com.google.gson.annotations.SerializedName

data class AiSmartInfoProgressBean(
        @SerializedName("now") val now: Int,
        @SerializedName("target") val target: Int
) {
    fun getNowValue(): Int {
        return now
    }
    fun getTargetValue(): Int {
        return target
    }

    /**
     * Replaces the data-class default string form with a fixed label prefix.
     */
    override fun toString(): String {
        return "AiSmartInfoProgresBean(now=$now, target=$target)"
    }
}
