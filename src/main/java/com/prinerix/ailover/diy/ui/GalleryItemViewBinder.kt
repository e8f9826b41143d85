/*
 * Binds a GalleryItem to the layout_gallery_item114 view. It shows or hides the cover badge, loads
 * the same image into both the picture and its background, and sets a price label chosen from the
 * item's status, coin and audit state. The binding is inflated without attaching it to the parent.
 */
package com.prinerix.ailover.diy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.LayoutGalleryItem114Binding
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.ext.toImageUrl

class GalleryItemViewBinder :
    BaseItemViewBinder<GalleryItem, LayoutGalleryItem114Binding>() {
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<LayoutGalleryItem114Binding>,
        item: GalleryItem
    ) {
        holder.binding.coverImage.visibility = if (item.isCover) View.VISIBLE else View.GONE
        // The image source is the converted url when url is non-null, otherwise nativeUrl,
        // otherwise an empty string.
        ImageLoaderUtil.loadImage(holder.binding.picImage, (item.url?.toImageUrl()?:item.nativeUrl)?:"")
        ImageLoaderUtil.loadImage(holder.binding.picBgImage, (item.url?.toImageUrl()?:item.nativeUrl)?:"")

        // The price label checks in order: status 2 shows not_set; otherwise a positive coin shows
        // the x_coin text (coin 5 formats x_coin with 5); otherwise isAudit shows not_set; any
        // other case hides the label. Every branch sets the visibility, so a reused holder never
        // keeps the previous item's label.
        if (item.status == 2) {
            holder.binding.priceText.visibility = View.VISIBLE
            holder.binding.priceText.text = ToastUtils2.getString(R.string.not_set)
        } else {
            if (item.coin > 0) {
                holder.binding.priceText.visibility = View.VISIBLE
                holder.binding.priceText.text =
                    holder.binding.priceText.context.getString(R.string.x_coin, item.coin)
            } else {
                if (item.isAudit) {
                    holder.binding.priceText.visibility = View.VISIBLE
                    holder.binding.priceText.text = ToastUtils2.getString(R.string.not_set)
                } else holder.binding.priceText.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LayoutGalleryItem114Binding =
        LayoutGalleryItem114Binding.bind(
            inflater.inflate(
                R.layout.layout_gallery_item114,
                parent,
                false
            )
        )
}
