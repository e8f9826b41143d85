/*
 * Loads a rewarded video through the ad SDK and reduces each outcome to one integer result code
 * for the caller. loadRewardVideo checks ad permission and SDK readiness, builds the slot and
 * hands shared AtomicReference state to the load listener. Interaction listeners then call
 * requestRewardVideo to confirm a reward by its transaction id, and finishRewardVideo to release
 * the ad and report the code.
 */
package com.prinerix.ailover.util.ad

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.prinerix.ailover.set.SettingDevActivity
import com.prinerix.ailover.util.CommonUtil
import com.prinerix.ailover.util.Logger
import java.util.concurrent.atomic.AtomicReference
import app.config.DiyConfigHolder

object AdRewardVideoUtil {

    internal fun requestRewardVideo(
        activity: Activity,
        codeId: String?,
        orderId: String?,
        callback: (Any?) -> Unit,
        onError: (AppException) -> Unit,
    ) {
        // A null transaction id returns here without invoking callback or onError, so the caller
        // gets no result code from this path.
        orderId ?: return
        // Only a FragmentActivity reaches AdUtil.csjAward; any other Activity is dropped silently
        // in the same way.
        if (activity is FragmentActivity) {
            AdUtil.csjAward(activity, orderId, codeId, callback, onError)
        }
    }

    /***
     * 释放广告监听，回调结果码，失败时提示
     */
    internal fun finishRewardVideo(
        rewardAd: AtomicReference<TTRewardVideoAd?>,
        callback: ((Int) -> Unit)?,
        resultCode: Int
    ) {
        // Listeners are detached and the mediation manager destroyed before the callback runs;
        // with an empty reference these calls are skipped and only the callback and toasts happen.
        rewardAd.get()?.setRewardAdInteractionListener(null)
        rewardAd.get()?.setRewardPlayAgainInteractionListener(null)
        rewardAd.get()?.mediationManager?.destroy()
        callback?.invoke(resultCode)

        Logger.debug(AdUtil.TAG, "h5 callback,resultCode : $resultCode")

        // Only codes 1 and 3 show a toast; 0, 2 and 4 are reported silently.
        when (resultCode) {
            1 -> {
                ToastUtils2.showToast("奖励获取失败")
            }

            3 -> {
                ToastUtils2.showToast("广告播放失败")
            }
        }
    }

    internal fun logRewardEvent(activity: Activity, eventId: Int) {
        if (activity is FragmentActivity) {
            AdUtil.uploadAdEvent(activity, 1, eventId)
        }
    }

    // 加载激励视频广告，结果码通过 callback 回调
    fun loadRewardVideo(
        activity: Activity,
        rewardName: String,
        rewardAmount: Int,
        maxAdCount: Int,
        codeId: String? = "YOUR_REWARD_CODE_ID",
        callback: ((Int) -> Unit)? = null
    ) {
        // When ads are not allowed the caller gets 0, the same code as a confirmed reward, and
        // nothing is loaded.
        if (!CommonUtil.canShowAds()) {
            callback?.invoke(0)
            return
        }
        // Initialises the SDK and retries the whole call with the same arguments; a failed init
        // reports 3.
        if (!TTAdSdk.isSdkReady()) {
            AdUtil.initSdk(activity) {
                if (it) {
                    loadRewardVideo(activity, rewardName, rewardAmount, maxAdCount, codeId, callback)
                } else {
                    callback?.invoke(3)
                }
            }
            return
        }

        val rewardAd = AtomicReference<TTRewardVideoAd?>()
        Logger.info(
            AdUtil.TAG,
            "TTAD rewardName:$rewardName\nrewardAmount:$rewardAmount\nmaxAdCount:$maxAdCount\ncodeId:$codeId",
            true
        )
        // These references are shared with the listeners, which read and update them after this
        // method has returned.
        val remainingCount = AtomicReference<Int?>(maxAdCount)
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        val extraNew = GsonUtils.toJson(
            AdUtil.buildBaseParams().apply {
                put("ad_id", codeId)
            }
        )
        Logger.info(
            AdUtil.TAG,
            "TTAD userId :${DiyConfigHolder.uid}   Extra : $extraNew",
            true
        )
        val adSlot =
            AdSlot.Builder().setCodeId(codeId).setOrientation(1).setAdLoadType(
                TTAdLoadType.LOAD
            ).setUserID(DiyConfigHolder.uid)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setRewardAmount(rewardAmount)
                        .setRewardName(rewardName).setExtraObject(
                            "gromoreExtra", extraNew
                        ).build()
                ).build()

        val isRewardArrived = AtomicReference<Boolean?>(false)
        val playAgainRewardArrived = AtomicReference<Boolean?>(false)

        // A developer setting forces the no-ad path and reports 4 before any load; rewardAd is
        // still empty, so only the callback runs.
        if (SettingDevActivity.interstitialAdMode == 1) {
            Logger.debug(AdUtil.TAG, "手动设置加载广告为空,没有找到合适的广告")
            finishRewardVideo(rewardAd, callback, 4)
            return
        }

        // Loading is asynchronous, and every result arrives through this listener.
        mTTAdNative.loadRewardVideoAd(
            adSlot,
            AdRewardVideoUtilLoadRewardVideoClosure2(
                rewardAd,
                callback,
                maxAdCount,
                activity,
                remainingCount,
                isRewardArrived,
                codeId,
                playAgainRewardArrived
            ),
        )
    }
}
