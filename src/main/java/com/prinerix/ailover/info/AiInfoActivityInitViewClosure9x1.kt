/*
 * Forwards each AiInfoData value it receives to the activity's bindAiInfo, so it can be passed
 * wherever an (AiInfoData) -> Unit is expected.
 */
package com.prinerix.ailover.info

import com.prinerix.ailover.info.model.AiInfoData

internal class AiInfoActivityInitViewClosure9x1(
    val activity: AiInfoActivity
) : (AiInfoData) -> Unit {
    fun onAiInfoReceived(data: AiInfoData) {
        activity.bindAiInfo(data)
    }

    override fun invoke(data: AiInfoData) {
        onAiInfoReceived(data)
    }
}
