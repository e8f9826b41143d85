/*
 * Shows each generated image as a list cell and opens a full-screen gallery when the image is
 * tapped. onBindViewHolder reads the shared loadState and progress, which updateLoadState sets.
 * From them it shows a progress view, a failure icon or the image, and loadImage fetches the image
 * with Glide. The Glide listener swaps the image for the fail and reload views when loading fails.
 * Each item's reviewStatus decides whether the delete mark, the cover and public toggles and the
 * watermark appear. Taps change fields on the items and redraw the list through
 * notifyDataSetChanged, and clickCallback receives deletions from both the cell and the preview
 * screen.
 */
package com.prinerix.ailover.diy.viewbinder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2.getString
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drakeet.multitype.ItemViewBinder
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MoreViewShowType
import com.flyjingfish.openimagelib.enums.UpdateViewType
import com.flyjingfish.openimagelib.OpenImage
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.diy.ui.DiyPicPreviewActivity
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.ext.toImageUrl
import com.flyjingfish.openimagelib.listener.OnUpdateViewListener

/**
 * When diyGenerate is true, the cover-select and public toggles are shown. coverText labels the
 * cover toggle and is also passed to the preview screen.
 */
class DiyGeneratePicResultViewBinder(
    val diyGenerate: Boolean = false,
    private val coverText: String? = null
) : ItemViewBinder<GenerateResultImage, GenerateResultViewHolder>() {
    /**
     * One value shared by every cell. Below 2, each cell shows a progress bar. At 3, an item with
     * no url shows the failure icon. It starts at 2, so cells load their images until
     * updateLoadState says otherwise.
     */
    private var loadState = 2
    private var progress: Int = 0
    /**
     * Gets the item when its delete mark is tapped or when the preview removes it. While it is
     * null, those actions do nothing.
     */
    private var clickCallback: ((GenerateResultImage) -> Unit)? = null

    /**
     * Only stores the values and redraws nothing, so the cells change only after the adapter
     * rebinds them.
     */
    fun updateLoadState(loadState: Int, progress: Int) {
        this.loadState = loadState
        this.progress = progress
    }

    fun setClickCallback(clickCallback: (GenerateResultImage) -> Unit) {
        this.clickCallback = clickCallback
    }

    private fun loadImage(
        item: GenerateResultImage,
        holder: GenerateResultViewHolder,
        context: Context
    ) {
        // A reviewStatus of 3 shows a fixed loading picture and makes no network request.
        if (item.reviewStatus == 3) {
            holder.ivGenerate.setImageResource(R.drawable.img_bg_generate_loading)
        } else {
            val url = item.url

            // An empty url leaves the views exactly as onBindViewHolder set them.
            if (url.isNullOrEmpty()) return

            Glide.with(context).asBitmap().load(url.toImageUrl())
                .placeholder(com.zenlenix.lib.R.drawable.loading)
                .error(com.zenlenix.lib.R.drawable.img_err)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.apply {
                            ivGenerate.visibility = View.GONE
                            failIcon.visibility = View.VISIBLE
                            aiWaterMarkIcon.visibility = View.GONE
                            failIcon.setBackgroundResource(R.drawable.icon_new_ai_photo_loading_lose)
                            tvReload.apply {
                                visibility = View.VISIBLE
                                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                                paint.setAntiAlias(true)
                            }
                        }

                        // Returning false lets Glide still apply the error drawable to the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.apply {
                            ivGenerate.visibility = View.VISIBLE
                            failIcon.visibility = View.GONE
                            tvReload.visibility = View.GONE
                            // The watermark appears only for items with a reviewStatus below 2,
                            // and only when the package flag is set.
                            if (item.reviewStatus < 2 && PackageUtils.needShowAIWaterMark) {
                                aiWaterMarkIcon.visibility = View.VISIBLE
                            } else {
                                aiWaterMarkIcon.visibility = View.GONE
                            }
                        }
                        return false
                    }
                }).into(holder.ivGenerate)
        }
    }

    override fun onBindViewHolder(holder: GenerateResultViewHolder, item: GenerateResultImage) {
        val context = holder.ivGenerate.context
        val image = holder.ivGenerate
        // Cancels any request from the cell's previous item, so that a late result cannot land in
        // this recycled view.
        Glide.with(context).clear(image)
        holder.apply {
            image.visibility = View.VISIBLE
            aiWaterMarkIcon.visibility = View.GONE
            // Two columns with 41dp of total spacing, at a 2:3 ratio. For example, a 1080px screen
            // at density 3 gives (1080-123)/2 = 478px wide, and 478*3/2 = 717px tall.
            val itemPicWidth = (ScreenUtils.getScreenWidth() - dp2px(41)) / 2
            val itemPicHeight = itemPicWidth * 3 / 2
            styleRoot.layoutParams.height = itemPicHeight
            // Because apply is inline, this return exits onBindViewHolder itself. No image is
            // loaded, and none of the click handlers below are set for this bind.
            if (loadState < 2) {
                image.setImageResource(R.drawable.img_bg_generate_loading)
                tvCoverSelected.visibility = View.GONE
                viewSelected.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                progressText.visibility = View.VISIBLE
                progressText.text = "$progress%"
                return
            } else {
                progressBar.visibility = View.GONE
                progressText.visibility = View.GONE
            }


            // When loadState is 3, an item with no url is shown as failed and no request is made.
            if (loadState == 3) {
                val url = item.url
                if (url.isNullOrEmpty()) {
                    image.visibility = View.GONE
                    tvCoverSelected.visibility = View.GONE
                    viewSelected.visibility = View.GONE

                    failIcon.apply {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.icon_new_ai_photo_lose)
                    }
                    return
                }
            }
            loadImage(item, holder, context)

            // Reload redraws every cell, which runs loadImage again for this one.
            tvReload.setOnDebouncedClick {
                adapter.notifyDataSetChanged()
            }

            viewSelected.setBackgroundResource(R.drawable.btn_diy_photo_delete)
            val lp = viewSelected.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.setMargins(0, 0, 0, 0)
            lp.width = dp2px(44) // the delete mark's size, where its word reads (the layout's 24dp is a tick box's)
            lp.height = dp2px(20)
            // The delete mark appears only for items with a reviewStatus below 2.
            viewSelected.visibility = if (item.reviewStatus < 2) View.VISIBLE else View.GONE
            viewSelected.setOnDebouncedClick {
                clickCallback?.invoke(item)
            }

            if (diyGenerate) {
                tvCoverSelected.visibility = if (item.reviewStatus < 2) View.VISIBLE else View.GONE
                if (!coverText.isNullOrEmpty()) {
                    tvCoverSelected.text = coverText
                    // The public toggle is shown only when coverText equals the clothes_change
                    // string. If coverText is null or empty, tvPublic's visibility is left as it
                    // is.
                    if (getString(R.string.clothes_change) == coverText) {
                        tvPublic.visibility = if (item.reviewStatus < 2) View.VISIBLE else View.GONE
                        tvPublic.isSelected = item.isPublic
                    } else {
                        tvPublic.visibility = View.GONE
                    }
                }

                tvCoverSelected.isSelected = item.isSelected

                // Only one item can be selected. Selecting an item first clears the flag on every
                // other item, and tapping the selected item clears it, leaving none selected. This
                // assumes every adapter item is a GenerateResultImage.
                tvCoverSelected.setOnDebouncedClick {
                    if (item.isSelected) {
                        item.isSelected = false
                    } else {
                        adapterItems.forEach {
                            (it as GenerateResultImage).isSelected = false
                        }
                        item.isSelected = true
                    }
                    adapter.notifyDataSetChanged()
                }


                tvPublic.setOnDebouncedClick {
                    item.isPublic = !item.isPublic
                    adapter.notifyDataSetChanged()
                }
            }

            // The against icon is shown only for a reviewStatus of 2 or more, the opposite of the
            // controls above.
            againstIcon.visibility = if (item.reviewStatus >= 2) View.VISIBLE else View.GONE
        }

        // Tapping opens the preview only for items with a reviewStatus below 2 and a url.
        image.setOnDebouncedClick {
            val imageList = arrayListOf<GenerateResultImage>()
            if (item.reviewStatus < 2) {
                val url = item.url
                if (url.isNullOrEmpty()) {
                    return@setOnDebouncedClick
                }
                // The gallery is built from the items that pass the same filter, kept in adapter
                // order, and return@forEach skips an item the way continue would. The tapped item
                // passes this filter, so indexOf gives its place in the filtered list. For
                // example, items with statuses [0, 2, 1] give index 1 when the third is tapped.
                adapterItems.forEach {
                    if ((it as GenerateResultImage).reviewStatus < 2) {
                        val imageUrl = it.url
                        if (imageUrl.isNullOrEmpty()) {
                            return@forEach
                        }
                        imageList.add(it)
                    }
                }
                showPreview(
                    it,
                    imageList,
                    imageList.indexOf(item)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): GenerateResultViewHolder {
        val view = inflater.inflate(R.layout.layout_item_generate_result, parent, false)
        return GenerateResultViewHolder(view)
    }

    /**
     * Opens nothing when the list is null or empty.
     */
    fun showPreview(context: View, list: List<GenerateResultImage>?, index: Int) {
        if (list.isNullOrEmpty()) {
            return
        }

        val waterMarkView: View = View.inflate(context.context, R.layout.layout_water_mark, null)
        // The watermark is 69×16dp, set 8dp in from the end and pushed down from the vertical
        // centre by its 147dp top margin.
        val layoutParams = FrameLayout.LayoutParams(dp2px(69), dp2px(16))
        layoutParams.rightMargin = dp2px(8)
        layoutParams.topMargin = dp2px(147)
        layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        val builder = OpenImage.with(context.context)
            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
        if (PackageUtils.needShowAIWaterMark) {
            builder.addMoreView(
                waterMarkView, layoutParams,
                MoreViewShowType.IMAGE, true
            )
        }
        builder.setNoneClickView()
            .setAutoScrollScanPosition(false).run {
                setImageUrlList(list).setClickPosition(index).setOpenImageActivityCls(
                    DiyPicPreviewActivity::class.java,
                    "scene", Bundle().apply {
                        // Passes diyGenerate and coverText to DiyPicPreviewActivity under these
                        // keys.
                        putBoolean("isDiyGenerate", diyGenerate)
                        putString("coverText", coverText)
                    }, object : OnUpdateViewListener {
                        // A removal in the preview goes to the same clickCallback as the delete
                        // mark. Entries that are not GenerateResultImage are ignored.
                        override fun onRemove(url: OpenImageUrl?) {
                            (url as? GenerateResultImage)?.let {
                                clickCallback?.invoke(it)
                            }
                        }

                        // Update and replace events from the preview are ignored.
                        override fun onUpdate(collection: Collection<OpenImageUrl>?, type: UpdateViewType?) {
                        }

                        override fun onReplace(i: Int, url: OpenImageUrl?, url1: OpenImageUrl?) {
                        }
                    }
                ).show()
            }
    }

}
