/*
 * Binds one message of a feedback conversation into a reused list row: an optional image or video
 * thumbnail, the text in a bubble, and the date. Whether the message is the user's own decides
 * alignment and bubble style. The item's type decides what a thumbnail tap opens. Every visual
 * property is set in both branches on each bind, because rows are reused between items.
 */
package com.prinerix.ailover.set.ItemBinder

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import androidx.navigation.findNavController as navController
import com.zenlenix.lib.ext.navigateAction as navigateTo
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemFeedbackDetailsBinding
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.set.model.FeedbackDetailsData

class FeedbackDetailsItemBinder :
    BaseItemViewBinder<FeedbackDetailsData, ItemFeedbackDetailsBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemFeedbackDetailsBinding {
        // Inflates without attaching to the parent, because the list attaches the row itself.
        return ItemFeedbackDetailsBinding.bind(inflater.inflate(R.layout.item_feedback_details,parent,false))
    }

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemFeedbackDetailsBinding>,
        item: FeedbackDetailsData
    ) {
        /**
         * 样式
         */
        if (item.imgUrl.isNullOrEmpty()){
            holder.viewBinding.iv.visibility =View.GONE
        }else{
            holder.viewBinding.iv.visibility =View.VISIBLE
            ImageLoaderUtil.loadImage( holder.viewBinding.iv, ImageLoaderUtil.getFullUrl( item.imgUrl))
            // This listener is set only when a thumbnail is shown. A reused row that later hides
            // it keeps the old listener, but a GONE view gets no taps. Type 1 opens the image
            // viewer and type 2 the video player. Both receive the raw imgUrl, not the full URL
            // used for loading. Any other type makes the tap do nothing.
            holder.viewBinding.iv.setOnDebouncedClick {
                if (item.type == 1){
                    it.navController().navigateTo(R.id.imgLookFragment, Bundle().apply {
                        putString("image", item.imgUrl)
                    })
                }
                else  if (item.type == 2){
                    it.navController().navigateTo(R.id.videoPlayFragment, Bundle().apply {
                        putString("videoUrl", item.imgUrl)
                    })
                }
            }
        }
        holder.viewBinding.tvContent.text = item.content
        holder.viewBinding.tvDate.text = item.date
        // The play badge depends only on type 2, not on whether a thumbnail exists.
        holder.viewBinding.ivPlay.visibility = if (item.type == 2){
            View.VISIBLE
        }else{
            View.GONE
        }
        if (item.isMe){
            holder.viewBinding.contentLayout.gravity =  Gravity.END
            holder.viewBinding.tvContent.setBackgroundResource(R.drawable.btn_chat_bubble_me)
        }else{
            holder.viewBinding.contentLayout.gravity =  Gravity.START
            holder.viewBinding.tvContent.setBackgroundResource(R.drawable.btn_chat_bubble_other)
        }
        // Padding is set after the background because setBackgroundResource can replace the view's
        // padding with the drawable's own.
        holder.viewBinding.tvContent.setPadding(
            12.dp,
            10.dp,
            15.dp,
            10.dp
        )

    }
}
