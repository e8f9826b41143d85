/*
 * Gson-mapped item that pairs a cover string with a video URL.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class GalleryVideo(
    @SerializedName("cover") val cover: String,
    @SerializedName("videoUrl") val videoUrl: String
)
