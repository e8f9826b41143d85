/*
 * Adapts a picker LocalMedia to OpenImageUrl so the openimagelib viewer can display it.
 */
package com.prinerix.ailover.model

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.luck.picture.lib.entity.LocalMedia

class OpenLocalMedia(val localMedia: LocalMedia):OpenImageUrl {
    var url: String? = null

    /**
     * Always reports IMAGE, whatever kind of media the LocalMedia holds.
     */
    override fun getType(): MediaType {
        return MediaType.IMAGE
    }

    /**
     * The image, video and cover URLs all resolve to the same realPath.
     */
    override fun getImageUrl(): String {
        return localMedia.realPath
    }

    override fun getVideoUrl(): String {
        return localMedia.realPath
    }

    override fun getCoverImageUrl(): String {
        return localMedia.realPath
    }
}
