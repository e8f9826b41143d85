/*
 * Binds a CardListBean to an illustrated handbook row: it sets the layout's data-binding variable,
 * loads the card image, and on a debounced click opens ShowcaseLargeImgActivity for the item. The
 * listener handed to that activity removes this row's item from the adapter's list when its
 * onEditClick callback runs, then notifies the adapter, so the list and the RecyclerView stay in
 * step.
 */
package com.prinerix.ailover.set.ItemBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.R
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.databinding.ItemIllustratedHandbookBinding
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.ui.GalleryItemActionListener
import com.prinerix.ailover.diy.ui.ShowcaseLargeImgActivity
import com.prinerix.ailover.ext.setOnDebouncedClick as setSingleClickListener
import com.prinerix.ailover.info.model.CardListBean

class IllustratedHandbookItemViewBinder : BaseItemViewBinder<CardListBean, ItemIllustratedHandbookBinding>() {
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemIllustratedHandbookBinding>,
        item: CardListBean
    ) {
        holder.viewBinding.cardListBean = item
        // A null url is passed on as an empty string, and errorId names the drawable to use when
        // loading fails.
        ImageLoaderUtil.loadImage(
            holder.viewBinding.ivBg,
            item.url?.let { ImageLoaderUtil.getFullUrl(it) } ?: "",
            errorId=R.drawable.img_err_50
        )
        holder.itemView.setSingleClickListener {
            ShowcaseLargeImgActivity.start(it.context,
                item,1,
                ToastUtils2.getFormatString(com.torletor.chatbot.R.string.her_profile_title,item.aiNickname),item.mid?.toString(),
                object : GalleryItemActionListener(){
                    override fun onEditClick(cardItem: GalleryItem) {
                        // The removal works on adapterItems itself, so the list the adapter reads
                        // shrinks along with the notification below.
                        val items = adapterItems as ArrayList<Any>
                        // Matching uses identity (===), so only this exact instance is removed
                        // even if an equal item exists; if the item is already gone, indexOfFirst
                        // returns -1 and the range check skips the removal.
                        val position = items.indexOfFirst { it === item }
                        if (position in items.indices) {
                            items.removeAt(position)
                            // Notifying only after removing from the backing list is needed,
                            // because the adapter reads the list size when it processes
                            // notifyItemRemoved.
                            adapter.notifyItemRemoved(position)
                        }
                    }

                    override fun onShareClick(cardItem: GalleryItem) {
                    }

                    override fun onSaveClick(cardItem: GalleryItem) {
                    }
                })

        }

    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemIllustratedHandbookBinding {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val binding = ItemIllustratedHandbookBinding.bind(
            inflater.inflate(
                com.torletor.chatbot.R.layout.item_illustrated_handbook,
                parent,
                false
            )
        )
        return binding
    }
}
