/*
 * Holds the state of a feedback form. The chosen reason and text drive canSubmit, and one picked
 * image or compressed video is kept in selectedMedia and previewed in the tapped ImageView. A
 * picked video is first compressed to a fixed file under the app's external "cover" directory,
 * with codes and percentages published through progress. The running compression is cancelled when
 * the ViewModel is cleared. Submission starts at appReport, which goes straight to report when
 * there is no attachment and otherwise launches a request carrying the media first.
 */
package com.prinerix.ailover.set.viewmodel

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.chatbot.R
import com.vincent.videocompressor.VideoCompress
import com.prinerix.ailover.ext.openGallery
import com.prinerix.ailover.set.model.ReasonItemBean
import kotlinx.coroutines.launch
import java.io.File

class FeedbackViewModel : BaseViewModel() {
    val loading = BooleanLiveData()
    val submitting = BooleanLiveData()
    /**
     * Null means no attachment, and appReport uses this to choose between sending the report
     * directly and launching the request with the media.
     */
    val selectedMedia = MutableLiveData<LocalMedia?>()

    // Compression state: -3 started, -2 finished, -1 failed, otherwise the percentage
    val progress = IntLiveData()
    val canSubmit = BooleanLiveData()

    /**
     * Each assignment through reason or content recomputes canSubmit, so the flag follows the form
     * without any extra calls.
     */
    var reason: ReasonItemBean = ReasonItemBean()
        set(value) {
            field = value
            updateCanSubmit()
        }
    var content: String = ""
        set(value) {
            field = value
            updateCanSubmit()
        }

    /**
     * Kept so that onCleared can cancel a compression that is still running; each new video pick
     * replaces it.
     */
    var compressTask: VideoCompress.VideoCompressTask? = null

    fun updateCanSubmit() {
        // For example, tyep 2 with content "hi" gives true, while tyep 0 or empty content gives
        // false.
        canSubmit.value = reason.tyep != 0 && content.isNotEmpty()
    }

    fun clearMedia() {
        selectedMedia.value = null
    }

    override fun onCleared() {
        compressTask?.cancel(true)
        super.onCleared()
    }

    fun pickMedia(view: View) {
        // Other views are ignored because the preview is loaded into the tapped view itself.
        if (view !is ImageView) {
            return
        }
        val context = view.context
        context.openGallery(callbackListener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(it: ArrayList<LocalMedia>?) {
                if (it != null) {
                    // Only a result of exactly one item is used; an empty or multi-item result
                    // leaves the current media unchanged.
                    if (it.size == 1) {
                        val localMedia = it[0]
                        if (PictureMimeType.isHasImage(localMedia.mimeType)) { // 图片
                            selectedMedia.value = localMedia
                            // The first non-null path wins, tried in this order: thumbnail,
                            // compressed, real, then original path.
                            val path = localMedia.videoThumbnailPath ?: localMedia.compressPath
                            ?: localMedia.realPath ?: localMedia.path
                            ImageLoaderUtil.loadImage(view, path)
                        } else {
                            // For anything that is not an image, selectedMedia is set only after
                            // compression succeeds.
                            compressVideoCover(view, localMedia)
                        }
                    }
                }
            }

            override fun onCancel() {}
        })
    }

    fun appReport() {
        if (selectedMedia.value == null) {
            // Text-only feedback is sent with a null url and null media.
            report()
            return
        }
        val media = selectedMedia.value!!
        loadingChange.showDialog.value = ToastUtils2.getString(R.string.loading)
        val loadingMessage = getString(R.string.in_network_requesting)
        // On success the request continues with report()
        viewModelScope.launch(
            block = FeedbackViewModelAppReportInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, {}, media, this, media
            )
        )
    }

    fun appReportBase() {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = FeedbackViewModelAppReportBaseInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, false, {}, this
            )
        )
    }

    /**
     * The url and media default to null for text-only feedback; the upload step passes the
     * uploaded url together with the media.
     */
    internal fun report(url: String? = null, media: LocalMedia? = null) {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = FeedbackViewModelReportInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, {}, this, url, media, this
            )
        )
    }

    internal fun compressVideoCover(imageView: ImageView, media: LocalMedia) {
        // Every compression writes to the same video.mp4, so a new pick overwrites the previous
        // compressed file.
        val savePath = BaseApp.instance.getExternalFilesDir("cover").toString() +
                File.separator + "video.mp4"
        val realPath = media.realPath
        compressTask = VideoCompress.compressVideoLow(
            realPath ?: media.path, savePath, object : VideoCompress.CompressListener {
                override fun onStart() {
                    progress.value = -3
                }

                override fun onSuccess() {
                    // Compressed videos larger than 10 MB are rejected
                    if (File(savePath).length() > 10 * 1024 * 1024) {
                        // Oversized output takes the failure path, which sets -1 and shows the
                        // error toast; selectedMedia is left unchanged.
                        onFail()
                        return
                    }
                    progress.value = -2
                    // Pointing compressPath at the new file lets the preview chain below pick it
                    // when there is no thumbnail.
                    media.compressPath = savePath
                    selectedMedia.value = media
                    val path = media.videoThumbnailPath
                        ?: media.compressPath
                        ?: media.realPath ?: media.path
                    // Both caches are skipped because the same file path is reused on every pick,
                    // so a cached image could show an earlier video.
                    val rOptions = RequestOptions().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                    ImageLoaderUtil.loadImage(imageView, path, rOptions)
                }

                override fun onFail() {
                    progress.value = -1
                    ToastUtils2.showToastRes(R.string.video_compress_error_cover)
                }

                override fun onProgress(percent: Float) {
                    // Fractions are truncated, so 42.9 becomes 42.
                    progress.value = percent.toInt()
                }
            }
        )
    }

    val submitSuccess = BooleanLiveData()
}
