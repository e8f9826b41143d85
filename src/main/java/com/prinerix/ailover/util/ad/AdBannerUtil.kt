/*
 * Loads one banner express ad through the ad SDK for an activity held weakly, and reports the
 * outcome to a Boolean callback. Construction runs init, which waits for SDK setup if needed and
 * then builds the ad native object and the slot. loadAd then requests banners, and the load
 * listener keeps the first ad, attaches the interaction and dislike listeners and reports true.
 * showBannerAd puts the ad's view into a container. Choosing a dislike option destroys the ad and
 * reports false, which clears expressAd so that a later loadAd can fetch again.
 */
package com.prinerix.ailover.util.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.ext.util.logInfo as log
import com.zenlenix.lib.ext.util.px2dp
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.prinerix.ailover.util.Logger
import java.lang.ref.WeakReference

class AdBannerUtil(activity: FragmentActivity?, val callback: (Boolean) -> Unit) {
    val activityRef: WeakReference<FragmentActivity?> = WeakReference(activity)
    /**
     * A non-null value means a loaded ad is held; loadAd skips requests while it is set, and
     * destroyAd clears it.
     */
    var expressAd: TTNativeExpressAd? = null
    private var adSlot: AdSlot? = null
    private var adNative: TTAdNative? = null

    // Reports failure through the callback when the activity is gone
    private val activity: Activity?
        get() = activityRef.get() ?: run {
            callback.invoke(false)
            null
        }

    private fun init() {
        // Returns silently here because the getter has already reported false.
        val activity = activity ?: return
        // Until the SDK is ready and init runs again from the initSdk callback, adNative and
        // adSlot stay null, so loadAd sends no request in that time.
        if (!TTAdSdk.isSdkReady()) {
            AdUtil.initSdk(activity) {
                if (it) {
                    init()
                } else {
                    callback.invoke(false)
                }
            }
            return
        }
        adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // srnSize becomes the express view width, and the height keeps a 320:50 ratio, e.g. 360
        // gives 360 / 320 * 50 = 56.25.
        val srnSize = px2dp(ScreenUtils.getScreenWidth())
        // 设置广告参数
        adSlot = AdSlot.Builder()
            .setCodeId("YOUR_BANNER_CODE_ID")
            .setImageAcceptedSize(dp2px(320), dp2px(50))
            .setExpressViewAcceptedSize(srnSize, (srnSize / 320) * 50f)
            .setAdCount(2)
            .build()
    }

    /**
     * 加载广告
     */
    fun loadAd() {
        if (null != expressAd) return
        // Sends nothing while adNative is still null, that is, before init has completed.
        adNative?.loadBannerExpressAd(adSlot, nativeExpressAdListener)
    }

    /**
     * Banner广告加载监听器
     */
    private val nativeExpressAdListener by lazy {
        object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                Logger.debug(AdUtil.TAG, "banner load failed, errCode: $code, errMsg: $message")
                callback.invoke(false)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty list counts as a failed load.
                if (ads == null || ads.isEmpty()) {
                    "banner load success, but list is null".log(AdUtil.TAG)
                    callback.invoke(false)
                    return
                }
                "banner load success ${ads.size}".log(AdUtil.TAG)

                // Two ads are requested but only the first is kept and shown.
                expressAd = ads[0]
                expressAd?.setExpressInteractionListener(expressAdInteractionListener)
                expressAd?.setDislikeCallback(activity, dislikeInteractionCallback)
                callback.invoke(true)
            }

        }
    }

    val expressAdInteractionListener: TTNativeExpressAd.ExpressAdInteractionListener by lazy {
        object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                Logger.debug(AdUtil.TAG, "banner clicked")
            }

            override fun onAdShow(view: View?, type: Int) {
                Logger.debug(AdUtil.TAG, "banner showed")
            }

            /**
             * A render failure is only logged; the callback hears nothing here, since true was
             * already sent at load.
             */
            override fun onRenderFail(view: View?, msg: String, code: Int) {
                Logger.debug(AdUtil.TAG, "banner renderFail, errCode$code, errMsg: $msg")

            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                Logger.debug(AdUtil.TAG, "banner render success")
            }

        }
    }

    val dislikeInteractionCallback: TTAdDislike.DislikeInteractionCallback by lazy {
        object : TTAdDislike.DislikeInteractionCallback {
            override fun onCancel() {
                Logger.debug(AdUtil.TAG, "banner onCancel")
            }

            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                Logger.debug(AdUtil.TAG, "banner closed")
                // Reporting false before destroying lets the caller drop the banner; the cleared
                // expressAd then allows a fresh load.
                callback.invoke(false)
                destroyAd()
            }

            override fun onShow() {
                Logger.debug(AdUtil.TAG, "banner onShow")
            }

        }
    }

    /**
     * 销毁广告
     */
    fun destroyAd() {
        expressAd?.destroy()
        expressAd = null
    }

    fun showBannerAd(bannerContainer: ViewGroup) {
        expressAd?.let {
            // An ad without a view falls through to the log line below, the same as when no ad is
            // loaded.
            val expressAdView = it.expressAdView ?: return@let
            // Clearing first leaves the banner as the container's only child.
            bannerContainer.removeAllViews()
            bannerContainer.addView(expressAdView)
            // Leaves the whole function so that the not-loaded message is logged only when nothing
            // was shown.
            return@showBannerAd
        }
        Logger.debug(AdUtil.TAG, "请先加载广告或等待广告加载完毕后再展示广告")
    }

    /**
     * This block comes after all property initializers and lazy delegates, so activityRef and the
     * listeners exist when init runs.
     */
    init {
        init()
    }

}
