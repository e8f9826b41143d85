/*
 * Binds one ItemInfoBean to a row of the edit-info list. The row shows an audit icon when isAudit
 * is set, the title, and either the content or a placeholder when the content is null or empty,
 * each in its own colour. A tap calls the bean's own block with the clicked view and the item, so
 * every bean carries its own handler.
 */
package com.prinerix.ailover.diy.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemEditDiyInfoBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setThrottleClick
import app.diy.ItemInfoBean

class ItemDiyInfoViewBinder constructor(
) : BaseItemViewBinder<ItemInfoBean, ItemEditDiyInfoBinding>() {
    override fun onBindViewHolder(
        holder: BaseItemViewBinder.BaseBinderViewHolde<ItemEditDiyInfoBinding>,
        item: ItemInfoBean
    ) {
        holder.binding.ivAudit.isVisible = item.isAudit
        holder.binding.tvTitle.text = item.title
        holder.binding.tvContent.text = if (item.content.isNullOrEmpty()) {
            // The colour is set in both branches because row views are recycled, so a previous
            // row's colour must not carry over.
            holder.binding.tvContent.setTextColor(-499690)
            ToastUtils2.getString(R.string.no_content_input)
        } else {
            holder.binding.tvContent.setTextColor(-8484443)
            item.content
        }

        // The listener is replaced on each bind, so it always captures the item now shown in this
        // row.
        holder.itemView.setThrottleClick {
            item.block.invoke(it, item)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemEditDiyInfoBinding {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return ItemEditDiyInfoBinding.bind(inflater.inflate(R.layout.item_edit_diy_info, parent, false))
    }
}
