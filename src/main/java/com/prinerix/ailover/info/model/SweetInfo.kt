/*
 * Gson-mapped, serializable level-and-value record that builds display text and per-level asset
 * URLs. shownValue shortens large numbers, and the URL properties fill the level into fixed asset
 * path templates.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.zenlenix.lib.util.ImageLoaderUtil
import com.prinerix.ailover.ext.formatFloat
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

data class SweetInfo(
    @SerializedName("level")
    val level: Int,
    @SerializedName("nextLevel")
    val nextLevel: Int,
    @SerializedName("nextTag")
    val nextTag: String,
    @SerializedName("nextValue")
    val nextValue: Int,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("value")
    var value: Int,
    @SerializedName("valueLeft")
    var valueLeft: String?,
    @SerializedName("nextValueLeft")
    val nextValueLeft: String?,
    @SerializedName("isLevelUp")
    var isLevelUp: Boolean
):BaseBean, Serializable {

    // Values of 100000 and above are shown in units of ten thousand with a "w" suffix
    val shownValue: String
        get() {
            // A null or non-numeric valueLeft falls back to value, e.g. valueLeft "2500.5" gives
            // 2500.5.
            val intValue = valueLeft?.toFloatOrNull() ?: value.toFloat()
            return when {
                intValue < 100000 -> formatFloat(intValue)
                else -> {
                    // toInt drops the fraction before dividing, e.g. 123456.7 becomes 123456,
                    // which divided by 10000 is 12.3456.
                    val value = BigDecimal(intValue.toInt()).divide(BigDecimal(10000))
                    // Rounds half-up to one decimal: 12.3456 becomes 12.3, and 12.96 becomes 13.0.
                    val bigDecimal = value.setScale(1, RoundingMode.HALF_UP)
                    var result = bigDecimal.toString()
                    // Removing a trailing ".0" turns 13.0 into 13, so 130000 is shown as 13w.
                    if (result.endsWith(".0")) {
                        result = result.substring(0, result.length - 2)
                    }
                    "${result}w"
                }
            }
        }


    /**
     * Level 3 gives animations/sweet/label/sweet_label_lv3.svga before getFullUrl.
     */
    val sweetLabelSvgaUrl: String
        get() = ImageLoaderUtil.getFullUrl("animations/sweet/label/sweet_label_lv%d.svga".format(level))

    val sweetHeartSvgaUrl: String
        get() = ImageLoaderUtil.getFullUrl("animations/sweet/heart/sweet_heart_lv%d.svga".format(level))

    val sweetLabelImgUrl: String
        get() = ImageLoaderUtil.getFullUrl("animations/sweet/label/sweet_label_lv%d.png".format(level))
}
