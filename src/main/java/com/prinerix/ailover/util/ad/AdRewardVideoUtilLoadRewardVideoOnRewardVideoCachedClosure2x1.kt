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
        Logger.log(AdUtil.getTag(), "onAdClose")
    }

    override fun onAdShow() {
        Logger.log(AdUtil.getTag(), "onAdShow")
        AdRewardVideoUtil.logRewardEvent(activity, 1)
    }

    override fun onAdVideoBarClick() {
        Logger.log(AdUtil.getTag(), "onAdVideoBarClick")
        AdRewardVideoUtil.logRewardEvent(activity, 2)
    }

    override fun onRewardArrived(ok: Boolean, rewardType: Int, rewardItem: Bundle?) {
        Logger.verbose(AdUtil.getTag(), "onRewardArrived --> rewardVideoAd has onRewardArrived :$ok")
        rewardItem?.let { bundle ->
            val reward = RewardBundle(bundle)
            Logger.error(AdUtil.getTag(), "TTAD 奖励是否有效：$ok" +
                    "\n奖励类型：$rewardType" +
                    "\n奖励名称：${reward.name()}" +
                    "\n奖励数量：${reward.amount()}" +
                    "\n订单号：${reward.orderId()}" +
                    "\n失败code：${reward.code()}" +
                    "\n失败msg：${reward.msg()}", true)
            if (ok) {
                AdRewardVideoUtil.requestRewardVideo(
                    activity,
                    codeId,
                    reward.orderId(),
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
        remainingCount.set((remainingCount.get() ?: 0) - 1)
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
        Logger.log(AdUtil.getTag(), "onVideoComplete")
        AdRewardVideoUtil.logRewardEvent(activity, 6)
    }

    override fun onVideoError() {
        Logger.info(AdUtil.getTag(), "TTAD onVideoError", true)
        AdRewardVideoUtil.finishRewardVideo(rewardAd, callback, 3)
    }

    override fun onSkippedVideo() {
        Logger.log(AdUtil.getTag(), "onSkippedVideo")
        if (isRewardArrived.get() != true) {
            AdRewardVideoUtil.finishRewardVideo(rewardAd, callback, 2)
            AdRewardVideoUtil.logRewardEvent(activity, 4)
        }
    }
}
