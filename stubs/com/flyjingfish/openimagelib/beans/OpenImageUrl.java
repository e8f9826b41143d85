/*
 * Stand-in for OpenImage's media item: what a previewed picture or video offers to the viewer.
 */
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

public interface OpenImageUrl {
    String getImageUrl();
    String getVideoUrl();
    String getCoverImageUrl();
    MediaType getType();
}
