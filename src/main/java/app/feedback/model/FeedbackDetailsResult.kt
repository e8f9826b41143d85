package app.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * @property desc 反馈描述
 * @property feedbackId 反馈ID
 * @property feedbackTime 反馈时间
 * @property formatType 反馈格式类型
 * @property reason 反馈原因
 * @property reply 回复内容
 * @property replyTime 回复时间
 * @property status 反馈状态
 * @property url 地址
 */
data class FeedbackDetailsResult(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("feedbackId")
    val feedbackId: Int,
    @SerializedName("feedbackTime")
    val feedbackTime: String,
    @SerializedName("formatType")
    val formatType: Int,
    @SerializedName("reason")
    val reason: Int,
    @SerializedName("reply")
    val reply: String?,
    @SerializedName("replyTime")
    val replyTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("url")
    val url: String
)
