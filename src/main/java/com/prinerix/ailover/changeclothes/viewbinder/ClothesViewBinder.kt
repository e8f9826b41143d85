/*
 * Binds clothes cards through data binding, and the constructor's mode decides what the two bottom
 * labels and the two top corner icons show. Every bind sets clothesItem, loads the background
 * image and registers a whole-card click that reports part 0. Mode 1 shows a change label with a
 * cover-choice icon, a coin price and the audit and publish badges. Mode 2 shows the coin price
 * and a like count with a liked or unliked icon. Mode 3 keeps only the change label. mode is fixed
 * for each binder, so a reused holder always gets the same layout branch.
 */
package com.prinerix.ailover.changeclothes.viewbinder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemClothesBinding
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnSingleClickListener
import com.prinerix.ailover.ext.toImageUrl
import viewext.gone as hide

// block receives the adapter position, the item and the clicked part: 0 item, 1 left text, 2 right text
open class ClothesViewBinder(
    val mode: Int = 2,
    val block: (Int, ClothesItemBean, Int) -> Unit
) :
    BaseItemViewBinder<ClothesItemBean, ItemClothesBinding>() {

    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemClothesBinding>,
        item: ClothesItemBean
    ) {
        holder.viewBinding.clothesItem = item
        holder.itemView.setOnSingleClickListener {
            // The position is read when the click happens, not when the row is bound, so it
            // follows later moves. It can be RecyclerView.NO_POSITION (-1) if the row was removed.
            block(holder.absoluteAdapterPosition, item, 0)
        }
        ImageLoaderUtil.loadImage(holder.viewBinding.background, item.url.toImageUrl())

        // For a mode other than 1, 2 or 3, none of these views are set, so they keep their layout
        // defaults or whatever they showed before.
        when (mode) {
            1 -> {
                holder.viewBinding.tvLeft.text = ToastUtils2.getString(R.string.clothes_change)
                holder.viewBinding.tvLeft.setTextIcon(
                    if (item.isCover) {
                        // When isCover is true the selected choice icon is shown, otherwise the
                        // unselected one.
                        R.drawable.btn_photo_choice_pre
                    } else {
                        R.drawable.btn_photo_choice_nor_new
                    }, 15, 15
                )
                // A coin value of 0 hides the price label, but its text is still filled in below.
                holder.viewBinding.tvRight.visibility = if (item.coin == 0) View.GONE else View.VISIBLE
                holder.viewBinding.tvRight.text = ToastUtils2.getFormatString(R.string.x_coin, item.coin)
                holder.viewBinding.tvRight.setTextIcon(R.drawable.icon_aihome_card_2_coin, 15, 15)
                // The audit and publish badges are shown only in this mode.
                holder.viewBinding.ivTopLeft.visibility = if (item.isAudit) View.VISIBLE else View.GONE
                holder.viewBinding.ivTopRight.visibility =
                    if (item.isPublish) View.VISIBLE else View.GONE

                // In this mode only the left label reports its own part (1). The right label has
                // no listener of its own.
                holder.viewBinding.tvLeft.setOnSingleClickListener {
                    block(holder.absoluteAdapterPosition, item, 1)
                }
            }

            2 -> {
                holder.viewBinding.tvLeft.text = ToastUtils2.getFormatString(R.string.x_coin, item.coin)
                holder.viewBinding.tvRight.text = ToastUtils2.formatCount(item.likeNum)
                holder.viewBinding.tvLeft.setTextIcon(R.drawable.icon_aihome_card_2_coin, 15, 15)
                holder.viewBinding.tvRight.setTextIcon(
                    if (item.isLike) {
                        R.drawable.btn_talk_mall_liked
                    } else {
                        R.drawable.btn_talk_mall_like
                    }, 15, 15
                )
                // Both corner badges are hidden in this mode.
                holder.viewBinding.ivTopLeft.hide()
                holder.viewBinding.ivTopRight.hide()

                // Clicking the like label reports part 2. Any change to isLike shows only after
                // the item is rebound.
                holder.viewBinding.tvRight.setOnSingleClickListener {
                    block(holder.absoluteAdapterPosition, item, 2)
                }
            }

            3 -> {
                holder.viewBinding.tvLeft.text = ToastUtils2.getString(R.string.clothes_change)
                holder.viewBinding.tvLeft.setTextIcon(
                    if (item.isCover) {
                        R.drawable.btn_photo_choice_pre
                    } else {
                        R.drawable.btn_photo_choice_nor_new
                    }, 15, 15
                )
                // This mode hides the price label and both badges and keeps only the change label.
                holder.viewBinding.tvRight.hide()
                holder.viewBinding.ivTopLeft.hide()
                holder.viewBinding.ivTopRight.hide()
                holder.viewBinding.tvLeft.setOnSingleClickListener {
                    block(holder.absoluteAdapterPosition, item, 1)
                }
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemClothesBinding {
        // The view is inflated with attachToRoot false and then bound, instead of being attached
        // to the parent here.
        return ItemClothesBinding.bind(
            inflater.inflate(
                R.layout.item_clothes,
                parent,
                false
            )
        )
    }

    /**
     * Puts the drawable at the start of the text and clears the other three compound drawables.
     * setCompoundDrawables draws nothing unless bounds are set, so they are set here: for example,
     * 15 becomes 15.dp pixels square. If the resource lookup gives null, the start drawable is
     * simply cleared.
     */
    private fun TextView.setTextIcon(@DrawableRes drawable: Int, width: Int, height: Int) {
        val drawableClose: Drawable? = ContextCompat.getDrawable(
            this.context,
            drawable
        )
        drawableClose?.setBounds(
            0,
            0,
            width.dp,
            height.dp
        )
        this.setCompoundDrawables(drawableClose, null, null, null)
    }

}
