/*
 * Binds one entry of the feedback history list: its date, a reason label and a state label, and
 * opens that feedback's details screen on tap. Status 2 shows the first state with an unread dot.
 * Status 3 shows the same state without the dot. Any other status shows the other state. Tapping
 * an entry with status 2 changes it to 3 on the item itself and redraws only this row's state
 * views, so the dot clears without a list refresh.
 */
package com.prinerix.ailover.set.ItemBinder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import androidx.navigation.findNavController as navController
import com.zenlenix.lib.ext.navigateAction as navigateTo
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemFeedbackHistoryBinding
import com.prinerix.ailover.ext.setOnDebouncedClick
import app.feedback.model.FeedbackHistoryDataItem

class FeedbackHistoryItemBinder : BaseItemViewBinder<FeedbackHistoryDataItem, ItemFeedbackHistoryBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemFeedbackHistoryBinding {
        return ItemFeedbackHistoryBinding.bind(inflater.inflate(R.layout.item_feedback_history, parent, false))
    }

    override fun onBindViewHolder(holder: BaseBinderViewHolde<ItemFeedbackHistoryBinding>, item: FeedbackHistoryDataItem) {
        holder.itemView.setOnDebouncedClick {
            it.navController().navigateTo(R.id.feedbackDetailsFragment, Bundle().apply {
                // The id is passed as a String, so the details screen must read it as one. The
                // status change runs while the Bundle is being built, before navigation starts.
                putString("feedbackId", item.feedbackId.toString())
                if (item.status == 2){
                    item.status = 3

                    bindStateViews(holder,item)
                }
            })

        }
        holder.viewBinding.tvDate.text = ToastUtils2.formatString(R.string.feedback_item_date,item.feedbackTime)
        holder.viewBinding.tvReason.text = ToastUtils2.formatString(R.string.feedback_item_reason,
            when(item.reason){
                1 -> ToastUtils2.getString(R.string.feedback_reason1)
                2 -> ToastUtils2.getString(R.string.feedback_reason2)
                else -> ToastUtils2.getString(R.string.feedback_reason3)
            }
        )
        bindStateViews(holder,item)
    }

    /**
     * Used by both the first bind and the tap, so both paths render status the same way.
     */
    private fun bindStateViews(
        holder: BaseBinderViewHolde<ItemFeedbackHistoryBinding>,
        item: FeedbackHistoryDataItem
    ) {
        val state = holder.viewBinding.tvState
        if (item.status == 2 || item.status == 3){
            state.text = ToastUtils2.getString(R.string.feedback_item_state1)
            state.setTextColor(ToastUtils2.getColor(R.color.feeback_item_state1))
        }else{
            state.text =ToastUtils2.getString(R.string.feedback_item_state)
            state.setTextColor(ToastUtils2.getColor(R.color.feeback_item_state))
        }
        holder.viewBinding.unreadDot.visibility = if (item.status == 2){
            View.VISIBLE
        }else{
            View.GONE
        }
    }
}
