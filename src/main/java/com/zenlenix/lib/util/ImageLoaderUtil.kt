/*
 * Loads images into ImageView instances with Glide and saves downloaded images to shared storage.
 * Most loaders build RequestOptions with a placeholder, an error drawable and an optional circle
 * or corner transform, then go through loadImage. loadBitmapInto hands the decoded bitmap to a
 * caller block via BlockBitmapTarget. downloadImageToFile feeds DownloadCallbackTarget, which
 * calls saveImageToGallery and then the caller's callback.
 */
package com.zenlenix.lib.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zenlenix.lib.R
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.ext.util.dp
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.security.MessageDigest
import java.util.Date

object ImageLoaderUtil {
    var baseUrl = "https://static.example"

    // 相对路径补全为 baseUrl 下的地址
    fun String.resolveUrl(): String {
        // URLs starting with "http" and the empty string pass through unchanged. Otherwise one
        // slash joins baseUrl and the path, so "/a.png" and "a.png" both yield baseUrl + "/a.png".
        return when {
            isEmpty() || startsWith("http") -> this
            startsWith("/") -> baseUrl + this
            else -> "$baseUrl/$this"
        }
    }

    // 资源路径转完整地址（相对路径补全到 baseUrl）
    fun getFullUrl(url: String): String = url.resolveUrl()

    fun loadRoundedImage(
        imageView: ImageView,
        url: String,
        radius: Int,
        @DrawableRes placeholder: Int = R.drawable.loading,
        @DrawableRes error: Int = R.drawable.img_err
    ) {
        // radius reaches RoundedCorners unconverted, in pixels, and roundedThumbnail builds a
        // request for the placeholder resource with the same radius.
        val request = Glide.with(imageView.context)
            .load(url)
            .apply(RequestOptions().placeholder(placeholder).error(error)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(radius))))
            .thumbnail(roundedThumbnail(imageView.context, placeholder, radius))
            .thumbnail(roundedThumbnail(imageView.context, placeholder, radius))
        request.into(imageView)
    }

    fun loadImage(
        view: ImageView?,
        url: String?,
        options: RequestOptions = RequestOptions(),
        @DrawableRes placeholderId: Int? = R.drawable.loading,
        @DrawableRes errorId: Int? = R.drawable.img_err,
        ) {
        view ?: return
        // A null or empty url skips Glide and sets the error drawable directly; with a null
        // errorId the view keeps its previous image.
        if (url.isNullOrEmpty()) {
            if (errorId != null) {
                view.setImageResource(errorId)
            }
            return
        }

        val requestBuilder = Glide.with(view.context)
            .load(url)
            .apply(options.run {
                placeholderId?.let{
                    return@run placeholder(it)
                }
                return@run this
            }.run {
                errorId?.let {
                    return@run error(it)
                }
                return@run this
            })

        requestBuilder.into(view)
    }

    fun loadImageStub(imageView: ImageView, url: String, value: Int, @DrawableRes placeHolderId: Int? = R.drawable.loading, @DrawableRes errorRes: Int? = R.drawable.img_err,
    ) {
    }

    fun loadCircleImage(
        imageView: ImageView,
        url: String,
        @DrawableRes placeholder: Int? = null,
        @DrawableRes error: Int? = null
    ) {
        // Placeholder and error default to null here, so an empty url leaves the view untouched.
        val options = RequestOptions.bitmapTransform(CircleCrop())
        loadImage(imageView, url, options, placeholder, error)
    }

    fun loadRoundedImageDp(
        imageView: ImageView,
        url: String,
        roundingRadius: Int,
        @DrawableRes placeholder: Int? = null,
        @DrawableRes error: Int? = null
    ) {
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(roundingRadius.dp))
        loadImage(imageView, url, options, placeholder, error)
    }

    fun loadSelfAdaptionImage(
        imageView: ImageView,
        imageUrl: String,
        maxLength: Int,
    ) {
        loadBitmapInto(imageView, imageUrl) { bitmap, callback ->
            val imageWidth = bitmap.width
            val imageHeight = bitmap.height
            // The longer side becomes maxLength and the other scales by integer division. For
            // example, 800x400 with maxLength 300 gives 300x150, while a square bitmap takes the
            // else branch and gets maxLength on both sides.
            if (imageWidth > imageHeight) {
                imageView.layoutParams.width = maxLength
                imageView.layoutParams.height = maxLength * imageHeight / imageWidth
            } else {
                imageView.layoutParams.height = maxLength
                imageView.layoutParams.width = maxLength * imageWidth / imageHeight
            }
            imageView.setImageBitmap(bitmap)
            imageView.requestLayout()
        }
    }

    fun loadBitmapInto(
        imageView: ImageView,
        imageUrl: String,
        block: (Bitmap, Transition<in Bitmap>?) -> Unit
    ) {
        // This is set first so the view shows the loading drawable at once; ImageErrorListener
        // swaps in img_err on failure, and the block handles a successful bitmap.
        imageView.setImageResource(R.drawable.loading)
        Glide.with(imageView.context)
            .asBitmap()
            .load(imageUrl)
            .placeholder(R.drawable.loading)
            .error(R.drawable.img_err)
            .listener(ImageErrorListener(imageView))
            .into(BlockBitmapTarget(block))
    }

    fun roundedThumbnail(
        context: Context,
        @DrawableRes res: Int,
        radiusPx: Int
    ): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(res)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(radiusPx))))
    }

    fun downloadImageToFile(url: String, callback: (Boolean) -> Unit) {
        val target = DownloadCallbackTarget(callback)
        Glide.with(BaseApp.instance)
            .downloadOnly()
            .skipMemoryCache(false)
            .load(url)
            .into(target)
    }

    fun saveImageToGallery(context: Context, path: String?, callback: (Boolean) -> Unit) {
        val dirPath: String =
            if (RomUtils.isXiaomi()) {
                Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + Date().time + ".jpeg"
            } else Environment.getExternalStorageDirectory().path + "/DCIM/" + Date().time + ".jpeg"
        val file = File(dirPath)
        // Only when FileUtils.copy returns true for the source and target paths is the media scanner told
        // about the file and the callback given true.
        if (FileUtils.copy(path, file.absolutePath)) {
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + file.absolutePath)
                )
            )
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }

    // blurs by scaling down by the radius and back up with filtering
    fun loadBlurImage(imageView: ImageView, url: String, radius: Int) {
        Glide.with(imageView.context).load(url).transform(BlurTransformation(radius)).into(imageView)
    }

    private class BlurTransformation(private val radius: Int) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val scale = radius.coerceAtLeast(1)
            val small = Bitmap.createScaledBitmap(toTransform, (toTransform.width / scale).coerceAtLeast(1), (toTransform.height / scale).coerceAtLeast(1), true)
            return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update("blur$radius".toByteArray())
    }
}
