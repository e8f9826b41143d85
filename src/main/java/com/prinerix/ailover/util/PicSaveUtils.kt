/*
 * Saves images and videos into the shared gallery. downloadImage fetches a URL into a file and
 * hands the result to SaveTarget, which calls saveToGallery. saveToGallery names the file after
 * the current milliseconds and picks a suffix. On Android Q and later it inserts a MediaStore row
 * and streams the bytes into it, while older versions copy the file into DCIM/Camera with
 * copyFile. requestStorageAndRun asks for storage permission only below Q. A returned string is a
 * directory path, and null means failure.
 */
package com.prinerix.ailover.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.util.ToastUtils2
import com.bumptech.glide.Glide
import com.flyjingfish.openimageglidelib.ImageSuffixUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.diy.beans.GenerateResultImage
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object PicSaveUtils {

    /**
     * This clears IS_PENDING on the inserted row; uri must be non-null because of the !! cast.
     */
    fun markNotPending(contentResolver: ContentResolver, uri: Uri?) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        contentResolver.update(uri!!, values, null, null)
    }

    fun requestStorageAndRun(callback: () -> Unit) {
        // From Q on, the callback runs without asking for permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback.invoke()
            return
        }

        val topActivity = AiApp.currentActivity()

        // This needs a top activity. The callback runs only when every permission is granted, and
        // a denial goes to a handler that does nothing.
        PermissionHelp.requestPermission(
            topActivity!!,
            getMediaPermissions().toList(),
            ToastUtils2.getString2(R.string.storage),
            BaseApp.instance.getString(R.string.permission_album),
            { _, allGranted -> if (allGranted) {
                callback.invoke()
            } },
            PicSaveIgnoreHandler
        )
    }

    fun getMediaPermissions(): Array<String> {
        return arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    fun downloadImage(imageUrl: String, callback: (Boolean) -> Unit){
        // SaveTarget receives the outcome and calls callback with true only when a gallery path
        // comes back.
        Glide.with(BaseApp.instance).downloadOnly().skipMemoryCache(false).load(imageUrl)
            .into(SaveTarget(callback))
    }

    fun copyFile(sourceFile: File?, targetFile: File?): Boolean {
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        var res = false
        try {
            inputStream = FileInputStream(sourceFile)
            outputStream = FileOutputStream(targetFile)
            val buffer = ByteArray(1024)
            var count = 0
            // read returns -1 at the end of the stream, so the > 0 test ends the loop there. Any
            // exception leaves res false.
            while (inputStream.read(buffer).also { count = it } > 0) {
                outputStream.write(buffer, 0, count)
            }
            res = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
            }
        }
        return res
    }

    fun extractVideoExtension(context: Context, videoFile: File?): String? {
        // Failures here propagate to the caller; saveToGallery catches them and falls back to mp4.
        val retriever = MediaMetadataRetriever()
        try {
            // 设置视频源
            retriever.setDataSource(context.applicationContext, Uri.fromFile(videoFile))

            // 获取视频的 MIME 类型
            val mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)

            // 通过 MIME 类型获取后缀名
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        } finally {
            retriever.release()
        }
    }

    fun saveToGallery(context:Context, originFile: File, isVideo:Boolean):String?{
        val fileName: String = System.currentTimeMillis().toString() + ""
        val originPath = originFile.absolutePath
        val subDirName: String
        var outputStream: OutputStream? = null
        // Suffix example: a video whose MIME type can't be read gets mp4, so a save at millisecond
        // 1234 is named 1234.mp4. Images take their suffix from ImageSuffixUtils.getImageSuffix.
        val fileSuffix: String? = if (isVideo) {
            val extractVideoExtension = try {
                extractVideoExtension(context, originFile)
            } catch (e: Throwable) {
                null
            }
            if (TextUtils.isEmpty(extractVideoExtension)) "mp4" else extractVideoExtension
        } else {
            ImageSuffixUtils.getImageSuffix(context, originPath)
        }
        val fileNameReal = "$fileName.$fileSuffix"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val values = ContentValues()
            subDirName = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
            val relativePath = "$subDirName/"
            values.put(MediaStore.Images.Media.DESCRIPTION, fileNameReal)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileNameReal)
            // The MIME type is built from the suffix, so jpg gives image/jpg and mp4 gives
            // video/mp4.
            values.put(MediaStore.Images.Media.MIME_TYPE, "${if (isVideo) "video/" else "image/"}$fileSuffix")
            values.put(MediaStore.Images.Media.TITLE, fileNameReal)
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            val insertUri = resolver.insert(if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            // A failed insert returns null before any stream is opened.
            insertUri ?: return null
            var inputStream: BufferedInputStream? = null

            try {
                inputStream = BufferedInputStream(FileInputStream(originFile.absolutePath))
                outputStream = resolver.openOutputStream(insertUri) ?: throw IOException()

                val buffer = ByteArray(1024)
                var read: Int
                if (outputStream != null) {
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                }

                // Pending is cleared only after the copy loop. An exception skips this step,
                // removes the inserted row and returns null, and the finally block closes both streams.
                markNotPending(resolver, insertUri)
            } catch (e: Exception) {
                runCatching { resolver.delete(insertUri, null, null) }
                return null
            } finally {
                try {
                    outputStream?.close()
                } catch (ignored: Exception) {
                }
                try {
                    inputStream?.close()
                } catch (ignored: Exception) {
                }
            }
            // On Q and later the result is only the relative folder, such as Pictures/ or Movies/.
            return relativePath
        } else {
            // Below Q, files go to an absolute DCIM/Camera path that is created if missing; if
            // mkdirs fails, null is returned.
            val relativePath = "${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_DCIM}/Camera/"

            val fileDir = File(relativePath)
            if (!fileDir.exists()) {
                val dirMk = fileDir.mkdirs()
                if (!dirMk) {
                    return null
                }
            }
            val destinationFile = File(relativePath + fileNameReal)
            // An existing file with the same name counts as saved and is not overwritten.
            val copyRes = if (destinationFile.exists()) true else copyFile(originFile, destinationFile)
            if (!copyRes) return null

            // The helper gets the absolute destination path and an empty completion lambda.
            MediaScanHelper(context, destinationFile.absolutePath, {})
            return relativePath
        }
    }

    /**
     * Saves the images that have a url and passed review (reviewStatus below 2) one by one, toasts
     * whether any of them was saved and then calls callback once with that result.
     */
    fun saveImages(images: List<GenerateResultImage>?, callback: (Boolean) -> Unit) {
        val urls = images.orEmpty().filter { !it.url.isNullOrEmpty() && it.reviewStatus < 2 }.map { it.getImageUrl() }
        var done = 0
        var anySaved = false
        val finish = {
            ToastUtils2.showToastById(if (anySaved) R.string.save_local_successfully else R.string.pic_saved_failed)
            callback.invoke(anySaved)
        }
        if (urls.isEmpty()) {
            finish()
            return
        }
        urls.forEach { url ->
            downloadImage(url) { saved ->
                done++
                anySaved = anySaved || saved
                if (done == urls.size) finish()
            }
        }
    }
}
