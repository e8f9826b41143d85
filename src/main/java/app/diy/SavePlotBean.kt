/*
 * Gson-mapped save result holding an illegalParam int list and an enablePlot flag, both with
 * defaults.
 */
package app.diy

import com.google.gson.annotations.SerializedName

data class SavePlotBean(
    @SerializedName("illegalParam")
    val illegalParam: List<Int> = mutableListOf(),
    val enablePlot: Boolean = false
)
