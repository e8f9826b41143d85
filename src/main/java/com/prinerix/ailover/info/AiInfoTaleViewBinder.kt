/*
 * Binds one chapter into a list row: content, image, title, a click that forwards to the handler
 * given by the fragment, and a status badge. The badge's label and background are picked from
 * `status`, and all statuses share one corner shape. Rows are inflated from `item_aiinfo_tale`
 * through `onCreateViewBinding`.
 */
package com.prinerix.ailover.info

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.noober.background.drawable.DrawableCreator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemAiinfoTaleBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setDebouncedClick
import com.prinerix.ailover.info.model.AiInfoChapterInfo

class AiInfoTaleViewBinder(val block: ((AiInfoChapterInfo, position: Int) -> Unit)) :
    BaseItemViewBinder<AiInfoChapterInfo, ItemAiinfoTaleBinding>() {
    override fun onBindViewHolder(
        holder: BaseBinderViewHolde<ItemAiinfoTaleBinding>,
        item: AiInfoChapterInfo
    ) {
        holder.binding.tvContent.text = item.content
        ImageLoaderUtil.loadImage(
            holder.binding.cornerImage,
            url = ImageLoaderUtil.getFullUrl(item.image)
        )
        holder.binding.tvTitle.text = item.title
        with(holder.itemView) {
            setDebouncedClick {
                // `layoutPosition` is read when the click happens, not at bind time, so it
                // reflects the row's position at that moment.
                block(item, holder.layoutPosition)
            }
        }

        // A fresh builder on each bind gives every badge its own drawable; the corner radii mix
        // 2dp and 8dp, so the badge corners are uneven.
        val builder = DrawableCreator.Builder().setCornersRadius(
            2.dp.toFloat(),
            8.dp.toFloat(),
            8.dp.toFloat(),
            2.dp.toFloat()
        )

        // A status outside 0–3 sets nothing, so a recycled row keeps the previous item's badge
        // text and background.
        when (item.status) {
            0 -> {
                holder.binding.tvState.setText(R.string.status_resume)
                holder.binding.tvState.background =
                    builder.setSolidColor(Color.parseColor("#FFBABEC9"))
                        .build()
            }

            1 -> {
                holder.binding.tvState.setText(R.string.story_status_ongoing)
                // Status 1 uses a gradient at angle 0 from the `start` color resource to the `end`
                // color resource instead of a solid fill.
                holder.binding.tvState.background = builder.setGradientColor(
                    ToastUtils2.getColor2(R.color.start),
                    ToastUtils2.getColor2(R.color.end)
                )
                    .setGradientAngle(0)
                    .build()
            }

            2 -> {
                holder.binding.tvState.setText(R.string.story_status_turnedon)
                holder.binding.tvState.background =
                    builder.setSolidColor(Color.parseColor("#FF93AFFB"))
                        .build()
            }

            3 -> {
                holder.binding.tvState.setText(R.string.story_status_unlocked)
                holder.binding.tvState.background =
                    builder.setSolidColor(Color.parseColor("#FFBABEC9"))
                        .build()
            }
        }

    }

    /**
     * The row is inflated with `attachToRoot` false because the `RecyclerView` attaches item views
     * itself.
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemAiinfoTaleBinding {
        return ItemAiinfoTaleBinding.bind(
            layoutInflater.inflate(
                R.layout.item_aiinfo_tale,
                parent,
                false
            )
        )
    }
}
