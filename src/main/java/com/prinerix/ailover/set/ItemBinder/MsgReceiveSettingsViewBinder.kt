/*
 * Binds a MsgReceiveSettingsData row that shows a title, tips and an optional action button. The
 * button appears only when the item has a block, which it runs with the item on click. Once the
 * item's switch is on, the button is disabled and shows the has_opend text instead of switchTips.
 */
package com.prinerix.ailover.set.ItemBinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemMsgReceiveSettingsBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setSingleClickListener
import com.prinerix.ailover.set.model.MsgReceiveSettingsData

class MsgReceiveSettingsViewBinder : BaseItemViewBinder<MsgReceiveSettingsData, ItemMsgReceiveSettingsBinding>() {
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemMsgReceiveSettingsBinding>,
        item: MsgReceiveSettingsData
    ) {
        holder.viewBinding.titleText.text = item.title
        holder.viewBinding.tipsText.text = item.tips
        // The click listener is set on every bind, but with a null block the click does nothing
        // and the button is hidden below.
        holder.viewBinding.setText.setSingleClickListener { item.block?.invoke(item) }
        // Disabling the button while switch is true stops a setting that is already on from being
        // triggered again.
        holder.viewBinding.setText.isEnabled = !item.switch
        // Visibility is set in both branches because recycled views keep whatever state the
        // previous item left.
        if(item.block == null){
            holder.viewBinding.setText.visibility = View.GONE
        }else{
            holder.viewBinding.setText.visibility = View.VISIBLE
            holder.viewBinding.setText.text = if(item.switch)  ToastUtils2.getString(R.string.has_opend) else item.switchTips
            holder.viewBinding.setText.setTextColor(ToastUtils2.getColor( if(item.switch)R.color.color5 else R.color.white))
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMsgReceiveSettingsBinding {
        val binding = ItemMsgReceiveSettingsBinding.bind(inflater.inflate(R.layout.item_msg_receive_settings, parent, false))
        return binding
    }
}
