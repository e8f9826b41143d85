/*
 * Handles playback events of one shown rewarded video and maps them to result codes through
 * AdRewardVideoUtil. It shares rewardAd, callback and the AtomicReference flags with the loader.
 * onRewardArrived asks for server confirmation of the reward by its transaction id, and only that
 * confirmation sets isRewardArrived, which onSkippedVideo checks before reporting a skip.
 */
package com.prinerix.ailover.util.ad

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.prinerix.ailover.util.Logger
import java.util.concurrent.atomic.AtomicReference

class AdRewardVideoUtilLoadRewardVideoOnRewardVideoCachedClosure2x1(
    val activity: Activity,
    val rewardAd: AtomicReference<TTRewardVideoAd?>,
    val callback: ((Int) -> Unit)?,
    val remainingCount: AtomicReference<Int?>,
    val isRewardArrived: AtomicReference<Boolean?>,
    val codeId: String?
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdClose() {
        Logger.debug(AdUtil.TAG, "onAdClose")
    }

    override fun onAdShow() {
        Logger.debug(AdUtil.TAG, "onAdShow")
        AdRewardVideoUtil.logRewardEvent(activity, 1)
    }

    override fun onAdVideoBarClick() {
        Logger.debug(AdUtil.TAG, "onAdVideoBarClick")
        AdRewardVideoUtil.logRewardEvent(activity, 2)
    }

    override fun onRewardArrived(ok: Boolean, rewardType: Int, rewardItem: Bundle?) {
        Logger.debug(AdUtil.TAG, "onRewardArrived --> rewardVideoAd has onRewardArrived :$ok")
        // A reward with ok true and a Bundle goes to requestRewardVideo, where success reports 0
        // and failure reports 1; with a null Bundle no request is made.
        rewardItem?.let { bundle ->
            val reward = RewardBundle(bundle)
            Logger.error(AdUtil.TAG, "TTAD 奖励是否有效：$ok" +
                    "\n奖励类型：$rewardType" +
                    "\n奖励名称：${reward.rewardName}" +
                    "\n奖励数量：${reward.rewardAmount}" +
                    "\n订单号：${reward.transId}" +
                    "\n失败code：${reward.errorCode}" +
                    "\n失败msg：${reward.errorMsg}", true)
            if (ok) {
                AdRewardVideoUtil.requestRewardVideo(
                    activity,
                    codeId,
                    reward.transId,
                    {
                        isRewardArrived.set(true)
                        AdRewardVideoUtil.finishRewardVideo(rewardAd, callback, 0)
                        AdRewardVideoUtil.logRewardEvent(activity, 7)
                    },
                    {
                        AdRewardVideoUtil.finishRewardVideo(rewardAd, callback, 1)
                    }
                )
            }
        }
        // The count drops by one on every arrival, valid or not, and a null value counts as 0: 3
        // becomes 2, and null becomes -1.
        remainingCount.set((remainingCount.get() ?: 0) - 1)
        // An invalid reward reports 1 at once, without a server request.
        if (!ok) {
            AdRewardVideoUtil.finishRewardVideo(rewardAd, callback, 1)
        }
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // Do nothing
    }

    override fun onVideoComplete() {
        Logger.debug(AdUtil.TAG, "onVideoComplete")
        AdRewardVideoUtil.logRewardEvent(activity, 6)
    }

    /**
     * A playback error reports 3, which also shows a toast.
     */
    override fun onVideoError() {
        Logger.info(AdUtil.TAG, "TTAD onVideoError", true)
        AdRewardVideoUtil.finishRewardVideo(rewardAd, callback, 3)
    }

    override fun onSkippedVideo() {
        Logger.debug(AdUtil.TAG, "onSkippedVideo")
        // A skip reports 2 only while the server has not confirmed the reward; after confirmation
        // the earlier 0 stands.
        if (isRewardArrived.get() != true) {
            AdRewardVideoUtil.finishRewardVideo(rewardAd, callback, 2)
            AdRewardVideoUtil.logRewardEvent(activity, 4)
        }
    }
}
