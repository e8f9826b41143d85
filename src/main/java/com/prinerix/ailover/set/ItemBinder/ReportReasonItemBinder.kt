package com.prinerix.ailover.set.ItemBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemFeedbackReasonBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setSingleClickListener
import com.prinerix.ailover.set.model.ReasonItemBean

/**
 * Builds a single-choice list of report reasons. The binder instance keeps the current selection
 * shared by all rows, highlights the row whose item matches it, and reports each new choice
 * through onSelected.
 */
class ReportReasonItemBinder(val onSelected :((ReasonItemBean)->Unit)): BaseItemViewBinder<ReasonItemBean, ItemFeedbackReasonBinding>() {
    private var selectedItem : ReasonItemBean? = null
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemFeedbackReasonBinding>,
        item: ReasonItemBean
    ) {
        holder.viewBinding.tvReason.text = item.string
        // The comparison uses equals, so any item equal to the selection is highlighted as well.
        holder.viewBinding.tvReason.isSelected = item == selectedItem
        holder.viewBinding.tvReason.setTextColor(ToastUtils2.getColor(if(holder.viewBinding.tvReason.isSelected) R.color.white else R.color.color2))
        holder.itemView.setSingleClickListener {
            selectedItem = item
            // Rebinding every row is what clears the highlight on the previously selected row, so
            // it must come after selectedItem is updated.
            adapter.notifyDataSetChanged()
            onSelected.invoke(item)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemFeedbackReasonBinding {
        val binding = ItemFeedbackReasonBinding.bind(inflater.inflate(R.layout.item_report_reason, parent, false))
        return binding
    }
}
