/*
 * Loads and shows a splash ad through TTAdSdk, holding the activity and views only through weak
 * references so a pending ad request cannot keep them alive. showSplash stores the caller's
 * callback, sizes the container and requests the ad with a 3000 ms timeout. On render success the
 * ad gets its listeners and its view is placed in the container. Load failure, render failure, a
 * vanished activity or container, and every ad close all end in finishSplash, which runs the
 * stored callback. release detaches the listener, destroys the mediation manager and drops the
 * callback.
 */
package com.prinerix.ailover.util.ad

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.zenlenix.lib.ext.util.px2dp
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.prinerix.ailover.util.Logger
import java.lang.ref.WeakReference

class AdLoader(activity: FragmentActivity) {

    val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)
    /**
     * Set on each showSplash call and read from SDK callbacks that may arrive later, so every use
     * goes through get() and tolerates null.
     */
    var splashContainerRef: WeakReference<ViewGroup>? = null
    var rootViewRef: WeakReference<ViewGroup>? = null

    /**
     * Assigned only after a successful render; release clears it.
     */
    var splashAd: CSJSplashAd? = null

    /**
     * Stays set after it runs, until release sets it to null.
     */
    var callback: (() -> Unit)? = null

    fun showSplash(
        splashContainer: ViewGroup,
        rootView: ViewGroup,
        callback: () -> Unit
    ) {
        // Without an activity no ad native can be created, so the caller continues at once and no
        // state is stored.
        if (activityRef.get() == null) {
            callback.invoke()
            return
        }
        this.callback = callback
        val activity = activityRef.get()
        splashContainerRef = WeakReference(splashContainer)
        rootViewRef = WeakReference(rootView)
        val ttan = TTAdSdk.getAdManager().createAdNative(activity)

        //ad image's expect size，setImageAcceptedSize(width,height)，unit：px
        val width = ScreenUtils.getScreenWidth()
        // The height is reduced by 100 dp converted to pixels; this same pixel height is used for
        // the container and for the image size.
        val height = ScreenUtils.getScreenHeight() - dpToPx(100)
        //get request width
        val expressViewWidth = px2dp(width)
        //pass in expect height with dp unit
        val expressViewHeight = px2dp(height)

        // The container is set to the requested pixel height so the rendered ad matches its slot.
        val params = splashContainerRef?.get()?.layoutParams
        if (params != null) {
            //setting splash height，pass in  height equal to request height
            params.height = height
        }
        splashContainerRef?.get()?.layoutParams = params

        val adSlot = AdSlot.Builder()
            //setting your own ad code id， to obtain ad normally.
            .setCodeId("103010084")
            .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight.toFloat())
            //expected image size, unit px
            .setImageAcceptedSize(width, height)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    //support splash pre-load
                    .setSplashPreLoad(true)
                    .build()
            )
            .build()

        //get  TTSplashAd listener
        val csjSplashAdListener: CSJSplashAd.SplashAdListener = object : CSJSplashAd.SplashAdListener {
            // Events reported for this splash: 1 for show, 2 for click and 3 for a close with
            // closeType 1.
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                reportSplashEvent(type = 1)
                Logger.debug(AdUtil.TAG, "onSplashAdShow")
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                Logger.debug(AdUtil.TAG, "onSplashAdClick")
                reportSplashEvent(type = 2)
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                Logger.debug(AdUtil.TAG, "onSplashAdClose，closeType ： $closeType")
                // Only closeType 1 is reported, but every close still ends the splash.
                if (closeType == 1) {
                    reportSplashEvent(type = 3)
                }
                finishSplash()
            }
        }

        ttan.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {

            // Nothing is shown yet; display waits for onSplashRenderSuccess.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                Logger.debug(AdUtil.TAG, "onSplashLoadSuccess")
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                Logger.info(AdUtil.TAG, "onSplashLoadFail:${error.code}--${error.msg}", true)
                finishSplash()
            }

            override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
                Logger.debug(AdUtil.TAG, "onSplashRenderSuccess")
                // A null rendered ad cannot be shown, so the flow ends just as on a failure.
                val ad = splashAd ?: run {
                    finishSplash()
                    return
                }
                this@AdLoader.splashAd = ad

                //splash ad listener.
                ad.setSplashAdListener(csjSplashAdListener)


                ad.setDownloadListener(SplashDownloadLogger())
                val activity = activityRef.get()
                // The activity or container may be gone or finishing by the time rendering
                // completes; in that case the flow ends without showing the ad.
                if (activity == null || splashContainerRef?.get() == null || activity.isFinishing) {
                    finishSplash()
                    return
                }
                // The root view becomes visible only when an ad is about to be shown.
                rootViewRef?.get()?.visibility = View.VISIBLE
                // clear the container before showing the splash view
                splashContainerRef?.get()?.let { container ->
                    container.removeAllViews()
                    ad.showSplashView(container)
                }
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
                Logger.debug(
                    AdUtil.TAG,
                    "onSplashRenderFail,csjAdError ${csjAdError.code}  ${csjAdError.msg}"
                )
                finishSplash()
            }
        }, 3000 /* load timeout in ms */)
    }

    /**
     * After this the stored callback is null, so later SDK events can no longer end the splash
     * flow through it.
     */
    fun release() {
        splashContainerRef?.get()?.removeAllViews()
        splashAd?.setSplashAdListener(null)
        splashAd?.mediationManager?.destroy()
        removeFromParent(splashAd?.splashView)
        splashAd = null
        callback = null
    }

    private fun finishSplash() {
        invokeCallback()
    }

    private fun invokeCallback() {
        callback?.invoke()
    }

    private fun reportSplashEvent(type: Int) {
        reportAdEvent(type)
    }

    private fun reportAdEvent(type: Int) {
        // Ad type 2 marks these as splash events; the activity passed may be null if it has been
        // collected.
        AdUtil.uploadAdEvent(activityRef.get(), 2, type)
    }

    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Logs only failed, finished and installed download states; the other states are ignored.
     */
    class SplashDownloadLogger : TTAppDownloadListener {
        override fun onIdle() {
        }

        override fun onDownloadActive(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onDownloadPaused(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
        }

        override fun onDownloadFailed(
            totalBytes: Long,
            currBytes: Long,
            fileName: String?,
            appName: String?
        ) {
            Logger.debug(AdUtil.TAG, "onDownloadFailed")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            Logger.debug(AdUtil.TAG, "onDownloadFinished")
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            Logger.debug(AdUtil.TAG, "onInstalled")
        }
    }

}
