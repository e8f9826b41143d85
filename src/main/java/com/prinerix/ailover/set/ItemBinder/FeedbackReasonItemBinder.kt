/*
 * Shows one selectable feedback reason and keeps a single selection across the whole list. Each
 * pick is reported to the caller through onReasonSelected.
 */
package com.prinerix.ailover.set.ItemBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemFeedbackReasonBinding
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.set.model.ReasonItemBean

class FeedbackReasonItemBinder(
    val onReasonSelected : (ReasonItemBean) -> Unit
) :
    BaseItemViewBinder<ReasonItemBean, ItemFeedbackReasonBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemFeedbackReasonBinding {
        return ItemFeedbackReasonBinding.bind(inflater.inflate(R.layout.item_feedback_reason,parent,false))
    }
    // 当前选中的原因
    private var selectedReason: ReasonItemBean? = null
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemFeedbackReasonBinding>,
        item: ReasonItemBean
    ) {
        val textView = holder.viewBinding.tvReason
        textView.text =  item.string
        // Compared with equals, so the bean's equals decides which row looks selected. The
        // selected row gets white text.
        textView.isSelected = item == selectedReason
        textView.setTextColor(ToastUtils2.getColor(if (textView.isSelected)R.color.white else R.color.color2))
        // 点击事件
        holder.itemView.setOnDebouncedClick {
            selectedReason = item
            // Rebinding every row clears the previous highlight. The callback runs after this
            // refresh.
            adapter.notifyDataSetChanged() // 刷新整个列表更新选中状态
            onReasonSelected(item)
        }
    }

}
