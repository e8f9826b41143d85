/*
 * Binds a showcase card in cover-selection mode, reusing the parent binder's layout and click
 * callback. Instead of a price or status, it shows a fixed set-cover label and a checked or
 * unchecked icon driven by isCover. A tap on the icon reports action code 1 and a tap elsewhere
 * reports 0, so one callback can tell the two apart. A "cover" payload repaints only the icon.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemShowcaseBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as clickWithDebounce
import com.prinerix.ailover.info.model.CardListBean

class ShowcaseCoverItemViewBinder(block: (Int, CardListBean, Int) -> Unit) :
    ShowcaseItemViewBinder(block) {

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemShowcaseBinding>,
        item: CardListBean
    ) {
        holder.viewBinding.cardListBean = item
        // A null url becomes an empty string, so the image load call always runs for the bound
        // view.
        val url = item.url?.let { ImageLoaderUtil.getFullUrl(it) } ?: ""

        ImageLoaderUtil.loadImage(holder.viewBinding.backgroundImage,url)
        holder.viewBinding.coinIcon.setImageResource(if (item.isCover) R.drawable.btn_photo_choice_pre else R.drawable.btn_photo_choice_nor_new)
        holder.viewBinding.coinText.text = ToastUtils2.getString(R.string.set_cover)

        // The position is read when the tap happens, not at bind time, so it follows any later
        // moves of the row.
        holder.viewBinding.coinIcon.clickWithDebounce(true, block = { clickListener.invoke(holder.absoluteAdapterPosition, item,1) })
        holder.itemView.clickWithDebounce(block = {clickListener.invoke(holder.absoluteAdapterPosition, item,0)})
    }
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemShowcaseBinding>,
        item: CardListBean,
        payloads: List<Any>
    ) {
        // 如果payloads包含我们约定的字符串，则进行部分刷新
        if (payloads.contains("cover")) {
            holder.viewBinding.coinIcon.setImageResource(if (item.isCover) R.drawable.btn_photo_choice_pre else R.drawable.btn_photo_choice_nor_new)
        } else {
            // 如果不是我们约定的部分刷新，则调用super进行全量刷新
            super.onBindViewHolder(holder, item, payloads)
        }
    }

}
