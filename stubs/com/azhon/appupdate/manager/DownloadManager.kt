/*
 * Small replacement for AppUpdate's DownloadManager (io.github.azhon:appupdate, not served): downloads
 * the APK with HttpURLConnection on a background thread into the app's external cache, reports
 * progress to the listener on the main thread and, when no listener takes over, hands the finished
 * file to the installer. Notification settings are accepted; no notification is shown.
 */
package com.azhon.appupdate.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.util.ApkUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class DownloadManager private constructor(private val builder: Builder) {

    fun download() {
        val activity = builder.activity
        val listener = builder.listener
        val main = Handler(Looper.getMainLooper())
        val dir = activity.externalCacheDir ?: activity.cacheDir
        val apk = File(dir, builder.apkName)
        listener?.start()
        Thread {
            try {
                val connection = URL(builder.apkUrl).openConnection() as HttpURLConnection
                val total = connection.contentLength
                connection.inputStream.use { input ->
                    apk.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            main.post { listener?.downloading(total, done) }
                        }
                    }
                }
                connection.disconnect()
                main.post {
                    if (listener != null) listener.done(apk)
                    else ApkUtil.installApk(activity, Constant.AUTHORITIES!!, apk)
                }
            } catch (e: Exception) {
                main.post { listener?.error(e) }
            }
        }.start()
    }

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var listener: OnDownloadListener? = null

        init {
            Constant.AUTHORITIES = "${activity.packageName}.fileprovider"
        }

        fun apkUrl(url: String?) = apply { apkUrl = url.orEmpty() }
        fun apkName(name: String) = apply { apkName = name }
        fun smallIcon(icon: Int) = this
        fun showNotification(show: Boolean) = this
        fun apkVersionName(versionName: String?) = this
        fun apkSize(size: String?) = this
        fun apkDescription(description: String?) = this
        fun onDownloadListener(listener: OnDownloadListener) = apply { this.listener = listener }
        fun build() = DownloadManager(this)
    }
}
