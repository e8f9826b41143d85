/*
 * Stand-in for OpenImage's listener told which item the viewer shows after a page change.
 */
package com.flyjingfish.openimagelib.listener

import com.flyjingfish.openimagelib.beans.OpenImageUrl

fun interface OnSelectMediaListener {
    fun onSelect(openImageUrl: OpenImageUrl?, position: Int)
}
