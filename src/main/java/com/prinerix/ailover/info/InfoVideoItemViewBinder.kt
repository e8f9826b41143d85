/*
 * Binds an InfoVideo to a photo-style list item: it loads the cover, shows the play icon, mirrors
 * the liked state on the like icon, and reports taps through onClickListener as (action code,
 * item, adapter position). A tap on the whole item sends code 1, and a tap on the like icon sends
 * code 2. When the item is not liked yet, that like tap also decodes an SVGA animation into
 * svgaView and hides the icon. LikeAnimationCallback shows the icon again when the animation
 * finishes. A partial rebind with the "like" payload only refreshes the icon's selected state.
 */
package com.prinerix.ailover.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.util.ImageLoaderUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemInfoPhotoBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as onClick
import com.prinerix.ailover.info.model.InfoVideo

class InfoVideoItemViewBinder(
    val onClickListener: (Int, InfoVideo, Int) -> Unit
) : BaseItemViewBinder<InfoVideo, ItemInfoPhotoBinding>() {

    override fun onBindViewHolder(holder: BaseBinderViewHolde<ItemInfoPhotoBinding>, item: InfoVideo) {
        holder.itemView.onClick {
            onClickListener.invoke(1, item, holder.layoutPosition)
        }
        holder.viewBinding.playImage.visibility = View.VISIBLE
        // A new callback is attached on every bind, so it always refers to the holder being bound
        // now.
        holder.viewBinding.svgaView.callback = LikeAnimationCallback(holder)
        holder.viewBinding.likeImage.onClick {
            // The animation runs only when the item is unliked at the moment of the tap, which
            // makes liking animate while unliking does not.
            if (!item.isLike) {
                //读取 assets 中的 svga 文件
                SVGAParser.shareParser().decodeFromAssets("like.svga", object :
                    SVGAParser.ParseCompletion {
                    override fun onError() {}
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val dra = SVGADrawable(videoItem)
                        holder.viewBinding.svgaView.setImageDrawable(dra)
                        holder.viewBinding.svgaView.startAnimation()
                        // The icon stays hidden while the animation plays;
                        // LikeAnimationCallback.onFinished makes it visible again.
                        holder.viewBinding.likeImage.visibility = View.INVISIBLE
                    }
                })
            }
            // Code 2 is reported whether or not the animation was started.
            onClickListener.invoke(2, item, holder.layoutPosition)
        }
        ImageLoaderUtil.loadImage(holder.viewBinding.photoImage
            ,item.coverImageUrl
        )
        // The selected state follows isLike, so the icon's drawable state shows liked or not
        // liked.
        holder.viewBinding.likeImage.setSelected(item.isLike)
    }

    /** SVGA 播完后重新显示点赞图标 */
    private class LikeAnimationCallback(
        private val holder: BaseBinderViewHolde<ItemInfoPhotoBinding>
    ) : SVGACallback {
        override fun onFinished() {
            holder.viewBinding.likeImage.visibility = View.VISIBLE
        }

        override fun onStep(frame: Int, percentage: Double) {}

        override fun onRepeat() {}

        override fun onPause() {}
    }

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemInfoPhotoBinding>,
        item: InfoVideo,
        payloads: List<Any>,
    ) {
        // With the "like" payload, only the icon state is refreshed, so the cover is not reloaded
        // and the listeners are not reset. Any other payload list, including an empty one, goes to
        // the base binder's payload handling.
        if (payloads.contains("like")) {
            holder.viewBinding.likeImage.setSelected(item.isLike)
        } else {
            super.onBindViewHolder(holder, item, payloads)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemInfoPhotoBinding {
        return ItemInfoPhotoBinding.bind(inflater.inflate(R.layout.item_info_photo, parent, false))
    }
}
