/*
 * Binds one ranking entry to a list row and opens a conversation when the row is tapped.
 * onCreateViewBinding inflates the row layout, and onBindViewHolder fills it from a RankBean with
 * the cover image, the rank label and a cover border that only the top three ranks show.
 */
package com.prinerix.ailover.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.R
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.databinding.ItemHomeRankingsBinding
import com.prinerix.ailover.home.model.RankBean
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.ext.setOnDebouncedClick

class HomeRankingsViewBinder : BaseItemViewBinder<RankBean, ItemHomeRankingsBinding>() {
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemHomeRankingsBinding>,
        item: RankBean
    ) {
        holder.binding.rankBean = item
        ImageLoaderUtil.loadImage(
            holder.binding.ivCover,
            url = ImageLoaderUtil.getFullUrl(item.aiHeadPic),
            placeholderId = R.drawable.img_err_50,
        )
        holder.binding.ivCover.setBorderWidth(2.dp)
        // Rows are recycled, so every branch sets the rank text, the background and the border
        // state, undoing whatever a previous item left.
        when (item.rank) {
            // Ranks 1 to 3 replace the number with a badge drawable and draw the cover border in a
            // color of their own.
            1 -> {
                holder.binding.tvRank.text = ""
                holder.binding.tvRank.setBackgroundResource(com.torletor.chatbot.R.drawable.icon_search_list_1)
                holder.binding.ivCover.apply {
                    setShowBorder(true)
                    setBorderColor(Color.parseColor("#FFEB3C"))
                }
            }
            2 -> {
                holder.binding.tvRank.text = ""
                holder.binding.tvRank.setBackgroundResource(com.torletor.chatbot.R.drawable.icon_search_list_2)
                holder.binding.ivCover.apply {
                    setShowBorder(true)
                    setBorderColor(Color.parseColor("#A8C8FF"))
                }
            }
            3 -> {
                holder.binding.tvRank.text = ""
                holder.binding.tvRank.setBackgroundResource(com.torletor.chatbot.R.drawable.icon_search_list_3)
                holder.binding.ivCover.apply {
                    setShowBorder(true)
                    setBorderColor(Color.parseColor("#E7A57E"))
                }
            }
            else -> {
                // Other ranks show their rank string, background 0 removes any badge, and
                // invalidate redraws the cover without its border.
                holder.binding.tvRank.text = item.getRankString()
                holder.binding.tvRank.setBackgroundResource(0)
                holder.binding.ivCover.apply {
                    setShowBorder(false)
                    invalidate()
                }
            }
        }

        // The listener is replaced on each bind, so a tap opens the conversation for the item
        // bound last, passing its mid as text.
        holder.itemView.setOnDebouncedClick { v ->
            ConversationActivity.start(v.context, item.mid.toString())
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemHomeRankingsBinding {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return ItemHomeRankingsBinding.bind(
            inflater.inflate(
                com.torletor.chatbot.R.layout.item_home_rankings,
                parent,
                false
            )
        )
    }
}
