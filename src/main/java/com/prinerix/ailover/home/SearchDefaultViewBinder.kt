/*
 * Binds SearchDefaultBean entries into item_search_default views. It loads the head picture,
 * turned into a URL by toImageUrl, into the corner image and shows the nickname as the label. A
 * debounced tap on the row passes that item to the click function given to the constructor.
 */
package com.prinerix.ailover.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemSearchDefaultBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setSingleClick
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.home.model.SearchDefaultBean

class SearchDefaultViewBinder(val click: (SearchDefaultBean) -> Unit) : BaseItemViewBinder<SearchDefaultBean, ItemSearchDefaultBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSearchDefaultBinding =
        ItemSearchDefaultBinding.bind(inflater.inflate(R.layout.item_search_default,parent,false))

    override fun onBindViewHolder(holder: BaseBinderViewHolde<ItemSearchDefaultBinding>, item: SearchDefaultBean) {
        ImageLoaderUtil.loadImage(holder.viewBinding.cornerImage,item.headPic.toImageUrl())
        holder.viewBinding.label.text = item.nickname

        // The listener is set on every bind, so a recycled row always reports the item that is
        // currently bound to it.
        holder.itemView.setSingleClick {
           click.invoke(item)
        }
    }



}
