/*
 * Binds a plain String as a section title in the settings list, and an empty string collapses the
 * title view entirely.
 */
package com.prinerix.ailover.set.ItemBinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemSettingTitleBinding

class SettingTitleViewBinder : BaseItemViewBinder<String, ItemSettingTitleBinding>() {
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemSettingTitleBinding>,
        item: String
    ) {
        // GONE removes the title's space from the layout, so an empty string adds no gap. Both
        // branches set visibility because recycled views keep the previous state.
        if(item.isEmpty()){
            holder.viewBinding.titleText.visibility = View.GONE
        }else{
            holder.viewBinding.titleText.text = item
            holder.viewBinding.titleText.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemSettingTitleBinding {
        val binding = ItemSettingTitleBinding.bind(inflater.inflate(R.layout.item_setting_title, parent, false))
        return binding
    }

}
