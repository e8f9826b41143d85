/*
 * Small replacement for OpenImage (com.flyjingfish.openimagelib, not served), a large-image viewer.
 * The builder gathers the list and the opened position and show() starts the viewer screen
 * (OpenImageActivity, or the screen class given) with the pictures' URLs. Settings that only the
 * full viewer had (transition scale type, extra views, page animation, custom pages, UI settings,
 * style) are accepted and not used.
 */
package com.flyjingfish.openimagelib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.flyjingfish.openimagelib.enums.MoreViewShowType
import com.flyjingfish.openimagelib.listener.OnUpdateViewListener
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer

class OpenImage private constructor(private val context: Context) {
    private val urls = ArrayList<String>()
    private val items = ArrayList<OpenImageUrl>()
    private var position = 0
    private var errorRes = 0
    private var activityClass: Class<out Activity> = OpenImageActivity::class.java
    private var bundleKey: String? = null
    private var bundle: Bundle? = null

    fun interface FragmentCreate {
        fun create(): Fragment
    }

    fun interface OnItemClickListener {
        fun onItemClick(fragment: Fragment, url: OpenImageUrl, position: Int)
    }

    fun setSrcImageViewScaleType(scaleType: ImageView.ScaleType, autoSetScaleType: Boolean) = this
    fun addMoreView(view: View, params: FrameLayout.LayoutParams, showType: MoreViewShowType, followTouch: Boolean) = this
    fun setNoneClickView() = this
    fun setClickImageView(imageView: ImageView) = this
    fun setAutoScrollScanPosition(autoScroll: Boolean) = this
    fun setImageViewConfig(config: ImageViewConfig) = this
    fun setOpenImageStyle(style: Int) = this
    fun setPageTransformers(transformer: ScaleInTransformer) = this
    fun setImageFragmentCreate(create: FragmentCreate) = this
    fun setVideoFragmentCreate(create: FragmentCreate) = this
    fun setOnItemClickListener(listener: OnItemClickListener) = this

    fun setImageUrlList(list: List<OpenImageUrl>) = apply {
        urls.clear()
        items.clear()
        items.addAll(list)
        list.mapTo(urls) { if (it.getType() == MediaType.VIDEO) it.getCoverImageUrl() else it.getImageUrl() }
    }

    fun setImageUrlList(list: List<String>, type: MediaType) = apply {
        urls.clear()
        items.clear()
        urls.addAll(list)
    }

    fun setImageUrl(url: OpenImageUrl) = setImageUrlList(listOf(url))

    fun setClickPosition(position: Int) = apply { this.position = position }

    fun setErrorResId(res: Int) = apply { errorRes = res }

    fun setOpenImageActivityCls(cls: Class<out Activity>) = apply { activityClass = cls }

    fun setOpenImageActivityCls(cls: Class<out Activity>, bundleKey: String, bundle: Bundle, listener: OnUpdateViewListener) =
        apply {
            activityClass = cls
            this.bundleKey = bundleKey
            this.bundle = bundle
        }

    fun show() {
        val intent = Intent(context, activityClass)
            .putStringArrayListExtra(EXTRA_URLS, urls)
            .putExtra(EXTRA_POSITION, position)
            .putExtra(EXTRA_ERROR_RES, errorRes)
        bundleKey?.let { intent.putExtra(it, bundle) }
        if (items.isNotEmpty()) intent.putExtra(EXTRA_ITEMS_KEY, keepItems(ArrayList(items)))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        internal const val EXTRA_URLS = "open_image_urls"
        internal const val EXTRA_POSITION = "open_image_position"
        internal const val EXTRA_ERROR_RES = "open_image_error_res"
        internal const val EXTRA_ITEMS_KEY = "open_image_items_key"

        // The opened items themselves, handed to the viewer screen in memory (they need not be
        // Parcelable); the screen takes them out once by the key its intent carries.
        private val pendingItems = HashMap<String, List<OpenImageUrl>>()
        private var nextKey = 0

        @Synchronized
        private fun keepItems(list: List<OpenImageUrl>): String {
            val key = "items_${nextKey++}"
            pendingItems[key] = list
            return key
        }

        @Synchronized
        internal fun takeItems(key: String?): List<OpenImageUrl>? = key?.let { pendingItems.remove(it) }

        @JvmStatic
        fun with(context: Context) = OpenImage(context)

        @JvmStatic
        fun with(fragment: Fragment) = OpenImage(fragment.requireContext())
    }
}
