/*
 * Shows the loading placeholder row of the chat list, with the AI avatar when AI info was passed
 * to the binder.
 */
package com.prinerix.ailover.msg.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemMsgLoadBinding
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.msg.beans.LoadMsgBean
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean

class MsgLoadItemBinder(val aiInfo: SimpleAiInfoBean?):BaseItemViewBinder<LoadMsgBean, ItemMsgLoadBinding>(){

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemMsgLoadBinding>,
        item: LoadMsgBean
    ) {
        // The LoadMsgBean item is never read here, so every loading row looks the same for one
        // binder.
        holder.viewBinding.avatarImage.apply {
            // The avatar is hidden when there is no AI info, but loadImage is still called, then
            // with a null URL.
            isVisible = aiInfo != null
            ImageLoaderUtil.loadImage(this,aiInfo?.headPic?.toImageUrl())
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMsgLoadBinding {
        // Inflated without attaching to the parent, which is left to the RecyclerView.
        return ItemMsgLoadBinding.bind(inflater.inflate(R.layout.item_msg_load,parent,false))
    }

}
