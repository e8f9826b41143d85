/*
 * Binds MeSetBean rows into item_my_set views. It inflates the layout without attaching it to the
 * parent, then fills in the name and icon. The unread indicator is shown only for a positive
 * count, and debounced row clicks go to the bean's click.
 */
package com.prinerix.ailover.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemMySetBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setSingleClick

class MeSetViewBinder:BaseItemViewBinder<MeSetBean,ItemMySetBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMySetBinding =
        ItemMySetBinding.bind(inflater.inflate(R.layout.item_my_set, parent, false))

    override fun onBindViewHolder(holder: BaseBinderViewHolde<ItemMySetBinding>, item: MeSetBean) {
        holder.viewBinding.text.text = item.name
        holder.viewBinding.icon.setImageResource(item.icon)
        holder.viewBinding.unReadCountText.visibility = if (item.unReadCount > 0) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled view runs the current item's
        // action and not an earlier one.
        holder.itemView.setSingleClick { item.click() }
    }

}
