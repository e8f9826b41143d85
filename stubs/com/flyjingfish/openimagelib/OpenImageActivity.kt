/*
 * Small replacement for OpenImage's large-image viewer screen: the picture at the opened position
 * (for a video, its cover) loaded by Glide into a full-screen ImageView on black; a tap closes it.
 * A subclass can give its own layout instead, as OpenImage's viewer lets it: getContentView()
 * returns the layout, getViewPager() the ViewPager2 in it that shows the opened items, one page
 * each (openImageAdapter, which also lists them), and getBgView() the view painted black behind
 * the pages. getTouchCloseLayout() and getViewTouchView() are asked for as OpenImage does, but no
 * drag gesture is wired to them.
 */
package com.flyjingfish.openimagelib

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.flyjingfish.openimagelib.widget.TouchCloseLayout

open class OpenImageActivity : FragmentActivity() {

    /** The pages of a subclass's own layout; empty while the default viewer is shown. */
    protected val openImageAdapter: OpenImageAdapter by lazy {
        OpenImageAdapter(intent.getIntExtra(OpenImage.EXTRA_ERROR_RES, 0))
    }

    open fun getContentView(): View? = null

    open fun getBgView(): View? = null

    open fun getViewPager(): ViewPager2? = null

    open fun getTouchCloseLayout(): TouchCloseLayout? = null

    open fun getViewTouchView(): FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val urls = intent.getStringArrayListExtra(OpenImage.EXTRA_URLS).orEmpty()
        val position = intent.getIntExtra(OpenImage.EXTRA_POSITION, 0)
        val contentView = getContentView()
        if (contentView != null) {
            setContentView(contentView)
            getBgView()?.setBackgroundColor(Color.BLACK)
            getTouchCloseLayout()
            getViewTouchView()
            val items = OpenImage.takeItems(intent.getStringExtra(OpenImage.EXTRA_ITEMS_KEY))
                ?: urls.map { UrlItem(it) }
            openImageAdapter.setData(items)
            getViewPager()?.let {
                it.adapter = openImageAdapter
                it.setCurrentItem(position.coerceIn(0, (items.size - 1).coerceAtLeast(0)), false)
            }
            return
        }
        val url = urls.getOrNull(position) ?: urls.firstOrNull()
        val imageView = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(imageView)
        val errorRes = intent.getIntExtra(OpenImage.EXTRA_ERROR_RES, 0)
        Glide.with(this).load(url).error(errorRes).into(imageView)
    }

    /** A picture opened by its URL alone. */
    private class UrlItem(private val url: String) : OpenImageUrl {
        override fun getImageUrl(): String = url
        override fun getVideoUrl(): String = ""
        override fun getCoverImageUrl(): String = url
        override fun getType(): MediaType = MediaType.IMAGE
    }
}
