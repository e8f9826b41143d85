/*
 * Spaces the items of a horizontal gallery list by setting each child's layout margins, with the
 * first and last items getting a wide edge margin. The edge margin is computed once from the real
 * screen width, then reused.
 */
package com.prinerix.ailover.friend

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.utils.DensityUtil

class GalleryItemDecoration : RecyclerView.ItemDecoration() {
    private var edgeMargin=0
    private val itemSpacing=5f

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 动态计算边界间距
        if (edgeMargin == 0) {
            val screenWidth = DensityUtil.getRealScreenWidth(view.context)
            // Half of the width left after one 50 dp item plus spacing on both sides; e.g. 1080 px
            // at density 3 gives (1080 - 180) / 2 = 450 px.
            edgeMargin = (screenWidth - DensityUtil.dip2px(view.context, 50 + itemSpacing * 2)) / 2
        }
        val position = parent.getChildAdapterPosition(view)
        // This is the last adapter index, so a single item gets the edge margin on both sides.
        val itemCount = parent.adapter!!.itemCount - 1

        // 首尾添加特殊间距
        val leftSpacing = if (position == 0) edgeMargin else DensityUtil.dip2px(view.context,itemSpacing)
        val rightSpacing = if (position == itemCount) edgeMargin else DensityUtil.dip2px(view.context,itemSpacing)

        // 应用间距
        view.layoutParams=(view.layoutParams as RecyclerView.LayoutParams).apply {
            setMargins(leftSpacing, 10, rightSpacing, 10)
        }
        super.getItemOffsets(outRect, view, parent, state)
    }
}
