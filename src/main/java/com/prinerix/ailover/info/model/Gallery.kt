/*
 * Wraps one gallery image for the openimagelib viewer. Every URL getter expands the same imgUrl
 * with ImageLoaderUtil.getFullUrl, and the media type is always IMAGE.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.zenlenix.lib.util.ImageLoaderUtil
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.gson.annotations.SerializedName

data class Gallery(
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("isLike")
    var isLike: Boolean,
    @SerializedName("wardrobeImgId")
    val wardrobeImgId: Int
) :BaseBean, OpenImageUrl {
    override fun getImageUrl(): String {
        return ImageLoaderUtil.getFullUrl(imgUrl)
    }

    override fun getType(): MediaType {
        return  MediaType.IMAGE
    }
    /**
     * The video and cover getters return the same full image URL as getImageUrl.
     */
    override fun getVideoUrl(): String {
        return ImageLoaderUtil.getFullUrl(imgUrl)
    }
    override fun getCoverImageUrl(): String {
        return ImageLoaderUtil.getFullUrl(imgUrl)
    }
}
