/*
 * Binds a clothing item to a grid cell: it inflates item_explore_clothing, loads the item's url as
 * an image and forwards debounced taps on the image to the click callback.
 */
package com.prinerix.ailover.explore.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemExploreClothingBinding
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.ext.setOnDebouncedClick as setDebounceClick
import com.prinerix.ailover.ext.toImageUrl

class ExploreClothingViewBinder(
    val click: (ClothesItemBean) -> Unit,
) :
    BaseItemViewBinder<ClothesItemBean, ItemExploreClothingBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemExploreClothingBinding {
        // attachToRoot is false because the RecyclerView adds the view itself.
        return ItemExploreClothingBinding.bind(
            inflater.inflate(
                R.layout.item_explore_clothing,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemExploreClothingBinding>,
        item: ClothesItemBean
    ) {
        // The listener is set on each bind, so a recycled cell reports its current item rather
        // than the one it first showed.
        holder.viewBinding.iv.setDebounceClick {
            click(item)
        }
        ImageLoaderUtil.loadImage(holder.viewBinding.iv, item.url.toImageUrl())
    }
}
