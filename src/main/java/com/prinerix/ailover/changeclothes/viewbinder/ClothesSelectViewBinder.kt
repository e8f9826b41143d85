/*
 * Shows each clothes option as a row with its name and image, and highlights the row equal to
 * selectedItem with the sex_select color on both text and image border. A debounced click stores
 * the item in selectedItem and then passes it to clickListener. selectedItem is shared by every
 * row this binder binds. The click handler triggers no rebind, so the new highlight appears only
 * when the adapter rebinds the rows.
 */
package com.prinerix.ailover.changeclothes.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.ItemViewBinder
import com.torletor.chatbot.R
import com.prinerix.ailover.changeclothes.beans.ClothesConfigItem
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnSingleClickListener
import com.prinerix.ailover.ext.toImageUrl

class ClothesSelectViewBinder(
    val clickListener: ((ClothesConfigItem) -> Unit)? = null
) :
    ItemViewBinder<ClothesConfigItem,
            ClothesSelectViewHolder>() {
    var selectedItem: ClothesConfigItem? = null
    override fun onBindViewHolder(
        holder: ClothesSelectViewHolder,
        item: ClothesConfigItem
    ) {
        holder.nameView.text = item.name
        ImageLoaderUtil.loadImage(
            holder.clothesImage,
            item.url.toImageUrl()
        )
        // This uses ==, which is equals, so any item that equals the selected one is highlighted.
        if (selectedItem == item) {
            holder.nameView.setTextColor(ToastUtils2.getColor(R.color.sex_select))
            holder.clothesImage.borderColor = ToastUtils2.getColor(R.color.sex_select)
        } else {
            holder.nameView.setTextColor(ToastUtils2.getColor(R.color.color_7e89a5))
            holder.clothesImage.borderColor = ToastUtils2.getColor(R.color.white)

        }
        // Holders are reused, so the border width and visibility are set again on every bind.
        holder.clothesImage.borderWidth = 2.dp
        holder.clothesImage.showBorder = true
        // the fields above are set bypassing the setters, so the border's paint is set up here (else it fills the picture)
        holder.clothesImage.setupBorderPaint()
        holder.itemView.setOnSingleClickListener {
            // The selection is stored before the callback runs, so the callback already reads the
            // new selectedItem.
            selectedItem = item
            clickListener?.invoke(item)
        }
    }

    //实例化自定义的ViewHolder
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ClothesSelectViewHolder {
        // Passing attachToRoot false leaves adding the row to the RecyclerView.
        val item = inflater.inflate(R.layout.item_clothes_select, parent, false)
        return ClothesSelectViewHolder(item)
    }
}
