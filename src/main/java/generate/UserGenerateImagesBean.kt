/*
 * Gson model linking a numeric task id to an image URL.
 */
package generate

import com.google.gson.annotations.SerializedName

data class UserGenerateImagesBean(
    @SerializedName("taskId")
    val taskId: Int,
    @SerializedName("url")
    val url: String
)
