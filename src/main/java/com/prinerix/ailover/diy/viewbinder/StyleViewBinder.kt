/*
 * Shows a selectable style tile by loading its image, marking it selected with a background
 * drawable and setting its name. A debounced tap clears isSelected on every GenerateStyle in the
 * adapter list, sets it on the tapped item and then passes that item to the optional listener.
 */
package com.prinerix.ailover.diy.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.util.ImageLoaderUtil
import com.drakeet.multitype.ItemViewBinder
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.GenerateStyle
import com.prinerix.ailover.ext.setOnDebouncedClick as clickThrottled
import com.prinerix.ailover.ext.toImageUrl

class StyleViewBinder(
    val listener: ((GenerateStyle) -> Unit)?
) : ItemViewBinder<GenerateStyle, StyleViewHolder>(){

    override fun onBindViewHolder(holder: StyleViewHolder, item: GenerateStyle) {
        ImageLoaderUtil.loadImage(holder.styleImage,item.url.toImageUrl())
        // Resource 0 removes the background, so unselected tiles show no mark.
        holder.selectedView.setBackgroundResource(if(item.isSelected) R.drawable.img_new_ai_style_ok else 0)
        holder.styleName.text = item.styleName
        holder.styleRootView.clickThrottled{
            // Only the clicked style stays selected
            adapterItems.forEach {
                if(it is GenerateStyle){
                    it.isSelected = false
                }
            }
            // With styles A, B and C and B selected, tapping C leaves only C flagged before the
            // listener runs.
            item.isSelected = true
            listener?.invoke(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StyleViewHolder {
        val root = inflater.inflate(R.layout.layout_item_style, parent, false)
        return StyleViewHolder(root)
    }


}
