/*
 * Keeps one process-wide proxy cache server that turns remote media URLs into local proxy URLs, so
 * media played again can come from disk. createMediaSource combines that proxy URL with a
 * data-source chain and gives AndroidExoPlayer something to play. getCacheDirectory chooses the
 * server's folder. clearCache and getCacheSize use the same method, so they work on the same Video
 * folder the server was given.
 */
package com.prinerix.ailover.msg.voice

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.zenlenix.lib.base.BaseApp
import com.google.android.exoplayer2.source.k_2
import com.google.android.exoplayer2.source.o_2
import com.google.android.exoplayer2.upstream.c_2
import com.google.android.exoplayer2.upstream.e_2
import x5.o0_2
import com.danikula.videocache.HttpProxyCacheServer
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class MediaPlayerManager {
    /**
     * Starts as the class name, but init replaces it with the value from o0_2.n0, and
     * createMediaSource passes that value to its first factory.
     */
    private var tag = MediaPlayerManager::class.java.simpleName

    @Volatile
    private var cache: HttpProxyCacheServer? = null

    companion object {
        @Volatile
        private var instance: MediaPlayerManager? = null

        /**
         * 缓存子目录名称
         */
        private const val CACHE_DIR_NAME = "Video"

        /**
         * 获取单例
         */
        fun getInstance(): MediaPlayerManager {
            // Double-checked: the unlocked read covers the common case. The second read inside
            // synchronized stops two threads that both saw null from each building a cache server.
            return instance ?: synchronized(this) {
                instance ?: MediaPlayerManager().also {
                    instance = it
                }
            }
        }
    }

    init{
        val context = BaseApp.instance
        // Built once per process, so every caller shares one proxy server and one cache folder.
        cache = buildCache(context)
        tag = o0_2.n0(context,"loveai")
    }


    fun createMediaSource(context: Context, uri: String): k_2 {
        // 创建 HTTP 数据源工厂
        val dataSourceFactory = e_2(tag)
        val dataSourceFactory2 =  c_2(context, dataSourceFactory)

        // 创建媒体源工厂
        val mediaSourceFactory = o_2.a_2(dataSourceFactory2)

        // 获取代理 URL
        val proxyUrl = getProxyUrl(uri)

        // 设置媒体项并创建 MediaSource
        return mediaSourceFactory.c(Uri.parse(proxyUrl))
    }

    /**
     * 获取代理播放地址，缓存未初始化时返回 null
     */
    fun getProxyUrl(url: String): String? {
        val file = cache?.getProxyUrl(url)
        return file
    }

    fun isCached(url: String): Boolean {
        return cache?.isCached(url) ?: false
    }

    private fun buildCache(context: Context): HttpProxyCacheServer {
        // 1024*1024*1024 is 1,073,741,824 bytes (1 GiB), which still fits in an Int before it is
        // widened to Long.
        return HttpProxyCacheServer.Builder(context)
            .cacheDirectory(getCacheDirectory(context))
            .maxCacheSize((1024*1024*1024).toLong())  //缓存大小上限
            .build()
    }

    /**
     * 清除所有缓存文件
     *
     * @param context 上下文
     */
    @Throws(IOException::class)
    fun clearCache(context: Context) {
        // Resolves the folder the same way buildCache did, so it clears the folder the proxy
        // writes to, as long as the storage state has not changed since.
        val file = getCacheDirectory(context)
        if (!file.exists()) {
            return
        }
        val files = file.listFiles()
        if (files == null || files.size == 0) {
            return
        }
        // Only plain files directly in the folder are removed, because deleteFile ignores
        // directories, so nested folders and their contents stay.
        for (index in files.indices) {
            deleteFile(files[index])
        }
    }

    /**
     * 删除文件
     *
     * @param file 需要删除的文件
     */
    @Throws(IOException::class)
    private fun deleteFile(file: File) {
        if (file.isFile) {
            if (file.exists()) {
                val delete = file.delete()
                Log.e(MediaPlayerManager::class.java.simpleName, "删除视频缓存：" + file.path + "\t" + "删除状态：" + delete)
            }
        }
    }

    /**
     * 获取缓存目录
     *
     * @param context  上下文
     * @return 缓存文件
     */
    @SuppressLint("SdCardPath")
    fun getCacheDirectory(context: Context): File {
        var appCacheDir: File?
        val externalStorageState: String
        // If a NullPointerException is thrown, the state is left empty. That never equals
        // MEDIA_MOUNTED, so the code falls through to internal storage.
        externalStorageState = try {
            Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
            ""
        }
        appCacheDir = if (Environment.MEDIA_MOUNTED == externalStorageState) {
            getExternalCacheDirectory(context)
        } else null
        // Fallback order: the external "Cache" files folder when storage is mounted and the folder
        // can be created, then Context.getCacheDir, then a fixed path built from the package name.
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir()
        }
        if (appCacheDir == null) {
            val cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/"
            appCacheDir = File(cacheDirPath)
        }
        // Only the path is built; the Video folder is not created here.
        val file = File(appCacheDir, CACHE_DIR_NAME)
        return file
    }

    /**
     * 获取缓存大小
     *
     * @param context 上下文
     * @return 返回缓存大小，单位字节
     */
    fun getCacheSize(context: Context): Long {
        val file: File = getCacheDirectory(context)
        var size: Long = 0
        try {
            // If an exception escapes either helper, size stays 0, because the assignment never
            // completes.
            size = if (file.isDirectory) {
                getDirectorySize(file)
            } else {
                getFileSize(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 获取文件大小
     *
     * @param file 文件
     * @return 文件的长度
     * @throws IOException 读取异常
     */
    @Throws(IOException::class)
    private fun getFileSize(file: File): Long {
        // A missing file counts as 0 without opening a stream; use closes the stream even if
        // available throws.
        if (!file.exists()) return 0
        var size: Long = 0
        FileInputStream(file).use { inputStream -> size = inputStream.available().toLong() }
        return size
    }

    /**
     * 获取文件夹大小
     *
     * @param dir 文件夹
     * @return 文件夹的大小
     */
    private fun getDirectorySize(dir: File): Long {
        var size: Long = 0
        val files = dir.listFiles()
        if (files != null) {
            for (index in files.indices) {
                if (files[index].isDirectory) {
                    // Recurses into subfolders. A file whose size read throws adds nothing, so
                    // files reporting 3 and 5 plus a subfolder reporting 2 total 10 even if
                    // another file fails.
                    size += getDirectorySize(files[index])
                } else {
                    try {
                        size += getFileSize(files[index])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return size
    }

    /**
     * Returns null when there is no external files folder or mkdirs fails, which lets
     * getCacheDirectory fall back to internal cache.
     */
    private fun getExternalCacheDirectory(context: Context): File? {
        val file = context.getExternalFilesDir("Cache")
        val cacheDir = file?.let{
            if(!it.exists()){
                if(!it.mkdirs()){
                    return@let null
                }
            }
            file
        }
        return cacheDir
    }
}
