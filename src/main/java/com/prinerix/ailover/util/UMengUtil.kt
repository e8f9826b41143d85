/*
 * Sets up the UMeng analytics and social SDKs and wraps install checks and login authorization for
 * WeChat and QQ. init runs once per process, guarded by initialized, and handleActivityResult does
 * nothing until it has run. authorize checks that the target app is installed, then asks
 * UMShareAPI for user info and hands the result to block through UMAuthCallback.
 */
package com.prinerix.ailover.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.util.AppInfo
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

object UMengUtil {

    private const val TAG = "UMUtil"
    private var initialized = false

    fun init(context: Context) {
        if (initialized) return
        initialized = true
        // Reports policy consent before UMConfigure.init, with the app key read from string
        // resources and the channel from AppInfo.
        UMConfigure.submitPolicyGrantResult(context, true)
        UMConfigure.init(
            context.applicationContext, ToastUtils2.getString(R.string.umeng_appkey),
            AppInfo.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null
        )
        UMConfigure.setLogEnabled(false)
        // Manual mode means pages are counted only where the app reports them itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        PlatformConfig.setWeixin(
            ToastUtils2.getString(
                R.string.weixin_appid,
            ), ToastUtils2.getString(
                R.string.weixin_appsecret
            )
        )
        PlatformConfig.setWXFileProvider("com.torletor.chatbot.fileprovider")
        PlatformConfig.setQQZone(
            ToastUtils2.getString(R.string.qqapp_id),
            ToastUtils2.getString(R.string.qqapp_key)
        )
        PlatformConfig.setQQFileProvider("com.torletor.chatbot.fileprovider")
    }
    /**
     * Not guarded by initialized, so it can run before init.
     */
    fun preInit(context: Context){
        UMConfigure.preInit(context.applicationContext, null ,AppInfo.getChannel())
    }

    fun isAppInstalled(activity: Activity, shareMedia: SHARE_MEDIA): Boolean {
        // Only WeChat and QQ get a toast; any other platform returns false silently.
        if (UMShareAPI.get(activity).isInstall(activity, shareMedia).not()) {
            when (shareMedia) {
                SHARE_MEDIA.WEIXIN -> ToastUtils2.showToast(R.string.uninstall_weixin_tip)
                SHARE_MEDIA.QQ -> ToastUtils2.showToast(R.string.uninstall_qq_tip)
                else -> {
                }
            }
            return false
        }
        return true
    }

    fun authorize(
        activity: Activity,
        shareMedia: SHARE_MEDIA,
        block: (Map<String, String>?) -> Unit
    ) {
        val api = UMShareAPI.get(activity)
        // This branch shows the WeChat tip for any platform and reports null to block.
        if (!api.isInstall(activity, shareMedia)) {
            ToastUtils2.showToast(R.string.uninstall_weixin_tip)
            block(null)
            return
        }

        val config = UMShareConfig()
        // Sets the config so that fetching user info goes through authorization.
        config.isNeedAuthOnGetUserInfo(true)
        api.setShareConfig(config)
        api.getPlatformInfo(activity, shareMedia, UMAuthCallback(block))
    }

    /**
     * block gets the info map on completion and null on error or cancel; onStart only logs.
     */
    class UMAuthCallback(private val block: (Map<String, String>?) -> Unit) : UMAuthListener {
        override fun onComplete(platform: SHARE_MEDIA?, type: Int, info: Map<String, String>?) {
            "授权成功 $platform".logInfo(TAG)
            block(info)
        }

        override fun onError(platform: SHARE_MEDIA?, type: Int, t: Throwable) {
            ("授权失败  $platform" + "  message = ${t.message}" + "  ").logInfo(TAG)
            block(null)
        }

        override fun onCancel(platform: SHARE_MEDIA?, type: Int) {
            "用户取消登录  $platform ".logInfo(TAG)
            block(null)
        }

        override fun onStart(platform: SHARE_MEDIA?) {
            "授权开始 $platform".logInfo(TAG)
        }
    }

    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Before init the result is dropped; otherwise it goes to UMShareAPI so a pending
        // authorization can report back.
        if (!initialized) return
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }
}
