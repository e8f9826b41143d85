/*
 * Data binding adapters that let layout XML attributes load images, play SVGA animations, debounce
 * clicks, toggle password visibility, show or hide views and listen to text changes. Each method
 * is static so generated binding code can call it with the view and the bound value. Image
 * adapters hand work to Glide or ImageLoaderUtil; SVGA adapters decode from a URL or assets and
 * start playback once parsing completes.
 */
package com.prinerix.ailover.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.torletor.chatbot.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.prinerix.ailover.ext.toImageUrl
import textinput.EditTextUtil
import java.net.URL

object CustomBindingAdapters {
    @BindingAdapter("circleImageUrl")
    @JvmStatic
    fun setCircleImageUrl(imageView: ImageView, url: String) {
        // Using the application context means the request is not tied to an activity or fragment
        // lifecycle; the loaded image is cropped to a circle and fades in over 500 ms.
        Glide.with(imageView.context.applicationContext).load(url).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500)).into(imageView)
    }

    @BindingAdapter("svgaRes")
    @JvmStatic
    fun setSvgaImage(view: SVGAImageView, url: String?) {
        // A null or empty value leaves the view untouched, with no image change and no visibility
        // change.
        if (url.isNullOrEmpty())return
        val parser = SVGAParser(view.context)
        // Only a positive loop count installs the callback that hides the view when playback
        // finishes; with loops 0 no callback is set here.
        if (view.loops > 0){
            view.callback = object :SVGACallback{
                override fun onFinished() {
                    view.visibility = View.GONE
                }

                override fun onPause() {

                }

                override fun onStep(frame: Int, percentage: Double) {
                }

                override fun onRepeat() {

                }

            }
        }
        // URL(url) throws MalformedURLException for a string that is not a valid URL, before any
        // decoding starts.
        parser.decodeFromURL(
            URL(url),
            object : SVGAParser.ParseCompletion{
                override fun onError() {
                    // A failed download or parse shows a toast; the view's visibility is not
                    // changed.
                    ToastUtils2.showToast(com.torletor.chatbot.R.string.animation_play_failed)
                }

                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    val drawable = SVGADrawable(svgaVideoEntity)
                    // The view is made visible only once parsing succeeds, so it can stay hidden
                    // in the layout until the animation is ready.
                    view.visibility = View.VISIBLE
                    view.setImageDrawable(drawable)
                    view.startAnimation()
                }

            }
        )
    }

    @BindingAdapter("svgaNativeRes")
    @JvmStatic
    fun setNativeSvgaImage(view: SVGAImageView, url: String?) {
        if (url.isNullOrEmpty())return
        val parser = SVGAParser(view.context)
        if (view.loops > 0){
            view.callback = object :SVGACallback{
                override fun onFinished() {
                    view.visibility = View.GONE
                }

                override fun onPause() {

                }

                override fun onStep(frame: Int, percentage: Double) {
                }

                override fun onRepeat() {

                }

            }
        }
        // Here the value is an asset path, not a URL; errors are ignored, so a missing asset
        // leaves the view as it was.
        parser.decodeFromAssets(url,object : SVGAParser.ParseCompletion{
            override fun onError() {
            }
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                val drawable = SVGADrawable(svgaVideoEntity)
                view.visibility = View.VISIBLE
                view.setImageDrawable(drawable)
                view.startAnimation()
            }

        })

    }

    @BindingAdapter(value = ["durationClick", "noRepeatClick"], requireAll = false)
    @JvmStatic
    fun setNoRepeatClickListener(view: View, durationClick: Long?, noRepeatClick: View.OnClickListener?) {
        // With requireAll false either attribute may be missing; the window defaults to 600 ms,
        // and a null listener leaves any existing click listener in place.
        val duration = durationClick ?: 600L
        if (noRepeatClick != null) {
            view.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(false, duration){
                override fun onDebouncingClick(v: View) {
                    noRepeatClick.onClick(v)
                }

            })
        }
    }

    @BindingAdapter(value = ["imageUrl", "placeholderId", "errorId"], requireAll = false)
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholderId: Int?, errorId: Int?) {
        // An empty or null URL returns early, so the view keeps whatever image it already shows.
        if (url == null || url.isEmpty())return
        // The raw value goes through toImageUrl before loading; missing placeholder or error ids
        // fall back to the library's loading and img_err drawables.
        ImageLoaderUtil.loadImage(view, url.toImageUrl(), placeholderId = placeholderId?:com.zenlenix.lib.R.drawable.loading, errorId = errorId?:com.zenlenix.lib.R.drawable.img_err)
    }

    @BindingAdapter(value = ["blurImgUrl", "blurRadius"], requireAll = false)
    @JvmStatic
    fun costomLoadImage3(view: ImageView, url: String?, blurRadius: Int?) {
        if (url == null || url.isEmpty())return
        // A missing blurRadius is passed as 0.
        ImageLoaderUtil.loadBlurImage(view, url.toImageUrl(), blurRadius?:0)
    }

    @BindingAdapter("imageRes")
    @JvmStatic
    fun setImageRes(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @BindingAdapter("showPwd")
    @JvmStatic
    fun showPassword(view: EditText, isShow: Boolean) {
        if (isShow) {
            view.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            view.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Changing inputType can reset the caret, so it is moved back to the end of the current
        // text.
        view.setSelection(EditTextUtil.getTextContent(view).length)
    }

    @BindingAdapter("checkChange")
    @JvmStatic
    fun checkChange(view: CheckBox, changeListener: CompoundButton.OnCheckedChangeListener) {
        view.setOnCheckedChangeListener(changeListener)
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun setVisible(view: View,visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if(visible) View.VISIBLE else View.GONE
    }


    @JvmStatic
    @BindingAdapter("afterTextChanged")
    fun EditText.bindTextChanged(action: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit with the whole current text, not just the changed part.
                action.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }
}
