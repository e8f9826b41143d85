/*
 * Success handler for the gzip download. It posts the companion on the EventBus, drops it by id
 * from both queues, frees its slot and schedules the next download.
 */
package com.prinerix.ailover.msg.voice

import android.util.Log
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import com.prinerix.ailover.util.EventBus
import event.EventMessage

internal object IMVoiceMsgDownloaderDownloadClosure8 : (IMVoiceMsgCompanion) -> Unit {
    override fun invoke(cmp: IMVoiceMsgCompanion) {
        Log.d("IMVoiceMsgDownloader", "download() Gzip called subscribe $cmp")
        EventBus.getInstance().post(EventMessage(cmp))
        IMVoiceMsgDownloader.backgroundQueue.removeAll { it.id == cmp.id }
        IMVoiceMsgDownloader.listeningQueue.removeAll { it.id == cmp.id }
        // Only one slot is freed, with background checked before listening.
        if (cmp == IMVoiceMsgDownloader.backgroundCompanion) {
            IMVoiceMsgDownloader.backgroundCompanion = null
        } else if (cmp == IMVoiceMsgDownloader.listeningCompanion) {
            IMVoiceMsgDownloader.listeningCompanion = null
        }
        // triggerDownloadNext starts queued listening items before background ones.
        IMVoiceMsgDownloader.triggerDownloadNext()
    }
}
