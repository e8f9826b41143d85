/*
 * Carries one mobile number, filled by Gson from the JSON key "mobile".
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class GetBindPhoneData(
    @SerializedName("mobile")
    val mobile: String,
)
