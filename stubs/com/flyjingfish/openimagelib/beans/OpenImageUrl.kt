/*
 * Stand-in for OpenImage's media item: what a previewed picture or video offers to the viewer.
 */
package com.flyjingfish.openimagelib.beans

import com.flyjingfish.openimagelib.enums.MediaType

interface OpenImageUrl {
    fun getImageUrl(): String
    fun getVideoUrl(): String
    fun getCoverImageUrl(): String
    fun getType(): MediaType
}
