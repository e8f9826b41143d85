/*
 * Fills one row of a ranked list with a person's place, nickname, collected count and avatar, and
 * opens that person's user info when the row is tapped. The 1-based place comes from the holder's
 * adapter position. Positions 0, 1 and 2 get their own number color, a colored avatar border and a
 * rank badge. Every other position resets those views, so recycled holders do not keep top-three
 * styling.
 */
package com.prinerix.ailover.info

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemAiinfoCollectBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as click
import com.prinerix.ailover.set.SettingActivity
import app.bean.AiInfoCollectBean
import viewext.gone as hide
import viewext.visible as show

class AiInfoCollectViewBinder: BaseItemViewBinder<AiInfoCollectBean, ItemAiinfoCollectBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemAiinfoCollectBinding {
        return ItemAiinfoCollectBinding.bind(layoutInflater.inflate(R.layout.item_aiinfo_collect,parent,false))
    }
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemAiinfoCollectBinding>,
        item: AiInfoCollectBean
    ) {
        // Displays the place as position plus one, so position 0 shows "1" and position 9 shows
        // "10".
        holder.viewBinding.tvNum.text = "${holder.absoluteAdapterPosition+1}"
        holder.viewBinding.tvName.text = item.nickname
        holder.viewBinding.tvCollectNum.text = BaseApp.instance.getString(R.string.collected_count,item.num)

        // The border width is set on every bind, but only the three top branches below turn the
        // border on.
        holder.viewBinding.ivHead.setBorderWidth(dp2px(2))
        // Each branch sets the number color, the border flag and the badge visibility. A recycled
        // holder then never shows a badge or border left over from an earlier position.
        when(holder.absoluteAdapterPosition){
            0->{
                holder.viewBinding.tvNum.setTextColor(Color.parseColor("#FFFFBD12"))
                holder.viewBinding.ivHead.setShowBorder(true)
                holder.viewBinding.ivHead.setBorderColor(Color.parseColor("#FFFFC328"))
                holder.viewBinding.ivRank.show()
                holder.viewBinding.ivRank.setImageResource(R.drawable.icon_others_home_rank_1)
            }
            1->{
                holder.viewBinding.tvNum.setTextColor(Color.parseColor("#FFA599FC"))
                holder.viewBinding.ivHead.setShowBorder(true)
                holder.viewBinding.ivHead.setBorderColor(Color.parseColor("#FFBBC3FF"))
                holder.viewBinding.ivRank.show()
                holder.viewBinding.ivRank.setImageResource(R.drawable.icon_others_home_rank_2)
            }
            2->{
                holder.viewBinding.tvNum.setTextColor(Color.parseColor("#FFF89E69"))
                holder.viewBinding.ivHead.setShowBorder(true)
                holder.viewBinding.ivHead.setBorderColor(Color.parseColor("#FFF89E69"))
                holder.viewBinding.ivRank.show()
                holder.viewBinding.ivRank.setImageResource(R.drawable.icon_others_home_rank_3)
            }
            else ->{
                holder.viewBinding.tvNum.setTextColor(ToastUtils2.getColor(R.color.color1))
                holder.viewBinding.ivHead.setShowBorder(false)
                holder.viewBinding.ivRank.hide()
            }
        }

        // The avatar URL goes through getFullUrl first, and the same drawable is used while
        // loading and on error.
        ImageLoaderUtil.apply {
            loadImage(holder.viewBinding.ivHead,
                getFullUrl(item.avatar),
                errorId = com.zenlenix.lib.R.drawable.img_err_50, placeholderId = com.zenlenix.lib.R.drawable.img_err_50)
        }
        // The listener is replaced on each bind and captures this row's item, so a reused view
        // opens the current row's uid, passed as a string.
        holder.itemView.click {
            SettingActivity.openUserInfo(it.context,item.uid.toString())
        }
    }
}
