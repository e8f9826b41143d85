/*
 * Helpers that gate app behaviour on locally stored flags and remote config, hash bytes to MD5
 * hex, and start third-party SDKs. Privacy consent read by hasAgreedPrivacy is what allows
 * initThirdSdk to start anything, and canShowAds combines AppConfigManager values with stored MMKV
 * keys and login state. getAppSignatureMd5 reads the first signing certificate and passes its
 * bytes through md5Hex.
 */
package com.prinerix.ailover.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.util.LogInitializer
import com.zenlenix.lib.util.MmkvUtils
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.web.X5Initializer
import app.config.AppConfigManager
import push.setup.PushInitializer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CommonUtil {
    /**
     * 用户是否同意了隐私政策
     */
    fun hasAgreedPrivacy(): Boolean {
        // Reads the boolean under "has_agreed_privacy", so it stays false until that key has been
        // written true.
        val privacy = MmkvUtils.getBoolean("has_agreed_privacy")
        return privacy
    }

    /**
     * 是否显示广告
     */
    fun canShowAds(): Boolean {
        // Checks run in priority order and the first match decides: a passed check always hides
        // ads, before any stored flag is read.
        if (AppConfigManager.instance.isCheckPassed) {
            return false
        }

        // Any non-empty string stored under "teem_mode_pass" hides ads, whatever its content.
        val isFestivalWhiteListUser =
            MmkvUtils.getString("teem_mode_pass").isNullOrEmpty().not()
        if (isFestivalWhiteListUser) {
            return false
        }

        val hasBalckList = MmkvUtils.getBoolean("is_can_load_ad")
        // When "is_can_load_ad" is true, login is not required: only isShowAllAd decides, e.g.
        // logged out plus isShowAllAd true gives true here but false on the last line.
        if (hasBalckList) {
            return AppConfigManager.instance.isShowAllAd
        }

        return AppSettings.loggedIn && AppConfigManager.instance.isShowAllAd
    }


    /**
     * MD5加密 32位
     *
     * @param byteStr 需要加密的内容
     * @return MD5结果
     */
    fun md5Hex(byteStr: ByteArray?): String {
        // Builds lowercase hex, two characters per byte, so a 16-byte MD5 digest yields 32
        // characters; on NoSuchAlgorithmException nothing is appended and an empty string is
        // returned.
        val md5StrBuff = StringBuffer()
        try {
            val messageDigest: MessageDigest? = MessageDigest.getInstance("MD5")
            messageDigest?.reset()
            messageDigest?.update(byteStr)
            val byteDigest = messageDigest?.digest()
            if (byteDigest != null) {
                for (i in byteDigest.indices) {
                    // Masking with 0xFF turns a signed byte into 0..255, e.g. -1 becomes 255,
                    // giving "ff"; a value below 16 such as 10 gives "a" and is padded to "0a" so
                    // every byte takes two characters.
                    if (Integer.toHexString(0xFF and byteDigest[i].toInt()).length == 1) {
                        md5StrBuff.append("0").append(Integer.toHexString(0xFF and byteDigest[i].toInt()))
                    } else {
                        md5StrBuff.append(Integer.toHexString(0xFF and byteDigest[i].toInt()))
                    }
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return md5StrBuff.toString()
    }


    fun getAppSignatureMd5(context: Context): String {
        try {
            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            // Only the first entry of the signatures array is hashed.
            val cert = packageInfo.signatures!![0].toByteArray()
            return md5Hex(cert)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // An empty string means the package lookup threw NameNotFoundException.
        return ""
    }

    /**
     * 同意隐私政策后初始化第三方SDK
     */
    fun initThirdSdk(){
        // Without stored consent nothing is started, so this must be called again once consent has
        // been saved.
        if (hasAgreedPrivacy()) {
            Log.d("CommonUtil", "initThirdSDK: third party sdk init")
            CrashReportInitializer.init(appContext)
            LogInitializer.init(appContext)
            PushInitializer.init(appContext)
            UMengUtil.init(appContext)
            X5Initializer.initX5(appContext)
            TimDelegate.init(appContext)
        }
    }

}
