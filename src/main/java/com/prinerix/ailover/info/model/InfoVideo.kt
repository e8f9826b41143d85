/*
 * Gson-mapped video item that also serves as an OpenImageUrl media entry, so an image viewer
 * treats it as a video. All URLs it hands over go through ImageLoaderUtil.getFullUrl.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.zenlenix.lib.util.ImageLoaderUtil
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.gson.annotations.SerializedName

data class InfoVideo(
    @SerializedName("cover")
    val cover: String,
    @SerializedName("isLike")
    var isLike: Boolean,
    @SerializedName("url")
    val url: String,
    @SerializedName("videoId")
    val videoId: Int
):BaseBean, OpenImageUrl {
    override fun getCoverImageUrl(): String {
        return ImageLoaderUtil.getFullUrl(cover)
    }

    /**
     * The cover and the main image both come from cover, so the viewer shows the same picture in
     * both places.
     */
    override fun getImageUrl(): String {
        return ImageLoaderUtil.getFullUrl(cover)
    }

    override fun getType(): MediaType {
        return MediaType.VIDEO
    }

    override fun getVideoUrl(): String {
        return ImageLoaderUtil.getFullUrl(url)
    }

}
