/*
 * Binds one showcase card: it loads the card image, derives a label from status and reports
 * whole-card taps to the constructor callback with action code 0. The cover variant reuses its
 * inflation and callback field.
 */
package com.prinerix.ailover.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemShowcaseBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as clickWithDebounce
import com.prinerix.ailover.info.model.CardListBean

open class ShowcaseItemViewBinder(
    block: (Int, CardListBean, Int) -> Unit
) :
    BaseItemViewBinder<CardListBean, ItemShowcaseBinding>() {

    /**
     * Kept as a field so subclasses can invoke it with their own action codes.
     */
    val clickListener: (Int, CardListBean, Int) -> Unit = block

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemShowcaseBinding>,
        item: CardListBean
    ) {
        holder.viewBinding.cardListBean = item
        val url = item.url?.let { ImageLoaderUtil.getFullUrl(it) } ?: ""

        ImageLoaderUtil.loadImage(holder.viewBinding.backgroundImage,url)
        holder.itemView.clickWithDebounce {
            clickListener.invoke(holder.absoluteAdapterPosition, item, 0)
        }
        // Status 1 shows the coin price, 2 the not-for-sale text, 4 the have text, and any other
        // value the expired text; for example, status 4 with coin 50 shows the have text and
        // ignores the coin.
        holder.viewBinding.coinText.text =
            if (item.status == 1) {
                ToastUtils2.getFormatString(R.string.x_coin, item.coin)
            } else {
                when (item.status) {
                    2 -> {
                        ToastUtils2.getString(R.string.not_for_sale)
                    }
                    4 -> {
                        ToastUtils2.getString(R.string.have)
                    }
                    else -> {
                        ToastUtils2.getString(R.string.expired)
                    }
                }
            }
        // The coin icon appears only beside a price, that is, for status 1.
        holder.viewBinding.coinIcon.visibility = if (item.status != 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemShowcaseBinding {
        // Inflated without attaching to the parent; the RecyclerView adds the row itself.
        return ItemShowcaseBinding.bind(inflater.inflate(R.layout.item_showcase, parent, false))
    }

}
