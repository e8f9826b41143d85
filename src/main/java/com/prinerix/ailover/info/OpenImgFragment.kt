/*
 * Shows one gallery image inside the image viewer and adds a like button on top of it. The
 * viewer's item is read back as a Gallery, and its isLike flag drives the button's selected state.
 * A click plays an SVGA like animation only when the item is not yet liked. It then passes the
 * gallery, position and galleryId to the view model and, in the callback, re-syncs the button and
 * notifies the viewer's item click listeners.
 */
package com.prinerix.ailover.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.openimagelib.BaseImageFragment
import com.flyjingfish.openimagelib.photoview.PhotoView
import com.flyjingfish.openimagelib.widget.LoadingView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.torletor.chatbot.databinding.FragmentOpenImgBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnDebouncedClickListener
import com.prinerix.ailover.info.model.Gallery

class OpenImgFragment: BaseImageFragment<LoadingView>() {
    /**
     * Created on first use, which is the first like click, and scoped to this fragment.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(AiInfoViewModel::class.java) }
    override fun loadImageFinish(visible: Boolean) {

    }

    override fun getLoadingView(): LoadingView {
        return binding.loadingView
    }

    override fun getItemClickableView(): View {
        return binding.photoView
    }

    override fun getPhotoView(): PhotoView {
        return binding.photoView
    }

    override fun getSmallCoverImageView(): PhotoView {
        return binding.coverFgView
    }

    /**
     * Assigned in onCreateView, so the view getters above fail if the base class calls them
     * earlier.
     */
    private lateinit var binding: FragmentOpenImgBinding
    /**
     * Set from outside the fragment and only forwarded to likeGallery, together with position.
     */
    var galleryId : Long? = null
    var position : Int = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenImgBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any item that is not a Gallery gets no like state and no click handler.
        val gallery = this.openImageUrl as? Gallery ?: return
        binding.likeView.isSelected = gallery.isLike

        // Show the like button again once the like animation has finished
        binding.svgaView.callback = object : SVGACallback {
            override fun onFinished() {
                binding.likeView.isVisible = true
            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }


        binding.likeView.setOnDebouncedClickListener { v ->
            // Play the like animation only when the gallery is not liked yet
            if (!gallery.isLike){
                // The asset is decoded on every unliked click, and onError does nothing, so the
                // button simply stays visible.
                SVGAParser.shareParser().decodeFromAssets("like.svga", object : SVGAParser.ParseCompletion {
                    override fun onError() {

                    }
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        binding.svgaView.setImageDrawable(drawable)
                        binding.svgaView.startAnimation()
                        // Uses isInvisible rather than isVisible so the button keeps its layout
                        // space while the animation covers it.
                        binding.likeView.isInvisible = true
                    }
                })
            }

            mViewModel.likeGallery(gallery, position, galleryId) {
                // Re-reads the same gallery object, so the state shown is whatever likeGallery
                // left in isLike.
                v.isSelected = gallery.isLike

                // Passes this fragment, its item and showPosition to each listener registered on
                // the base fragment.
                onItemClickListeners.forEach {
                    it.onItemClick(this,openImageUrl,showPosition)
                }
            }
        }
    }
}
