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
import bean.AiInfoCollectItem
import viewext.gone as hide
import viewext.visible as show

class AiInfoCollectViewBinder: BaseItemViewBinder<AiInfoCollectItem, ItemAiinfoCollectBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemAiinfoCollectBinding {
        return ItemAiinfoCollectBinding.bind(layoutInflater.inflate(R.layout.item_aiinfo_collect,parent,false))
    }
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemAiinfoCollectBinding>,
        item: AiInfoCollectItem
    ) {
        holder.viewBinding.numText.text = "${holder.absoluteAdapterPosition+1}"
        holder.viewBinding.nameText.text = item.name
        holder.viewBinding.collectNumText.text = BaseApp.instance.getString(R.string.collected_count,item.collectNum)

        holder.viewBinding.headImage.setBorderWidth(dp2px(2))
        when(holder.absoluteAdapterPosition){
            0->{
                holder.viewBinding.numText.setTextColor(Color.parseColor("#FFFFBD12"))
                holder.viewBinding.headImage.setShowBorder(true)
                holder.viewBinding.headImage.setBorderColor(Color.parseColor("#FFFFC328"))
                holder.viewBinding.ivRank.show()
                holder.viewBinding.ivRank.setImageResource(R.drawable.icon_others_home_rank_1)
            }
            1->{
                holder.viewBinding.numText.setTextColor(Color.parseColor("#FFA599FC"))
                holder.viewBinding.headImage.setShowBorder(true)
                holder.viewBinding.headImage.setBorderColor(Color.parseColor("#FFBBC3FF"))
                holder.viewBinding.ivRank.show()
                holder.viewBinding.ivRank.setImageResource(R.drawable.icon_others_home_rank_2)
            }
            2->{
                holder.viewBinding.numText.setTextColor(Color.parseColor("#FFF89E69"))
                holder.viewBinding.headImage.setShowBorder(true)
                holder.viewBinding.headImage.setBorderColor(Color.parseColor("#FFF89E69"))
                holder.viewBinding.ivRank.show()
                holder.viewBinding.ivRank.setImageResource(R.drawable.icon_others_home_rank_3)
            }
            else ->{
                holder.viewBinding.numText.setTextColor(ToastUtils2.getColor(R.color.color1))
                holder.viewBinding.headImage.setShowBorder(false)
                holder.viewBinding.ivRank.hide()
            }
        }

        ImageLoaderUtil.apply {
            holder.viewBinding.headImage.loadImage(
                getFullUrl(item.headUrl),
                errorHolder = com.zenlenix.lib.R.drawable.img_err_50, placeholderHolder = com.zenlenix.lib.R.drawable.img_err_50)
        }
        holder.itemView.click {
            SettingActivity.start(it.context,item.id.toString())
        }
    }
}
