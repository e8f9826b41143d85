/*
 * Gates and starts the ad SDK with mediation and a privacy controller, reporting readiness through
 * a Boolean callback, and sends ad-related requests from an activity's lifecycle coroutine scope.
 * initSdk checks compliance first and returns early if the SDK is already ready; otherwise it
 * builds the config, calls init and then start, and InitCallback reports the outcome on the UI
 * thread. uploadAdEvent throttles event type 2 through the shared lastUploadTime. csjAward posts
 * the transaction and ad ids and routes either the response data or a converted AppException to
 * its callbacks.
 */
package com.prinerix.ailover.util.ad

import android.app.Activity
import com.zenlenix.lib.ext.util.logInfo
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.AppInfo
import com.zenlenix.lib.util.PackageUtils
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.qq.e.comm.managers.setting.GlobalSetting
import com.zenlenix.lib.ext.util.JsonConverter
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.CommonUtil
import com.prinerix.ailover.util.ErrorHandler
import com.prinerix.ailover.util.Logger
import app.config.AppConfigManager
import kotlinx.coroutines.launch

object AdUtil {
    const val AD_TYPE_1 = 1
    const val AD_TYPE_2 = 2
    const val AD_TYPE_3 = 3
    const val AD_TYPE_4 = 4
    const val AD_TYPE_5 = 5
    const val AD_TYPE_6 = 6
    const val AD_TYPE_7 = 7

    val TAG = "TTAd"

    /**
     * Only event type 2 reads or writes this value, so other event types never affect the
     * throttle.
     */
    var lastUploadTime : Long = 0 //最近一次上传事件的时间戳

    /**
     * A new map is built on each call, so a caller can add keys without affecting other callers.
     */
    fun buildBaseParams(): ArrayMap<String, Any> {
        return ArrayMap<String, Any>().apply {
            put("device_id", AppConfigManager.deviceId)
            put("platform", 2)
            put("package_id", PackageUtils.packageId)
            put("version", AppInfo.getVersionName())
            put("channel_code", AppInfo.getChannel())
        }
    }

    /**
     * The callback gets false right away when the compliance check fails and true right away if
     * the SDK is already ready; otherwise the result arrives later through InitCallback.
     */
    fun initSdk(context: Activity, callback: (Boolean) -> Unit) {
        if (!CommonUtil.canShowAds()) {
            // 不满足条件，不初始化广告 SDK
            "不满足合规条件不初始化广告sdk".logInfo(TAG)
            callback(false)
            return
        }
        if (TTAdSdk.isSdkReady()) {
            callback(true)
            return
        }
        // App-install-status collection is turned off in GlobalSetting before the SDK is
        // initialized.
        GlobalSetting.setEnableCollectAppInstallStatus(false)
        // 构建adConfig 并调用TTAdSdk.init()初始化SDK
        val adConfig = TTAdConfig.Builder()
            .appId("YOUR_APP_ID")
            .appName(context.getString(R.string.app_name))
            .useMediation(true)
            .titleBarTheme(1)
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(false)
            .supportMultiProcess(false) //是否支持多进程
            .setMediationConfig(
                MediationConfig.Builder()
                    .setMediationConfigUserInfoForSegment(
                        MediationConfigUserInfoForSegment().apply {
                            setChannel(AppInfo.getChannel())
                        }
                    )
                    .build()
            )
            .customController(PrivacyController())
            .build()

        // 初始化穿山甲sdk
        TTAdSdk.init(context.application, adConfig)
        // 启动穿山甲sdk，并设置初始化回调
        TTAdSdk.start(InitCallback(context, callback))
    }

    /**
     * Tells the SDK that location use and alist are not permitted.
     */
    class PrivacyController : TTCustomController() {
        override fun isCanUseLocation(): Boolean = false

        override fun alist(): Boolean = false
    }

    /**
     * The activity is held so the caller's callback runs on its UI thread, whatever thread the SDK
     * calls back from.
     */
    class InitCallback(
        private val activity: Activity,
        private val callback: (Boolean) -> Unit
    ) : TTAdSdk.Callback {
        override fun success() {
            Logger.info(TAG, "init success")
            activity.runOnUiThread {
                notifySuccess(callback)
            }
        }

        override fun fail(code: Int, msg: String?) {
            Logger.error(TAG, "init fail code : $code --- msg : $msg", true)
            activity.runOnUiThread {
                notifyFailure(callback)
            }
        }

        private fun notifySuccess(callback: (Boolean) -> Unit) {
            callback(true)
        }

        private fun notifyFailure(callback: (Boolean) -> Unit) {
            callback(false)
        }
    }

    /**
     * Nothing is sent when the user is not logged in, and the request is cancelled along with the
     * activity's lifecycle.
     */
    fun uploadAdEvent(activity: FragmentActivity?,adType:Int,eventType:Int){
        if(!AppSettings.isLoggedIn())return
        val curTime = System.currentTimeMillis()
        // Example: a type 2 event at 5000 ms is followed by one at 5600 ms. The gap is 600, below
        // 1000, so the second is dropped and lastUploadTime stays 5000. An event at 6100 ms passes
        // and becomes the new timestamp.
        if(eventType == 2 && curTime - lastUploadTime < 1000 ) return   //事件类型为2时，1s内只上传一次
        if(eventType == 2) lastUploadTime = curTime
        // With a null activity nothing is launched, although a type 2 call has already moved
        // lastUploadTime.
        activity?.lifecycleScope?.launch { uploadAdEventRequest(adType, eventType) }
    }

    // 请求csj 获取广告奖励
    fun csjAward(activity: FragmentActivity?,transId: String?,adId:String?, success: (Any?) -> Unit, error: (AppException) -> Unit) {
        // With a null activity neither success nor error is called.
        if (activity != null) {
            activity.lifecycleScope.launch {
                try {
                    val result  = NetworkApiService.post<Any>("/v1/app/csjAward") {
                        it.put("transId", transId)
                        it.put("adId", adId)
                        it.put("deviceId", AppConfigManager.deviceId)
                    }
                    if(result.isSuccess()){
                        // A LinkedTreeMap payload is serialized and parsed again as Any, and any
                        // other value is passed through unchanged.
                        val data: Any? = when (result.responseData) {
                            is LinkedTreeMap<*, *> -> {GsonUtils.fromJson(
                                JsonConverter.toJson(result.responseData),
                                Any::class.java
                            )}
                            else -> {
                                result.responseData
                            }
                        }
                        success(data)
                    }else{
                        // A non-success response is thrown so it goes through the same catch path
                        // as a network failure.
                        throw AppException(
                            result.responseCode,
                            result.responseMsg,
                            result.responseMsg
                        )
                    }
                } catch (e: Throwable) {
                    val msg = e.message
                    msg?.let { it.logInfo() }
                    e.printStackTrace()
                    // Every failure is converted to an AppException and passed to ErrorHandler
                    // before the error callback receives it.
                    error.invoke(
                        ExceptionHandle.toAppException(
                            e
                        ).also { ErrorHandler.handle(it) }
                    )
                }
            }
        }
    }
}
