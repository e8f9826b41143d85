/*
 * Stand-in for OpenImage's base of a custom viewer page. The page gives its views (clickable area,
 * small cover, photo view, loading view); once its view is made, the base shows the loading view,
 * loads the item's picture (a video's cover) into the photo view with Glide and reports the result
 * to loadImageFinish. The plain viewer of this replacement does not host custom pages, so nothing
 * selects pages and the select listeners are kept only.
 */
package com.flyjingfish.openimagelib

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.flyjingfish.openimagelib.listener.OnSelectMediaListener
import com.flyjingfish.openimagelib.photoview.PhotoView

abstract class BaseImageFragment<T : View> : Fragment() {
    lateinit var openImageUrl: OpenImageUrl
    var showPosition = 0
    var isLoadImageFinish = false
    val onItemClickListeners = ArrayList<OpenImage.OnItemClickListener>()
    val onSelectMediaListeners = ArrayList<OnSelectMediaListener>()

    abstract fun getItemClickableView(): View
    abstract fun getSmallCoverImageView(): PhotoView
    abstract fun getPhotoView(): PhotoView
    abstract fun getLoadingView(): T
    abstract fun loadImageFinish(isLoadSuccess: Boolean)

    fun addOnSelectMediaListener(listener: OnSelectMediaListener) {
        onSelectMediaListeners.add(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::openImageUrl.isInitialized) return
        val url = openImageUrl.let { if (it.getType() == MediaType.VIDEO) it.getCoverImageUrl() else it.getImageUrl() }
        getSmallCoverImageView().visibility = View.GONE
        getLoadingView().visibility = View.VISIBLE
        Glide.with(this).load(url).into(object : CustomViewTarget<PhotoView, Drawable>(getPhotoView()) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                getPhotoView().setImageDrawable(resource)
                finish(true)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) = finish(false)

            override fun onResourceCleared(placeholder: Drawable?) {
                getPhotoView().setImageDrawable(placeholder)
            }
        })
    }

    private fun finish(success: Boolean) {
        getLoadingView().visibility = View.GONE
        isLoadImageFinish = success
        loadImageFinish(success)
    }
}
