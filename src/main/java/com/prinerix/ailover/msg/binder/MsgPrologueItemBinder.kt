/*
 * Shows a closable prologue card with up to three suggestion texts, and hides the row for any
 * message without an open prologue. Closing the card or tapping a suggestion first checks login,
 * then reports through block: closing passes null, and a tap passes that suggestion's content.
 * Closing sets isClose on the prologue object, so later binds of the same item keep the row
 * hidden.
 */
package com.prinerix.ailover.msg.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenlenix.lib.base.BaseItemViewBinder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.LayoutMsgPrologueItemBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as clicks
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.UserProfileBean
import viewext.gone as hide
import viewext.visible as show

class MsgPrologueItemBinder (val block: (ChatMsgBean, String?) -> Unit
):BaseItemViewBinder<ChatMsgBean,LayoutMsgPrologueItemBinding>(){
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<LayoutMsgPrologueItemBinding>,
        item: ChatMsgBean
    ) {

        val prologue = item.customMsgContent?.prologue
        // The row is hidden, not removed, so the item stays in the list but takes no visible
        // space.
        if (item.customMsgBean?.isPrologueMsg != true || prologue == null || prologue.isClose){
            holder.itemView.hide()
            return
        }
        holder.itemView.show()
        holder.viewBinding.ivClose.clicks {
            if (!LoginActivity.needLogin(it.context)){
                // The flag is set before block runs, so a rebind started by the callback already
                // takes the hidden branch above.
                prologue.isClose = true
                holder.itemView.hide()
                block.invoke(item, null)
            }

        }
        setText(holder.viewBinding.tvContent1, prologue.list, item, 0)
        setText(holder.viewBinding.tvContent2, prologue.list, item, 1)
        setText(holder.viewBinding.tvContent3, prologue.list, item, 2)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutMsgPrologueItemBinding {
        return LayoutMsgPrologueItemBinding.bind(inflater.inflate(R.layout.layout_msg_prologue_item,parent,false))
    }

    fun setText(textView: TextView, list: List<UserProfileBean>, bean: ChatMsgBean, pos: Int){
        // Slot pos shows list[pos]; with two entries, for example, slots 0 and 1 show text and
        // slot 2 is gone.
        if (list.size <= pos) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = list[pos].content
        }
        // The tap reports this slot's content to block; if login is needed, the tap does nothing.
        textView.clicks {
            if (!LoginActivity.needLogin(it.context)){
                block(bean, list[pos].content)
            }
        }
    }
}
