/*
 * Binds a chapter item's content, image, title and status badge into a list row, and reports
 * clicks with the item and its position. The badge label and background come from item.status:
 * values 0 to 3 each pick a string, and the background is a shape with uneven corners filled with
 * a solid color or a gradient.
 */
package com.prinerix.ailover.info

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.base.BaseItemViewBinder
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.getColorRes
import com.noober.background.drawable.DrawableCreator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemAiinfoTaleAuditBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as onSingleClick
import com.prinerix.ailover.info.model.AiInfoChapterInfo

class AuditAiInfoTaleViewBinder(
  val block: (AiInfoChapterInfo, Int) -> Unit
) : BaseItemViewBinder<AiInfoChapterInfo, ItemAiinfoTaleAuditBinding>() {
  override fun onBindViewHolder(holder: BaseItemViewBinder.BaseBinderViewHolde<ItemAiinfoTaleAuditBinding>, item: AiInfoChapterInfo) {
    holder.viewBinding.tvContent.text = item.content
    ImageLoaderUtil.loadImage(holder.viewBinding.cornerImage, ImageLoaderUtil.getFullUrl(item.image))
    holder.viewBinding.tvTitle.text = item.title
    holder.itemView.onSingleClick {
      // layoutPosition is read when the click happens, so it reflects any moves since the row was
      // bound.
      block.invoke(item, holder.layoutPosition)
    }
    // One builder holds the corner radii (2dp, 8dp, 8dp, 2dp), and each status branch adds its own
    // fill before building.
    val bk = DrawableCreator.Builder()
      .setCornersRadius(2.dp, 8.dp, 8.dp, 2.dp)
    // A status outside 0 to 3 leaves the badge untouched, so a recycled row keeps the label and
    // background of the item it showed before.
    when (item.status) {
      0 -> {
        holder.viewBinding.tvState.setText(R.string.status_resume)
        holder.viewBinding.tvState.background = bk.setSolidColor(Color.parseColor("#FFBABEC9")).build()
      }
      1 -> {
        holder.viewBinding.tvState.setText(R.string.story_status_ongoing)
        // The gradient runs from R.color.start to R.color.end at angle 0.
        holder.viewBinding.tvState.background = bk.setGradientColor(getColorRes(R.color.start), getColorRes(R.color.end))
          .setGradientAngle(0)
          .build()
      }
      2 -> {
        holder.viewBinding.tvState.setText(R.string.story_status_turnedon)
        holder.viewBinding.tvState.background = bk.setSolidColor(Color.parseColor("#FF93AFFB")).build()
      }
      3 -> {
        holder.viewBinding.tvState.setText(R.string.story_status_unlocked)
        holder.viewBinding.tvState.background = bk.setSolidColor(Color.parseColor("#FFBABEC9")).build()
      }
      else -> {}
    }
  }

  override fun onCreateViewBinding(
    inflater: LayoutInflater,
    parent: ViewGroup
  ): ItemAiinfoTaleAuditBinding {
    // attachToRoot is false so that the RecyclerView adds the row view itself.
    return ItemAiinfoTaleAuditBinding.bind(
      inflater.inflate(R.layout.item_aiinfo_tale_audit, parent, false)
    )
  }
}
