package app.feedback.model

import com.google.gson.annotations.SerializedName

/**
 * @property list 反馈记录列表
 *
 */

data class FeedbackHistoryData(
    @SerializedName("list")
    val list: List<FeedbackHistoryDataItem>,
)
