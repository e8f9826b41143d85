/*
 * Gson model pairing two SimulateBean entries under the coax and date keys.
 */
package generate

import com.google.gson.annotations.SerializedName

data class Simulate(
    @SerializedName("coax")
    val coax: SimulateBean,
    @SerializedName("date")
    val date: SimulateBean
)
