/*
 * Failure handler for a play-again reward confirmation; it ignores the AppException and reports
 * code 1 through finishRewardVideo, which also shows a failure toast.
 */
package com.prinerix.ailover.util.ad

import com.zenlenix.lib.network.AppException
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import java.util.concurrent.atomic.AtomicReference

/**
 * 再看一次激励视频的奖励校验失败回调
 */
class AdRewardVideoUtilLoadRewardVideoOnRewardVideoCachedGetPlayAgainAdListenerOnRewardArrivedClosure2x1x1x2(
    val rewardAd: AtomicReference<TTRewardVideoAd?>,
    val callback: ((Int) -> Unit)?
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        AdRewardVideoUtil.finishRewardVideo(rewardAd, callback, 1)
    }
}
