/*
 * Turns a task-list response into MeViewModel state. handleRes throws AppException for an
 * unsuccessful response, optionally launches a toast, and converts the data into TaskInfo. It
 * stores newcomer in awardInfo, then looks through beginner for the item with id 10 (counted only
 * when showCoinAd is true) or id 9. A matched item becomes taskItem and fills the title and reward
 * texts. It either starts a countdown job, which replaces any earlier job, or sets the button
 * state directly.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.model.TaskInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.handleRes(
    response: BaseResponse<*>, isToastSucceed: Boolean, meViewModel: MeViewModel
) {
    // The caller catches this exception, routes it to ErrorHandler and clears awardInfo.
    if (!response.isSuccess()) {
        throw AppException(
            response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg()
        )
    }
    if (isToastSucceed) {
        launch(block = MeViewModelRequestEditInlinedRequestDefaultClosure1x1x1(response))
    }
    // Untyped Gson parsing yields a LinkedTreeMap, so that data is serialized to JSON and parsed
    // again as TaskInfo; any other value is cast and throws if it is not a TaskInfo.
    response.getResponseData().let { it ->
        val taskInfo: TaskInfo = if (it is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(JsonConverter.toJson(it), TaskInfo::class.java)
        } else {
            it as TaskInfo
        }
        meViewModel.awardInfo.value = taskInfo.newcomer
        // Items are handled in list order, so when both ids are present the later match overwrites
        // taskItem and the texts.
        taskInfo.beginner?.forEach {
            if (it.id == 10 && PackageUtils.showCoinAd) {
                meViewModel.taskItem = it
                // Example: finishNum 2 and maxRewardNum 5 append "(2/5)" to the name.
                meViewModel.titleText.set(it.name + "(${it.finishNum}/${it.maxRewardNum})")
                meViewModel.balanceText.set("每次+${if (PackageUtils.showCoinAd) it.coin else "${it.rewardNum}条"}")
                // A positive remainTime means a cooldown: the button stays disabled while
                // priceText counts down.
                if (it.remainTime > 0) {
                    // Cancelling first keeps one countdown job at most writing to these fields.
                    meViewModel.job?.cancel()
                    meViewModel.job =
                        meViewModel.startCountdown(
                            it.remainTime,
                            {
                                meViewModel.rewardEnabled.set(false)
                                meViewModel.priceText.set(
                                    meViewModel.formatDuration(
                                        meViewModel.taskItem?.remainTime
                                    )
                                )
                            },
                            {
                                // Only status 0 enables the button, and the label then reads
                                // go_finish; any other status reads end_finish.
                                meViewModel.rewardEnabled.set(it.status == 0)
                                meViewModel.priceText.set(
                                    ToastUtils2.getString(
                                        if (meViewModel.taskItem?.status == 0) R.string.go_finish else R.string.end_finish
                                    )
                                )
                            },
                        ) {
                            if (meViewModel.rewardEnabled.get()) {
                                meViewModel.rewardEnabled.set(false)
                            }
                            // The callback value is subtracted from remainTime. Example:
                            // remainTime 60 and 15 format as 45.
                            meViewModel.priceText.set(
                                meViewModel.formatDuration(
                                    (meViewModel.taskItem?.remainTime ?: 0) - it
                                )
                            )
                        }
                } else {
                    // 无冷却时间
                    meViewModel.rewardEnabled.set(it.status == 0)
                    // With no cooldown, the button and label follow status at once.
                    meViewModel.priceText.set(
                        ToastUtils2.getString(
                            if (meViewModel.taskItem?.status == 0) R.string.go_finish else R.string.end_finish
                        )
                    )
                }
            } else if (it.id == 9) {
                // id 9 repeats the id 10 steps without the showCoinAd condition.
                meViewModel.taskItem = it
                meViewModel.titleText.set(it.name + "(${it.finishNum}/${it.maxRewardNum})")
                // Shows coin when showCoinAd is true, otherwise rewardNum with a unit suffix.
                meViewModel.balanceText.set("每次+${if (PackageUtils.showCoinAd) it.coin else "${it.rewardNum}条"}")
                if (it.remainTime > 0) {
                    meViewModel.job?.cancel()
                    meViewModel.job =
                        meViewModel.startCountdown(
                            it.remainTime,
                            {
                                meViewModel.rewardEnabled.set(false)
                                meViewModel.priceText.set(
                                    meViewModel.formatDuration(
                                        meViewModel.taskItem?.remainTime
                                    )
                                )
                            },
                            {
                                meViewModel.rewardEnabled.set(it.status == 0)
                                meViewModel.priceText.set(
                                    ToastUtils2.getString(
                                        if (meViewModel.taskItem?.status == 0) R.string.go_finish else R.string.end_finish
                                    )
                                )
                            },
                        ) {
                            if (meViewModel.rewardEnabled.get()) {
                                meViewModel.rewardEnabled.set(false)
                            }
                            meViewModel.priceText.set(
                                meViewModel.formatDuration(
                                    (meViewModel.taskItem?.remainTime ?: 0) - it
                                )
                            )
                        }
                } else {
                    // 无冷却时间
                    meViewModel.rewardEnabled.set(it.status == 0)
                    meViewModel.priceText.set(
                        ToastUtils2.getString(
                            if (meViewModel.taskItem?.status == 0) R.string.go_finish else R.string.end_finish
                        )
                    )
                }
            }
        }
    }

}
