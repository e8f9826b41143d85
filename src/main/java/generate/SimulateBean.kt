/*
 * Gson model with a coin count and a mutable isPaid flag.
 */
package generate

import com.google.gson.annotations.SerializedName

data class SimulateBean(
    @SerializedName("coin")
    val coin: Int,
    @SerializedName("isPaid")
    var isPaid: Boolean
)
