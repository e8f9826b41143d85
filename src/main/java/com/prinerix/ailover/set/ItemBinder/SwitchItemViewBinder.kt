/*
 * Binds a SettingItemSwitchBean to a row with a title and a switch. It restores the switch from
 * item.isOn, then reports each user toggle to item.block along with the row's position.
 */
package com.prinerix.ailover.set.ItemBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemSetSwitchBinding
import com.prinerix.ailover.set.model.SettingItemSwitchBean

class SwitchItemViewBinder : BaseItemViewBinder<SettingItemSwitchBean, ItemSetSwitchBinding>() {
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemSetSwitchBinding>,
        item: SettingItemSwitchBean
    ) {
        holder.viewBinding.titleText.text = item.title
        // The old listener is cleared before isChecked is set, so restoring the state of a
        // recycled row does not fire the previous item's block.
        holder.viewBinding.switchButton.setOnCheckedChangeListener(null)
        holder.viewBinding.switchButton.isChecked = item.isOn
        // The block receives layoutPosition as it is at toggle time, the item and the new state;
        // item.isOn itself is not updated here.
        holder.viewBinding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            item.block.invoke(holder.layoutPosition, item,isChecked)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSetSwitchBinding {
        val binding = ItemSetSwitchBinding.bind(inflater.inflate(R.layout.item_set_switch, parent, false))
        return binding
    }

}
