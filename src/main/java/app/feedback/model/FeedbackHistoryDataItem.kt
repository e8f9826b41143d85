package app.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * @property reason 反馈原因
 * @property feedbackId 反馈ID
 * @property status 反馈状态
 * @property feedbackTime 反馈时间
 *
 */

data class FeedbackHistoryDataItem(
    @SerializedName("reason")
    val reason: Int,
    @SerializedName("feedbackId")
    val feedbackId: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("feedbackTime")
    val feedbackTime: String
)
