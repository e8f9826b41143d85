/*
 * Binds a SettingItemBean as a plain row that shows its title and runs the item's block on a
 * debounced click.
 */
package com.prinerix.ailover.set.ItemBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemSettingBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setSingleClickListener
import com.prinerix.ailover.set.model.SettingItemBean

class SettingItemBinder : BaseItemViewBinder<SettingItemBean, ItemSettingBinding>() {
    override fun onBindViewHolder(holder: BaseBinderViewHolde<ItemSettingBinding>, item: SettingItemBean) {
        holder.viewBinding.textView.text = item.title
        // The listener is replaced on every bind, so a recycled row always runs the block of the
        // item it currently shows.
        holder.itemView.setSingleClickListener {
            item.block.invoke()
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSettingBinding {
        val binding = ItemSettingBinding.bind(inflater.inflate(R.layout.item_setting, parent, false))
        return binding
    }
}
