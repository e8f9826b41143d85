/*
 * Derives per-build feature flags from the packageId manifest meta-data value and identifies the
 * current process. Each flag is lazy, so it reads packageId once and keeps that result for the
 * life of the process. isMainProcess relies on getCurrentProcessName, which uses reflection and
 * returns an empty string on failure; getProcessNameFromCmdline reads /proc instead.
 */
package com.zenlenix.lib.util

import android.content.Context
import android.content.pm.PackageManager
import com.zenlenix.lib.base.BaseApp

object PackageUtils {

    val packageId by lazy {
        // The int is stringified before matching. A missing package yields "-1", and since
        // Bundle.getInt defaults to 0, a missing key yields "0"; neither value is in any list
        // below.
        getMetaDataInt("packageId").toString()
    }

    /**
     * 指定id显示ai水印
     */
    @JvmStatic
    val needShowAIWaterMark by lazy {
        packageId in listOf("409")
    }

    /**
     * 是否显示消息包
     */
    val isShowMessagePacks: Boolean by lazy {
        packageId in listOf("402", "405")
    }

    //是否以展示插屏广告
    val showInterstitialAds by lazy {
        // These four flags share one list, so they are always true or false together.
        packageId in listOf("410", "401", "409", "407", "411", "412")
    }

    //是否以展示金币广告
    val showCoinAd by lazy {
        packageId in listOf("410", "401", "409", "407", "411", "412")
    }

    //是否以展示横幅广告
    val showBannerAd by lazy {
        packageId in listOf("410", "401", "409", "407", "411", "412")
    }

    //是否以展示游客模式
    val isGuestMode by lazy {
        packageId in listOf("410", "401", "409", "407", "411", "412")
    }

    /** Guest packages ask for privacy consent on the first start, before anyone signs in. */
    fun isPrivacyRequired(): Boolean = isGuestMode

    /** Packages without guest mode: a visitor has to sign in before using the app. */
    fun isLoginRequired(): Boolean = !isGuestMode

    //是否全部解锁（没有哪个包全部解锁，恋爱模拟需购买）
    fun isAllUnlocked(): Boolean = false

    //是否不显示QQ
    val noQQ by lazy {
        packageId in listOf("409")
    }


    @JvmStatic
    fun getMetaDataInt(key: String?): Int {
        try {
            return BaseApp.instance.packageManager.getApplicationInfo(
                BaseApp.instance.packageName, PackageManager.GET_META_DATA
            ).metaData.getInt(key)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }

    fun getProcessNameFromCmdline(): String {
        return try {
            var cmdline: java.io.InputStream? = null
            try {
                cmdline = java.io.FileInputStream("/proc/self/cmdline")
                val buffer = ByteArray(256)
                var len = 0
                var b: Int
                // Reading stops at the first zero byte, which ends the first entry of cmdline, at
                // end of stream (-1), or after 256 bytes. The bytes are decoded with the platform
                // default charset.
                while (cmdline.read().also { b = it } > 0 && len < buffer.size) {
                    buffer[len++] = b.toByte()
                }
                if (len > 0) String(buffer, 0, len) else ""
            } finally {
                try {
                    cmdline?.close()
                } catch (ignored: java.io.IOException) {
                    ignored.printStackTrace()
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            ""
        }
    }

    fun getCurrentProcessName(): String {
        // 反射调用隐藏的 ActivityThread.getProcessName()，失败时返回空字符串
        try {
            val activityThread = Class.forName("android.app.ActivityThread")
            val currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread")
            currentActivityThread.isAccessible = true
            val at = currentActivityThread.invoke(null)

            val getProcessName = activityThread.getDeclaredMethod("getProcessName")
            getProcessName.isAccessible = true
            val name = getProcessName.invoke(at) as? String
            // An empty or non-string result falls through to the empty return, the same as any
            // reflection failure.
            if (!name.isNullOrEmpty()) return name
        } catch (e: Exception) {
            // ignore
        }

        return ""
    }

    /**
     * 判断当前进程是否为应用主进程（包名进程）。
     *
     * @param context 可传任意 Context（建议 ApplicationContext）。
     * @return true 表示主进程或无法判定；false 表示子进程。
     */
    fun isMainProcess(context: Context): Boolean {
        val current = getCurrentProcessName()
        if (current.isNotEmpty()) {
            // A sub-process name such as the package name plus ":remote" differs from the package
            // name, so it returns false.
            return current.equals(context.packageName, ignoreCase = true)
        }
        return true
    }


}
