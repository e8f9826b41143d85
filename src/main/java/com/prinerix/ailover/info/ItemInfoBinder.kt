/*
 * Binds an InfoItemBean to the item_info row. The view binding is created once per row, and each
 * bind copies the bean's icon resource, title and content into the row's three views.
 */
package com.prinerix.ailover.info

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlenix.lib.base.BaseItemViewBinder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemInfoBinding

import app.bean.InfoItemBean

class ItemInfoBinder : BaseItemViewBinder<InfoItemBean, ItemInfoBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemInfoBinding {
        // Inflating with attachToRoot false lets parent supply layout params, while the list
        // attaches the row itself.
        return ItemInfoBinding.bind(inflater.inflate(R.layout.item_info, parent, false))
    }

    override fun onBindViewHolder(holder: BaseBinderViewHolde<ItemInfoBinding>, item: InfoItemBean) {
        holder.binding.icon.setImageResource(item.icon)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvContent.text = item.content
    }
}
