/*
 * Item decoration giving each item an 8 dp top gap and no left or bottom offset, while keeping
 * outRect's current right value.
 */
package com.prinerix.ailover.diy.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.ext.util.dp

class GalleryEditRecyclerView114Closure :RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 8.dp, outRect.right, 0)
    }
}
