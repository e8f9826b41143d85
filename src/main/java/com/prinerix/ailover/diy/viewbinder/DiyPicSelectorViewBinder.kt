/*
 * Binds a selectable picture item for a multitype list: it loads the picture and marks it with its
 * 1-based order when the item is in the selection list passed in at construction. Taps on the
 * order badge report a delete and taps elsewhere report a click, both through the listener. The
 * binder only reads the list, so the caller must change it and rebind for the marks to update.
 */
package com.prinerix.ailover.diy.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.util.ImageLoaderUtil
import com.drakeet.multitype.ItemViewBinder
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.QueryGenerateItemBean
import com.prinerix.ailover.ext.setOnDebouncedClick

class DiyPicSelectorViewBinder(
    private val selectList: ArrayList<QueryGenerateItemBean>,
    private val listener: GenerateItemListener
) : ItemViewBinder<QueryGenerateItemBean, DiyPicSelectorItemViewHolder>() {

    override fun onBindViewHolder(holder: DiyPicSelectorItemViewHolder, item: QueryGenerateItemBean) {
        ImageLoaderUtil.loadImage(holder.pic, item.url)
        // Order comes from the list position found through equals, so the third selected item
        // shows "3".
        val index = selectList.indexOf(item)
        if (index >= 0) {
            holder.selectedBg.visibility = View.VISIBLE
            holder.tvSelectIndex.text = (index + 1).toString()
            holder.tvSelectIndex.isSelected = true
        } else {
            holder.selectedBg.visibility = View.GONE
            holder.tvSelectIndex.text = ""
            holder.tvSelectIndex.isSelected = false
        }

        holder.tvSelectIndex.setOnDebouncedClick {
            listener.onItemDelete(item)
        }
        holder.itemView.setOnDebouncedClick {
            listener.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DiyPicSelectorItemViewHolder {
        return DiyPicSelectorItemViewHolder(inflater.inflate(R.layout.layout_item_select_pic, parent, false))
    }
}
