/*
 * Listens for a reward-video load from the ad SDK and turns every outcome into an integer result
 * passed to AdRewardVideoUtil.finishRewardVideo. When the ad is cached, a developer setting may
 * force a failure result; otherwise the ad is stored, interaction listeners are attached, and the
 * video is shown on the activity. The shared AtomicReferences (the ad, remaining plays and the
 * skip flags) go to both listeners, so every round reads and writes the same state. For the
 * play-again round, the companion's listener reports errors and skips, and sends a granted reward
 * to requestRewardVideo with its transId.
 */
package com.prinerix.ailover.util.ad

import android.app.Activity
import android.os.Bundle

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.prinerix.ailover.set.SettingDevActivity
import com.prinerix.ailover.util.Logger

import java.util.concurrent.atomic.AtomicReference

/**
 * videoSkipped is given only to the first-round listener and playAgainSkipped only to the
 * play-again listener, so each round checks its own skip flag.
 */
class AdRewardVideoUtilLoadRewardVideoClosure2(
    private val rewardVideoAdRef: AtomicReference<TTRewardVideoAd?>,
    private val onResult: ((Int) -> Unit)?,
    private val playTimes: Int,
    private val activity: Activity,
    private val remainingPlays: AtomicReference<Int?>,
    private val videoSkipped: AtomicReference<Boolean?>,
    private val adPosition: String?,
    private val playAgainSkipped: AtomicReference<Boolean?>,
) : TTAdNative.RewardVideoAdListener {

    /**
     * Every load error ends the flow: code 20001 with a message containing "228" gives result 4,
     * and any other error gives result 3.
     */
    override fun onError(code: Int, msg: String?) {
        Logger.info(AdUtil.TAG, "onError:$code---$msg", true)
        if (code == 20001 && msg?.contains("228") == true) {
            AdRewardVideoUtil.finishRewardVideo(rewardVideoAdRef, onResult, 4)
            return
        }
        AdRewardVideoUtil.finishRewardVideo(rewardVideoAdRef, onResult, 3)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        Logger.debug(AdUtil.TAG, "onRewardVideoAdLoad")
    }

    /**
     * This overload does nothing; only the overload that receives the ad acts on the cache event.
     */
    override fun onRewardVideoCached() {
    }

    /**
     * A null ad ends the flow with result 3 before any state is touched.
     */
    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        Logger.debug(AdUtil.TAG, "onRewardVideoCached")
        if (ad == null) {
            AdRewardVideoUtil.finishRewardVideo(rewardVideoAdRef, onResult, 3)
            return
        }
        // interstitialAdMode 2 and 3 both report result 3 even though an ad loaded, and the ad is
        // neither stored nor shown.
        if (SettingDevActivity.interstitialAdMode == 2) {
            Logger.debug(AdUtil.TAG, "手动设置加载广告失败,实际成功")
            AdRewardVideoUtil.finishRewardVideo(rewardVideoAdRef, onResult, 3)
            return
        }
        if (SettingDevActivity.interstitialAdMode == 3) {
            Logger.debug(AdUtil.TAG, "手动设置广告播放失败,实际并未播放")
            AdRewardVideoUtil.finishRewardVideo(rewardVideoAdRef, onResult, 3)
            return
        }
        // The ad is stored before the listeners are attached and before it is shown, so listeners
        // sharing this reference see this ad.
        rewardVideoAdRef.set(ad)
        ad.setRewardAdInteractionListener(
            AdRewardVideoUtilLoadRewardVideoOnRewardVideoCachedClosure2x1(activity, rewardVideoAdRef, onResult, remainingPlays, videoSkipped, adPosition)
        )
        // Play-again handling is attached only when playTimes is above 1; with playTimes 1 the
        // first round alone runs.
        if (playTimes > 1) {
            ad.setRewardPlayAgainInteractionListener(
                createInteractionListener(activity, rewardVideoAdRef, onResult, remainingPlays, playAgainSkipped, adPosition)
            )
        }
        ad.showRewardVideoAd(activity)
    }

    companion object {
        // Listener for the "play again" round of the reward video
        fun createInteractionListener(
            activity: Activity,
            rewardVideoAdRef: AtomicReference<TTRewardVideoAd?>,
            onResult: ((Int) -> Unit)?,
            remainingPlays: AtomicReference<Int?>,
            skipped: AtomicReference<Boolean?>,
            adPosition: String?,
        ): TTRewardVideoAd.RewardAdInteractionListener {
            // onAdClose and onRewardVerify only log or do nothing, so closing the ad does not
            // itself report a result here.
            return object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    Logger.debug(AdUtil.TAG, "playAgain ,onAdShow")
                    AdRewardVideoUtil.logRewardEvent(activity, 1)
                }

                override fun onAdVideoBarClick() {
                    Logger.debug(AdUtil.TAG, "playAgain ,onAdVideoBarClick")
                    AdRewardVideoUtil.logRewardEvent(activity, 2)
                }

                override fun onAdClose() {
                    Logger.debug(AdUtil.TAG, "playAgain ,onAdClose")
                }

                override fun onVideoComplete() {
                    Logger.debug(AdUtil.TAG, "playAgain ,onVideoComplete")
                    AdRewardVideoUtil.logRewardEvent(activity, 6)
                }

                override fun onVideoError() {
                    Logger.info(AdUtil.TAG, "TTAD playAgain ,onVideoError", true)
                    AdRewardVideoUtil.finishRewardVideo(rewardVideoAdRef, onResult, 3)
                }

                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                }

                override fun onSkippedVideo() {
                    Logger.debug(AdUtil.TAG, "playAgain ,onSkippedVideo")
                    // A null flag counts as not skipped. Once the flag is true, a later skip
                    // reports nothing and logs no event.
                    if (skipped.get() != true) {
                        AdRewardVideoUtil.finishRewardVideo(rewardVideoAdRef, onResult, 2)
                        AdRewardVideoUtil.logRewardEvent(activity, 4)
                    }
                }

                override fun onRewardArrived(isReward: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    Logger.warn(AdUtil.TAG, "onRewardArrived --> rewardVideoAd has onRewardArrived :$isReward")
                    // With a null extraInfo, no reward request is made, but the play count is
                    // still decremented below.
                    extraInfo?.apply {
                        val bundle = RewardBundle(this)
                        Logger.debug(
                            AdUtil.TAG,
                            "TTAD 奖励是否有效：$isReward\n奖励类型：$rewardType\n奖励名称：${bundle.rewardName}" +
                                "\n奖励数量：${bundle.rewardAmount}\n订单号：${bundle.transId}" +
                                "\n失败code：${bundle.errorCode}\n失败msg：${bundle.errorMsg}",
                            true
                        )
                        if (isReward) {
                            // The server request carries the transId from the bundle, and both
                            // callbacks receive the same shared references.
                            AdRewardVideoUtil.requestRewardVideo(
                                activity, adPosition, bundle.transId,
                                AdRewardVideoUtilLoadRewardVideoOnRewardVideoCachedGetPlayAgainAdListenerOnRewardArrivedClosure2x1x1x1(skipped, rewardVideoAdRef, onResult, activity),
                                AdRewardVideoUtilLoadRewardVideoOnRewardVideoCachedGetPlayAgainAdListenerOnRewardArrivedClosure2x1x1x2(rewardVideoAdRef, onResult)
                            )
                        }
                    }
                    // remainingPlays must already hold a value, or this throws. It drops by one on
                    // every arrival, valid or not; for example, 2 becomes 1.
                    remainingPlays.set(remainingPlays.get()!! - 1)
                    // Only an invalid reward finishes the flow here, with result 1. A valid reward
                    // does not finish here.
                    if (!isReward) {
                        AdRewardVideoUtil.finishRewardVideo(rewardVideoAdRef, onResult, 1)
                    }
                }

            }
        }
    }
}
