/*
 * Stand-in for the pages adapter of OpenImage's viewer: one full-size ImageView per opened item (a
 * video shows its cover), loaded by Glide. A viewer screen with its own layout reads the items
 * from `data` and removes a page with `removeItem`.
 */
package com.flyjingfish.openimagelib

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType

class OpenImageAdapter internal constructor(private val errorRes: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The opened items, in page order. */
    var data: MutableList<OpenImageUrl>? = null
        private set

    internal fun setData(list: List<OpenImageUrl>) {
        data = list.toMutableList()
        notifyDataSetChanged()
    }

    /** Removes the page at [position]; a position outside the list is ignored. */
    fun removeItem(position: Int) {
        val list = data ?: return
        if (position !in list.indices) return
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return object : RecyclerView.ViewHolder(imageView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.getOrNull(position) ?: return
        val url = if (item.getType() == MediaType.VIDEO) item.getCoverImageUrl() else item.getImageUrl()
        Glide.with(holder.itemView).load(url).error(errorRes).into(holder.itemView as ImageView)
    }
}
