/*
 * Error handler for the gzip download. For an IllegalStateException it shows the invalid-message
 * toast and marks the companion in the DB. For every error it removes the companion by id from
 * both queues, frees its slot and schedules the next download.
 */
package com.prinerix.ailover.msg.voice

import android.util.Log
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion

internal class IMVoiceMsgDownloaderDownloadClosure9(
    private val imVoiceMsgCompanion: IMVoiceMsgCompanion
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // This branch covers the empty-body error from Closure6 and the error() thrown when
        // unGzip2 returns null. Other errors skip the toast and the DB update.
        if (e is IllegalStateException) {
            ToastUtils2.show(R.string.voice_message_invalid)
            // update db
            val dao = CompanionDao()
            val companion = imVoiceMsgCompanion
            if (companion.hasReadTemp) companion.read = 1
            // A non-empty path keeps fetchMessages from queuing the message again, and
            // fetchMessages shows the invalid toast instead.
            companion.path = "/null"
            companion.downloadTimeMills = System.currentTimeMillis()
            dao.update(companion)
        }
        IMVoiceMsgDownloader.backgroundQueue.removeAll { it.id == imVoiceMsgCompanion.id }
        IMVoiceMsgDownloader.listeningQueue.removeAll { it.id == imVoiceMsgCompanion.id }
        Log.d("IMVoiceMsgDownloader", "download() called bg: ${IMVoiceMsgDownloader.backgroundQueue.size}")
        if (imVoiceMsgCompanion == IMVoiceMsgDownloader.backgroundCompanion) {
            IMVoiceMsgDownloader.backgroundCompanion = null
        } else if (imVoiceMsgCompanion == IMVoiceMsgDownloader.listeningCompanion) {
            IMVoiceMsgDownloader.listeningCompanion = null
        }
        IMVoiceMsgDownloader.triggerDownloadNext()
    }
}
