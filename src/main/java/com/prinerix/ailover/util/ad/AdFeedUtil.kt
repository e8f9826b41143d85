/*
 * Requests up to three feed ads through the ad SDK and gives them to the caller. It gives null
 * instead when ads are turned off, SDK setup fails or the load fails. Two environment flags from
 * the app config are checked first, and if the SDK is not ready it is initialised and the whole
 * call is repeated. Otherwise a slot is built, and the listener passes on the non-null ads. Each
 * call makes its own slot, native object and listener, so no state is shared between calls.
 */
package com.prinerix.ailover.util.ad

import android.app.Activity
import app.config.AppConfigManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.prinerix.ailover.util.Logger

object AdFeedUtil {

    /**
     * 加载信息流
     * @param callback Feed广告数据
     */
    fun loadFeedAd(activity: Activity, callback: (List<TTFeedAd?>?) -> Unit) {
        // isCheckPassed being true turns feed ads off, just as isShowAllAd being false does; both
        // return null at once.
        if (AppConfigManager.instance.isCheckPassed) {
            callback.invoke(null)
            return
        }
        if (!AppConfigManager.instance.isShowAllAd) {
            callback.invoke(null)
            return
        }
        // 检查Sdk是否初始化
        if(!TTAdSdk.isSdkReady()){
            AdUtil.initSdk(activity){
                if(it) {
                    // Repeating the whole call checks both flags again before loading.
                    loadFeedAd(activity, callback)
                }else{
                    callback.invoke(null)
                }
            }
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_FEED_CODE_ID") //广告位ID
            .supportRenderControl()
            .setExpressViewAcceptedSize(160f, 0F)
            .setIsAutoPlay(false)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
            .setAdCount(3)
            .build()
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        val listener = object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                Logger.error("TTADFeedAd", "FeedAdLoadError: code--$code  msg--$message",true)
                callback.invoke(null)
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd?>?) {
                Logger.error("TTADFeedAd", "onFeedAdLoad ${ads?.size}",true)
                Logger.info("TTADFeedAd", "----------------------------mediaExtraInfo start-----------------------------")
                Logger.info("TTADFeedAd", "----------------------mediaExtraInfo end----------------------------")
                // Null entries are dropped. A null list is passed on as null, and an empty list is
                // passed on as empty.
                callback.invoke(ads?.filter { it != null })

            }
        }
        adNative.loadFeedAd(adSlot, listener)

    }

}
