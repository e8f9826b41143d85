package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean
import com.zenlenix.lib.util.ImageLoaderUtil
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import d6.c_2

data class Gallery(
    @c_2("imgUrl")
    val imgUrl: String,
    @c_2("isLike")
    var isLike: Boolean,
    @c_2("wardrobeImgId")
    val wardrobeImgId: Int
) :BaseBean, OpenImageUrl {
    override fun getImageUrl(): String {
        return ImageLoaderUtil.getAiSizeImage(imgUrl)
    }

    override fun getType(): MediaType {
        return  MediaType.IMAGE
    }
    override fun getVideoUrl(): String {
        return ImageLoaderUtil.getAiSizeImage(imgUrl)
    }
    override fun getCoverImageUrl(): String {
        return ImageLoaderUtil.getAiSizeImage(imgUrl)
    }
}
