/*
 * Binds one DiyListBean into an audit-style row from audit_item_diy_list. Tapping the row opens
 * the conversation for the item's mid. The more button opens a DiyMorePopup, and the action picked
 * there goes, together with the item and its position, to the block the fragment supplied, where 1
 * is edit, 2 is share and 3 is delete.
 */
package com.prinerix.ailover.diy.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp2px
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.AuditItemDiyListBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setNoRepeatClick
import com.prinerix.ailover.msg.ui.ConversationActivity
import app.diy.DiyListBean

class AuditDiyListViewBinder(
    val block: (action: Int, item: DiyListBean, viewPosition: Int) -> Unit
) : BaseItemViewBinder<DiyListBean, AuditItemDiyListBinding>() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): AuditItemDiyListBinding {
        val vb = AuditItemDiyListBinding.bind(
            layoutInflater.inflate(
                R.layout.audit_item_diy_list,
                parent,
                false
            )
        )
        return vb
    }

    override fun onBindViewHolder(holder: BaseBinderViewHolde<AuditItemDiyListBinding>, item: DiyListBean) {
        holder.viewBinding.item = item

        // Debounced clicks stop repeat taps from stacking popups. holder.layoutPosition is read
        // when an action is picked, not at bind time, so it reflects any rows removed since
        // binding. The second argument is true when the item has no share URL.
        holder.viewBinding.imageMore.setNoRepeatClick {
            DiyMorePopup(
                it.context,
                item.shareInfo?.url.isNullOrEmpty(),
                true,
            ) { action: Int ->
                block.invoke(action, item, holder.layoutPosition)
            }.showAsDropDown(it, dp2px(-70), -4, Gravity.BOTTOM)
        }

        // Opens the conversation with the item's mid as a string.
        holder.itemView.setNoRepeatClick {
            ConversationActivity.start(it.context, item.mid.toString())
        }
    }
}
