/*
 * Binds a gallery photo into a list row with a like button, and reports taps through
 * onClickListener as action 1 for the row or 2 for the button, together with the item and its
 * position. With viewType 2, non-VIP users see a lock image and no like button. Liking a photo
 * that is not yet liked plays like.svga, and its load and playback callbacks hide and then restore
 * the button. A "like" payload refreshes only the button state.
 */
package com.prinerix.ailover.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemInfoPhotoBinding
import com.opensource.svgaplayer.SVGAParser
import com.prinerix.ailover.ext.setOnDebouncedClick as onSingleClick
import com.prinerix.ailover.info.model.Gallery
import app.config.DiyConfigHolder

class InfoPhotoItemViewBinder(
  val viewType: Int,
  val onClickListener: (Int, Gallery, Int) -> Unit
) :
  BaseItemViewBinder<Gallery, ItemInfoPhotoBinding>() {
  override fun onBindViewHolder(holder: BaseItemViewBinder.BaseBinderViewHolde<ItemInfoPhotoBinding>, item: Gallery) {
    holder.itemView.onSingleClick {
      onClickListener.invoke(1, item, holder.layoutPosition)
    }
    if (viewType == 2) {
      // photos of this type stay locked for users without VIP
      val vip = DiyConfigHolder.userInfo.vip
      if (vip == null || !vip.isVip) {
        holder.viewBinding.likeImage.visibility = View.INVISIBLE
        holder.viewBinding.photoImage.setImageResource(R.drawable.img_others_photo_lockin)
        // The return skips the photo load and the like handler, so a locked row can only send
        // action 1.
        return
      }
    }
    holder.viewBinding.svgaView.callback = SvgaPlaybackCallback(holder)
    holder.viewBinding.likeImage.onSingleClick {
      if (!item.isLike)
        SVGAParser.shareParser().decodeFromAssets("like.svga", SvgaLoadCallback(holder))
      onClickListener.invoke(2, item, holder.layoutPosition)
    }
    ImageLoaderUtil.loadImage(holder.viewBinding.photoImage, ImageLoaderUtil.getFullUrl(item.imgUrl))
    holder.viewBinding.likeImage.isSelected = item.isLike
  }

  override fun onBindViewHolder(
    holder: BaseItemViewBinder.BaseBinderViewHolde<ItemInfoPhotoBinding>,
    item: Gallery,
    payloads: List<Any>
  ) {
    // Other payloads fall through to the base class's handling.
    if (payloads.contains("like")) {
      holder.viewBinding.likeImage.isSelected = item.isLike
      return
    }
    super.onBindViewHolder(holder, item, payloads)
  }

  override fun onCreateViewBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
  ): ItemInfoPhotoBinding {
    return ItemInfoPhotoBinding.bind(
      inflater.inflate(R.layout.item_info_photo, parent, false)
    )
  }
}
