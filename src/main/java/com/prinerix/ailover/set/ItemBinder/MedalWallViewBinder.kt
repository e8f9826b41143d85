/*
 * Binds a MedalItemBean to a medal wall cell that shows the medal icon, an optional sub-icon
 * avatar and the medal name. A status of 0 renders the avatar in grayscale and gives the name the
 * lighter color, while any other status keeps full color and the darker name color.
 */
package com.prinerix.ailover.set.ItemBinder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemMedalWallBinding
import com.prinerix.ailover.set.model.MedalItemBean
import viewext.visibleOrGone

class MedalWallViewBinder : BaseItemViewBinder<MedalItemBean, ItemMedalWallBinding>() {
    override fun onBindViewHolder(holder: BaseBinderViewHolde<ItemMedalWallBinding>, item: MedalItemBean) {
        ImageLoaderUtil.loadImage(holder.viewBinding.medalImage,ImageLoaderUtil.getFullUrl(item.icon))
        // The sub-icon is loaded only when present, and the next line hides the avatar view when
        // it is empty, so a recycled cell never shows an avatar left over from an earlier item.
        if(!item.subIcon.isNullOrEmpty()){
            ImageLoaderUtil.loadImage(holder.viewBinding.avatarImage,ImageLoaderUtil.getFullUrl(item.subIcon))
        }
        holder.viewBinding.avatarImage.visibleOrGone(item.subIcon.isNotEmpty())
        val colorMatrix = ColorMatrix()
        // Saturation 0 turns the image grayscale and 1 leaves its colors unchanged; the filter
        // applies only to avatarImage, not to medalImage.
        colorMatrix.setSaturation(if (item.status == 0) 0f else 1f)
        val colorMatrixColorFilter = ColorMatrixColorFilter(colorMatrix)
        holder.viewBinding.avatarImage.colorFilter = colorMatrixColorFilter

        holder.viewBinding.medalNameText.text = item.name
        // The same status test as the saturation chooses the name color: status 0 gives
        // color_7e89a5 and everything else gives color_2b344b.
        holder.viewBinding.medalNameText.setTextColor(ContextCompat.getColor(holder.viewBinding.medalNameText.context,if (item.status == 0) R.color.color_7e89a5 else R.color.color_2b344b))
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMedalWallBinding {
        val binding = ItemMedalWallBinding.bind(inflater.inflate(R.layout.item_medal_wall, parent, false))
        return binding
    }
}
