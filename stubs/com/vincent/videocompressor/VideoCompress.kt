/*
 * Stand-in for VideoCompressor (com.vincent.videocompressor, JitPack only). Nothing is re-encoded:
 * the task copies the source file to the destination on a background thread and reports success
 * (or failure if the copy fails) on the main thread.
 */
package com.vincent.videocompressor

import android.os.Handler
import android.os.Looper
import java.io.File

object VideoCompress {

    interface CompressListener {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onProgress(percent: Float)
    }

    class VideoCompressTask internal constructor(src: String, dst: String, listener: CompressListener) {
        @Volatile
        private var cancelled = false

        init {
            val main = Handler(Looper.getMainLooper())
            listener.onStart()
            Thread {
                val ok = runCatching { File(src).copyTo(File(dst), overwrite = true) }.isSuccess
                main.post {
                    if (cancelled) return@post
                    if (ok) {
                        listener.onProgress(100f)
                        listener.onSuccess()
                    } else {
                        listener.onFail()
                    }
                }
            }.start()
        }

        fun cancel(mayInterruptIfRunning: Boolean) {
            cancelled = true
        }
    }

    @JvmStatic
    fun compressVideoLow(srcPath: String, destPath: String, listener: CompressListener): VideoCompressTask =
        VideoCompressTask(srcPath, destPath, listener)
}
