/*
 * Binds a simulation scene to a card, showing a passed badge, the scene text, difficulty icons and
 * a background chosen by level. Debounced taps on the whole card go to the click callback.
 */
package com.prinerix.ailover.explore.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenlenix.lib.base.BaseItemViewBinder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemLoveSimsListBinding
import com.prinerix.ailover.explore.beans.SimulateListItem
import com.prinerix.ailover.ext.setOnDebouncedClick as setDebounceClick

class LoveSimsListViewBinder(var click: (SimulateListItem) -> Unit) :
    BaseItemViewBinder<SimulateListItem, ItemLoveSimsListBinding>() {
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemLoveSimsListBinding {
        return ItemLoveSimsListBinding.bind(
            inflater.inflate(
                R.layout.item_love_sims_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemLoveSimsListBinding>,
        item: SimulateListItem
    ) {

        holder.viewBinding.passImage.isVisible  = item.isPass
        holder.viewBinding.sceneText.text = item.scene
        // The icons fill cumulatively: level 2 shows icons 1 and 2, and level 0 or below shows
        // none.
        holder.viewBinding.sceneIcon1.isVisible = item.level >= 1
        holder.viewBinding.sceneIcon2.isVisible = item.level >= 2
        holder.viewBinding.sceneIcon3.isVisible = item.level >=3
        holder.viewBinding.backgroundImage.setImageResource(
            when(item.level){
                1 -> R.drawable.bg_map_difficulty1
                2 -> R.drawable.bg_map_difficulty2
                else -> R.drawable.bg_map_difficulty3
            }
        )
        // This is set on every bind, so the callback gets the item now shown in this cell.
        holder.itemView.setDebounceClick {
            click(item)
        }

    }
}
