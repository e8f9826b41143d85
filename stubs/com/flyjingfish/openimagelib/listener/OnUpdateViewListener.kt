/*
 * Stand-in for OpenImage's listener on changes made to the list inside the viewer. The plain viewer
 * never changes the list, so it is never called.
 */
package com.flyjingfish.openimagelib.listener

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.UpdateViewType

interface OnUpdateViewListener {
    fun onUpdate(data: Collection<OpenImageUrl>?, type: UpdateViewType?)
    fun onRemove(url: OpenImageUrl?)
    fun onReplace(position: Int, oldData: OpenImageUrl?, newData: OpenImageUrl?)
}
