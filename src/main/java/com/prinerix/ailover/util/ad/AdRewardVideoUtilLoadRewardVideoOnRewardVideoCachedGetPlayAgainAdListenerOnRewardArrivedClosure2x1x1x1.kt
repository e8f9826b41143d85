/*
 * Success handler for a play-again reward confirmation: it sets playAgainRewardArrived, releases
 * the ad, reports 0 and logs event 7, the same steps as the first-play success path.
 */
package com.prinerix.ailover.util.ad

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import java.util.concurrent.atomic.AtomicReference

/**
 * 再看一次激励视频的奖励校验成功回调
 */
class AdRewardVideoUtilLoadRewardVideoOnRewardVideoCachedGetPlayAgainAdListenerOnRewardArrivedClosure2x1x1x1(
    val playAgainRewardArrived: AtomicReference<Boolean?>,
    val rewardAd: AtomicReference<TTRewardVideoAd?>,
    val callback: ((Int) -> Unit)?,
    val activity: Activity,
) : (Any?) -> Unit {

    override fun invoke(reward: Any?) {
        playAgainRewardArrived.set(true)
        AdRewardVideoUtil.finishRewardVideo(rewardAd, callback, 0)
        AdRewardVideoUtil.logRewardEvent(activity, 7)
    }
}
