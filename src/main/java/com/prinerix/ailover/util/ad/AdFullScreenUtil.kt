/*
 * Loads one vertical full-screen video ad and shows it once its video is cached, reporting
 * progress with the integer codes listed on the class. Construction runs init, which waits for SDK
 * setup if needed and then builds the slot and the ad native object. loadAd requests the ad, and
 * the cached callback stores it and calls showAd. The interaction listener then reports shown,
 * closed or skipped. A missing activity, failed setup or load error reports 0.
 */
package com.prinerix.ailover.util.ad

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.prinerix.ailover.util.Logger
import java.lang.ref.WeakReference

/**
 * Callback values: 0 no ad, 1 shown, 2 closed, 3 skipped.
 */
class AdFullScreenUtil(activity: FragmentActivity, val callback: (Int) -> Unit) {

    val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)
    var fullScreenAd : TTFullScreenVideoAd? = null
    private var adSlot: AdSlot? = null

    private var adNative: TTAdNative? = null

    /**
     * Reading this after the activity has been collected reports 0 as a side effect, so callers
     * just return on null.
     */
    private val activity: Activity? get() = activityRef.get() ?: run {
        callback.invoke(0)
        null
    }

    private fun init(){
        val activity = activity ?: return
        if (!TTAdSdk.isSdkReady()) {
            AdUtil.initSdk(activity){
                if(it) {
                    init()
                }else {
                    callback.invoke(0)
                }
            }
            return
        }
        adSlot = AdSlot.Builder()
            .setCodeId("YOUR_FULL_SCREEN_CODE_ID")
            .setAdCount(1)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(0.7f)
                    .setBidNotify(true).build()
            )
            .build()
        adNative = TTAdSdk.getAdManager().createAdNative(activity)
    }

    fun loadAd(){
        // The local copy lets the null check below smart-cast.
        val adSlot = adSlot
        // While the SDK is still initialising there is no slot, so loadAd only retries init and
        // returns; loadAd must be called again to send a request.
        if (adSlot == null) {
            init()
            return
        }
        adNative?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                Logger.debug(AdUtil.TAG, "InterstitialFull onError code = $code msg = $message")
                callback.invoke(0)
            }

            // The ad is only stored here; showing waits for the cached callback.
            override fun onFullScreenVideoAdLoad(ad:TTFullScreenVideoAd) {
                Logger.debug(AdUtil.TAG, "InterstitialFull onFullScreenVideoLoaded")
                fullScreenAd = ad
            }

            override fun onFullScreenVideoCached() {
                Logger.debug(AdUtil.TAG, "InterstitialFull onFullScreenVideoCached")
            }

            // Showing starts here, once the video is cached, rather than at load time.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                Logger.debug(AdUtil.TAG, "InterstitialFull onFullScreenVideoCached")
                this@AdFullScreenUtil.fullScreenAd = ad
                showAd()
            }
        })

    }

    private fun showAd(){
        val ad = fullScreenAd
        val mediationManager = ad?.mediationManager
        // Returns without any callback when there is no ad or its mediation manager is missing or
        // not ready.
        if (ad == null || null == mediationManager || !mediationManager.isReady) {
            return
        }
        val activity = activity ?: return
        // The listener is attached before showFullScreenVideoAd so that onAdShow and later events
        // reach the callback.
        fullScreenAd?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
            override fun onAdVideoBarClick() {
                Logger.debug(AdUtil.TAG, "InterstitialFull onAdVideoBarClick")
            }

            override fun onAdShow() {
                Logger.debug(AdUtil.TAG, "InterstitialFull onAdShow")
                callback.invoke(1)
            }

            override fun onAdClose() {
                Logger.debug(AdUtil.TAG, "InterstitialFull onAdClose")
                callback.invoke(2)
            }
            override fun onVideoComplete() {
                Logger.debug(AdUtil.TAG, "InterstitialFull onVideoComplete")
            }

            override fun onSkippedVideo() {
                Logger.debug(AdUtil.TAG, "InterstitialFull onSkippedVideo")
                callback.invoke(3)
            }
        })
        fullScreenAd?.showFullScreenVideoAd(activity)
    }

    fun destroyAd(){
        val mediationManager = fullScreenAd?.mediationManager
        // Destroys the ad through its mediation manager and drops the reference, so a new load is
        // needed before it can be shown again.
        mediationManager?.destroy()
        fullScreenAd = null
    }

    /**
     * This block comes after the field initializers, so activityRef exists and adSlot can be set
     * when init runs.
     */
    init {
        init()
    }


}
