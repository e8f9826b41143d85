/*
 * Adds bottomSpacing under every item in a grid's last row, or under the final item of a linear
 * list. It sets only outRect.bottom, working from the adapter position and the item count.
 */
package com.prinerix.ailover.info

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BottomItemDecoration(val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    val totalItemCount = parent.adapter!!.itemCount
    // The grid check must come first, because GridLayoutManager is a subclass of
    // LinearLayoutManager.
    parent.layoutManager?.let { layoutManager ->
      if (layoutManager is GridLayoutManager) {
        // every item of the last grid row gets the bottom spacing
        val column = totalItemCount % layoutManager.spanCount
        // With 10 items and 3 spans, column is 1, so the last row starts at 9. With 9 items,
        // column is 0, so the last row starts at 6.
        val gridLastPosition = totalItemCount - (if (column == 0) layoutManager.spanCount else column)
        if (gridLastPosition <= position) {
          outRect.bottom = bottomSpacing
        }
      } else if (layoutManager is LinearLayoutManager) {
        if (totalItemCount - 1 == position) {
          outRect.bottom = bottomSpacing
        }
      }
    }
  }
}
