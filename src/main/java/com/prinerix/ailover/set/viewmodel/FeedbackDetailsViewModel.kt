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
    val emptyVisibility = IntObservableField(View.GONE)

    fun getDetails(feedbackId: String) {

        request(
            {
                val map = hashMapOf("feedbackId" to feedbackId)
                NetworkApiService.postMap("/v1/app/feedback/detail", map)
            },
            { data: FeedbackDetailsResult ->
                val items = mutableListOf<FeedbackDetailsData>()
                items.add(
                    FeedbackDetailsData(
                        content = data.desc,
                        screenshotUrl = data.url,
                        time = data.feedbackTime,
                        isUser = true,
                        formatType = data.formatType,
                    )
                )

                data.reply?.let { reply ->
                    if (reply.isNotEmpty()) {
                        items.add(
                            FeedbackDetailsData(
                                content = data.reply,
                                screenshotUrl = null,
                                time = data.replyTime,
                                isUser = false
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
