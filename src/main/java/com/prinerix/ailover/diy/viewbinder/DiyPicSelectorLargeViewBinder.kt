/*
 * Shows each QueryGenerateItemBean as one large picture. No holder class is needed because the
 * inflated layout's root is the ImageView itself.
 */
package com.prinerix.ailover.diy.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.util.ImageLoaderUtil
import com.drakeet.multitype.ItemViewBinder
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.QueryGenerateItemBean

class DiyPicSelectorLargeViewBinder : ItemViewBinder<QueryGenerateItemBean, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // This empty anonymous holder only wraps the inflated view, and attachToRoot is false so
        // that RecyclerView adds it.
        return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_item_select_pic_large,parent,false)){}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: QueryGenerateItemBean) {
        (holder.itemView as ImageView).apply {
            ImageLoaderUtil.loadImage(this, item.url)
        }
    }
}
