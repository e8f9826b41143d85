/*
 * Fetches one feedback thread by its id and turns it into chat-style entries for the screen.
 * getDetails hands a POST call and a success handler to request. The handler builds the user's
 * entry, adds a reply entry when one is present, sets emptyVisibility from the status, then
 * publishes the list to detailList.
 */
package com.prinerix.ailover.set.viewmodel

import android.view.View
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.IntObservableField
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.model.FeedbackDetailsData
import app.feedback.model.FeedbackDetailsResult

class FeedbackDetailsViewModel : BaseViewModel() {

    val detailList = ListLiveData<FeedbackDetailsData>()
    /**
     * Starts hidden; getDetails makes it visible whenever status is anything other than 1.
     */
    val emptyVisibility = IntObservableField(View.GONE)

    fun getDetails(feedbackId: String) {

        request(
            {
                val map = hashMapOf("feedbackId" to feedbackId)
                NetworkApiService.postMap<FeedbackDetailsResult>("/v1/app/feedback/detail", map)
            },
            { data: FeedbackDetailsResult ->
                val items = arrayListOf<FeedbackDetailsData>()
                // The user's message always comes first, flagged isMe, with its image and format
                // type.
                items.add(
                    FeedbackDetailsData(
                        content = data.desc,
                        imgUrl = data.url,
                        date = data.feedbackTime,
                        isMe = true,
                        type = data.formatType,
                    )
                )

                // A reply entry follows only when reply is non-null and non-empty, so an
                // unanswered thread yields one item.
                data.reply?.let { reply ->
                    if (reply.isNotEmpty()) {
                        items.add(
                            FeedbackDetailsData(
                                content = data.reply,
                                imgUrl = null,
                                date = data.replyTime,
                                isMe = false
                            )
                        )
                    }
                }

                emptyVisibility.set(if (data.status == 1) View.GONE else View.VISIBLE)
                detailList.value = items
            }
        )
    }
}
