/*
 * Binds home list entries to item_home rows. The full bind picks a cover URL, sets the cover's
 * aspect ratio through a ConstraintSet once the bitmap loads, and fills the avatar, names and
 * brief by aiType and chatMode. It also wires debounced row and like taps. Like taps pass a login
 * check, may play an SVGA animation, then hand the item and its adapter position to block. A bind
 * with the "isLike" payload redraws only the like icon and count.
 */
package com.prinerix.ailover.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.zenlenix.lib.R as baselibR
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemHomeBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setSafeClick
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.util.SvgaLoader

class HomeChildViewBinder(
    val block: (HomeListBean, Int) -> Unit,
    val itemClick: (data: HomeListBean) -> Unit,
) :
    BaseItemViewBinder<HomeListBean, ItemHomeBinding>() {
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemHomeBinding>,
        item: HomeListBean,
        payloads: List<Any>
    ) {
        // Only the like icon and count are touched here. Any other payload list, including an
        // empty one, goes to the base class bind.
        if (payloads.contains("isLike")) {
            holder.viewBinding.tvNumber.text = ToastUtils2.formatNumber(item.likeNum)
            if (item.isLike) {
                holder.viewBinding.ivLiked.setImageResource(R.drawable.btn_home_liked)
            } else {
                holder.viewBinding.ivLiked.setImageResource(R.drawable.btn_home_like)
            }
        } else {
            super.onBindViewHolder(holder, item, payloads)
        }
    }

    override fun onBindViewHolder(holder: BaseBinderViewHolde<ItemHomeBinding>, item: HomeListBean) {

        val vip = item.isVip

        holder.viewBinding.ivVip.isVisible = vip

        val video = item.video
        val imageUrl = video?.cover
        // Falls back to item.image when there is no video or the video has no cover. chatMode 2
        // also uses item.image even when a video cover exists.
        val url = if (video == null || imageUrl == null) {
            item.image
        } else {
            if (item.chatMode == 2) {
                item.image
            } else {
                imageUrl
            }
        }

        ImageLoaderUtil.loadBitmapInto(holder.viewBinding.ivCover, url.toImageUrl()) { bitmap, _ ->

            // Cover ratio: 3:4 in chat mode 2, otherwise the bitmap's own ratio, with very wide images shown as 16:9
            val maxRatio = 1

            val height = bitmap.height
            // This is integer division. A 2000x900 image gives 2, above maxRatio, so the cover
            // becomes 16:9. A 1920x1080 image gives 1 and keeps 1920:1080, and a portrait image
            // gives 0 and keeps its own ratio.
            val d = bitmap.width / bitmap.height
            var w = bitmap.width
            var h = height
            if (item.chatMode == 2) {
                w = 3
                h = 4
            } else {
                if (d < 0) {
                    w = 9
                    h = 16
                } else if (d > maxRatio) {
                    w = 16
                    h = 9
                }
            }
            val constraintSet = ConstraintSet()
            // Cloning copies the row's current constraints, so applyTo changes only the cover
            // ratio. This runs on every load, so a recycled row gets the new item's ratio.
            constraintSet.clone(holder.viewBinding.layout)
            constraintSet.setDimensionRatio(R.id.ivCover, "${w}:${h}")
            constraintSet.applyTo(holder.viewBinding.layout)
            holder.viewBinding.ivCover.setImageBitmap(bitmap)
        }

        ImageLoaderUtil.loadImage(
            holder.viewBinding.ivHead,
            item.headPic.toImageUrl(),
            errorId = baselibR.drawable.img_err_no
        )
        holder.viewBinding.tvName.text = item.userName
        val aiType = item.aiType
        holder.viewBinding.tvName.setTextColor(ToastUtils2.getColor(if (aiType == 1) R.color.color_898AFF else R.color.color2))
        holder.viewBinding.tvAiName.run {
            // The AI name is blanked, and so hidden, for aiType 4 and for chatMode 2. In chatMode
            // 2 the nickname shows in tvBrief instead.
            text = if (item.aiType != 4 && item.chatMode != 2) {
                item.nickname
            } else {
                ""
            }
            isVisible = !text.isNullOrEmpty()
        }

        holder.viewBinding.tvBrief.run {
            text = when (item.aiType) {
                4 -> item.title
                else -> {
                    if (item.chatMode == 2) {
                        item.nickname
                    } else {
                        item.profile
                    }
                }
            }
            isVisible = !text.isNullOrEmpty()
        }

        if (item.isLike) {
            holder.viewBinding.ivLiked.setImageResource(R.drawable.btn_home_liked)
        } else {
            holder.viewBinding.ivLiked.setImageResource(R.drawable.btn_home_like)
        }
        holder.viewBinding.tvNumber.text = ToastUtils2.formatNumber(item.likeNum)
        holder.viewBinding.ivV.isVisible = item.aiType == 1

        holder.itemView.setSafeClick {
            itemClick.invoke(item)
        }

        holder.viewBinding.vLike.setSafeClick {
            // When needLogin returns true the tap is dropped, so no animation plays and block is
            // not called.
            if (LoginActivity.needLogin(it.context)) {
                return@setSafeClick
            }
            // The animation plays only on a like. An unlike still reaches block, and nothing here
            // changes item.isLike before that call.
            if (item.isLike.not()) {
                SvgaLoader.playSvgaWithCover(
                    "like_ai.svga",
                    holder.viewBinding.likeSvgaView,
                    holder.viewBinding.ivLiked
                )
            }
            // layoutPosition is read at tap time, so it reflects moves made after the row was
            // bound.
            block.invoke(item, holder.layoutPosition)
        }
        holder.viewBinding.centerCropTextureView.setRadius(8.dp.toFloat())

    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemHomeBinding {

        return ItemHomeBinding.bind(
            inflater.inflate(
                R.layout.item_home,
                parent,
                false
            )
        )
    }
}
