/*
 * Binds each DiyListBean into the item_diy_list layout and handles two taps. The arrow opens a
 * DiyMorePopup whose share entry is hidden when the item has no share URL and whose delete entry
 * always shows, and the popup's action code goes to block with the item and its position. Tapping
 * the row itself opens ConversationActivity for the item's mid.
 */
package com.prinerix.ailover.diy.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.diy.DiyListBean
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemDiyListBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as onDebounceClick
import com.prinerix.ailover.msg.ui.ConversationActivity

/**

 *@description: DIY 列表项适配器
 */
class DiyListViewBinder(val block: (Int, DiyListBean, Int) -> Unit) :
    BaseItemViewBinder<DiyListBean, ItemDiyListBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDiyListBinding {
        return ItemDiyListBinding.bind(inflater.inflate(R.layout.item_diy_list, parent, false))
    }

    override fun onBindViewHolder(holder: BaseBinderViewHolde<ItemDiyListBinding>, item: DiyListBean) {
        holder.viewBinding.diyItem = item
        holder.viewBinding.imgArrow.onDebounceClick {
            // 没有分享链接时隐藏分享项
            DiyMorePopup(it.context,item.shareInfo?.url.isNullOrEmpty(),false){
                // layoutPosition is read when an action is picked rather than at bind time, so
                // block gets the row's current position.
                block.invoke(it,item,holder.layoutPosition)
            }.showAsDropDown(it,(-70).dp,-4, Gravity.BOTTOM)
        }
        holder.itemView.onDebounceClick {
            ConversationActivity.start(it.context, item.mid.toString())
        }
    }



}
