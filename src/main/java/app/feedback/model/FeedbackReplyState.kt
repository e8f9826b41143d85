/*
 * Holds one Gson-mapped flag for whether a reply exists, defaulting to false.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

class FeedbackReplyState {
    @SerializedName("hasReply")
    var hasReply: Boolean = false
}
