/*
 * Binds generated result images whose display depends on state shared by all items: a load status
 * and progress set through setLoadState, a set of selected images, and a callback told whether any
 * are selected. Below status 2, every card shows a placeholder with progress or loading text.
 * Status 3 with no url shows a failure icon. Otherwise the picture loads through Glide, with
 * listener callbacks that switch between the image, the failure icon with a reload link, and a
 * watermark. Tapping a viewable image opens a full-screen preview of all viewable items. A
 * selection toggle on each card updates both the item's flag and the shared set.
 */
package com.prinerix.ailover.diy.viewbinder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.zenlenix.lib.util.PackageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drakeet.multitype.ItemViewBinder
import com.flyjingfish.openimagelib.enums.MoreViewShowType
import com.flyjingfish.openimagelib.OpenImage
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.diy.ui.DiySaveImgActivity
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.ext.toImageUrl
import imagesize.ImageSizeCalculator

class GenerateResultViewBinder(
    val spanCount: Int = 1,
    val preview: Boolean = false
) : ItemViewBinder<GenerateResultImage, GenerateResultViewHolder>() {

    private var progress = 0
    private var loadStatus = 2
    private val selectedImages = HashSet<GenerateResultImage>()
    private var callback: ((Boolean) -> Unit)? = null

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }
    override fun onBindViewHolder(holder: GenerateResultViewHolder, item: GenerateResultImage) {
        val context = holder.ivGenerate.context
        // Cancels any Glide request still tied to this recycled view, so a late result for a
        // previous item cannot land on this card.
        com.bumptech.glide.Glide.with(context).clear(holder.ivGenerate)
        holder.ivGenerate.visibility = View.VISIBLE
        holder.aiWaterMarkIcon.visibility = View.GONE

        // Column width as in the list card: half the screen minus 41dp. The height comes from that
        // width and spanCount.
        val width = (ScreenUtils.getScreenWidth() - dpToPx(41)) / 2
        holder.styleRoot.layoutParams.also {
            it.height = ImageSizeCalculator.calculateHeight(width, spanCount)
        }

        // While loading, the bind stops here, so no click, reload or selection listeners are set
        // until a later bind with status 2 or more.
        if (loadStatus < 2) {
            holder.ivGenerate.setImageResource(R.drawable.img_bg_generate_loading)
            if (preview) {
                holder.loadingText.visibility = View.VISIBLE
            } else {
                holder.progressBar.visibility = View.VISIBLE
                holder.progressText.visibility = View.VISIBLE
                holder.progressText.text = "$progress%"
            }
            return
        } else {
            holder.progressBar.visibility = View.GONE
            holder.progressText.visibility = View.GONE
            holder.loadingText.visibility = View.GONE
        }

        // A finished run that failed for this item, shown by an empty url, gets the failure icon
        // and no listeners.
        if (loadStatus == 3 && item.url.isNullOrEmpty()) {
            holder.ivGenerate.visibility = View.GONE
            holder.failIcon.apply {
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.icon_new_ai_photo_lose)
            }
            return
        } else {
            loadImage(item, holder, context)
        }

        // The reload link retries the same Glide load; it is made visible only by onLoadFailed.
        holder.tvReload.setOnDebouncedClick {
            loadImage(item, holder, context)
        }

        if (preview) {
            holder.viewSelected.visibility = View.GONE
        } else {
            // Items with reviewStatus 2 or more cannot be selected, and show the against icon
            // instead.
            holder.viewSelected.visibility = if (item.reviewStatus >= 2) View.GONE else View.VISIBLE
            holder.viewSelected.isSelected = item.isSelected
            holder.viewSelected.setOnDebouncedClick {
                // The flag lives on the item, so a rebind shows the same state. The set tracks
                // selected items for the callback.
                item.isSelected = !item.isSelected
                holder.viewSelected.isSelected = item.isSelected
                if (item.isSelected) {
                    selectedImages.add(item)
                } else {
                    selectedImages.remove(item)
                }
                // The callback gets true while at least one image is selected.
                callback?.invoke(!selectedImages.isNullOrEmpty())
            }
        }

        holder.againstIcon.visibility = if (item.reviewStatus >= 2) View.VISIBLE else View.GONE
        holder.ivGenerate.setOnDebouncedClick {
            val images = ArrayList<GenerateResultImage>()
            // The preview list uses the same filter as the tapped item, so indexOf gives its
            // position in the filtered list. For items [A, B with reviewStatus 2, C], tapping C
            // builds [A, C] and opens at index 1.
            if (item.reviewStatus < 2 && !item.url.isNullOrEmpty()) {
                this.adapterItems.forEach {
                    // Every adapter item must be a GenerateResultImage, or this cast throws.
                    it as GenerateResultImage
                    if (it.reviewStatus < 2 && !it.url.isNullOrEmpty()) {
                        images.add(it)
                    }
                }
                openPreview(it, images, images.indexOf(item))
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GenerateResultViewHolder {
        return GenerateResultViewHolder(inflater.inflate(R.layout.layout_item_generate_result, parent, false))
    }

    /**
     * Nothing opens for an empty or null list.
     */
    private fun openPreview(view: View, list: List<GenerateResultImage>?, currentPosition: Int) {
        if (list.isNullOrEmpty()) {
            return
        }
        // The watermark view is 69x16dp with an 8dp right margin and a 147dp top margin, centred
        // vertically at the end edge. It is added only when needShowAIWaterMark is set.
        val waterMark = View.inflate(view.context, R.layout.layout_water_mark, null)
        val layoutParams = FrameLayout.LayoutParams(dpToPx(69), dpToPx(16))
        layoutParams.rightMargin = dpToPx(8)
        layoutParams.topMargin = dpToPx(147)
        layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        val imagePreview = OpenImage.with(view.context)
            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
        if (PackageUtils.needShowAIWaterMark) {
            imagePreview.addMoreView(
                waterMark,
                layoutParams,
                MoreViewShowType.IMAGE,
                true
            )
        }
        // Taps on the preview do nothing, and the preview does not scroll the source list to
        // match.
        val builder = imagePreview.setNoneClickView()
            .setAutoScrollScanPosition(false)
            .setImageUrlList(list)
            .setClickPosition(currentPosition)
        // Outside preview mode the viewer runs in DiySaveImgActivity.
        if (!preview) {
            builder.setOpenImageActivityCls(DiySaveImgActivity::class.java)
        }
        builder.show()
    }

    /**
     * Only stores the values. The caller must rebind the items, such as by notifying the adapter,
     * before cards show the new state.
     */
    fun setLoadState(state: Int, progress: Int) {
        this.loadStatus = state
        this.progress = progress
    }

    companion object {

        /**
         * Loads a result image into the holder while keeping the failure, reload and watermark
         * views in step with the outcome.
         */
        fun loadImage(to: GenerateResultImage, holder: GenerateResultViewHolder, context: Context) {
            if (to.reviewStatus == 3) { //审核未通过
                holder.ivGenerate.setImageResource(R.drawable.img_bg_generate_loading)
                return
            }

            // With no url the view keeps whatever it showed before.
            if (to.url.isNullOrEmpty()) {
                return
            }
            com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(to.url?.toImageUrl())
                .placeholder(com.zenlenix.lib.R.drawable.loading)
                .error(com.zenlenix.lib.R.drawable.img_err)
                .listener(object : RequestListener<Bitmap> {
                    // On failure the image is hidden and the loss icon and an underlined reload
                    // link are shown. Returning false lets Glide still apply the error drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.ivGenerate.visibility = View.GONE
                        holder.failIcon.apply {
                            visibility = View.VISIBLE
                            holder.aiWaterMarkIcon.visibility = View.GONE
                            setBackgroundResource(R.drawable.icon_new_ai_photo_loading_lose)
                        }
                        holder.tvReload.also {
                            it.visibility = View.VISIBLE
                            // Assigning flags replaces all paint flags with underline only, so
                            // anti-aliasing is turned back on in the next line.
                            it.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                            it.paint.isAntiAlias = true
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?, model: Any?,
                        target: Target<Bitmap>?, dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.ivGenerate.visibility = View.VISIBLE
                        holder.failIcon.visibility = View.GONE
                        holder.tvReload.visibility = View.GONE
                        // The watermark appears only on images not blocked by review, and only
                        // when needShowAIWaterMark is set.
                        if (to.reviewStatus < 2 && PackageUtils.needShowAIWaterMark) {
                            holder.aiWaterMarkIcon.visibility = View.VISIBLE
                        } else {
                            holder.aiWaterMarkIcon.visibility = View.GONE
                        }
                        return false
                    }
                })
                .into(holder.ivGenerate)
        }

    }
}
