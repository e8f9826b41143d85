/*
 * Second stage of the gzip download. It logs the body size and turns an empty body into an
 * IllegalStateException, which Closure9 treats as an invalid message. Any other body goes to
 * handleGzip.
 */
package com.prinerix.ailover.msg.voice

import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import com.prinerix.ailover.util.Logger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

internal class IMVoiceMsgDownloaderDownloadClosure6(
    private val imVoiceMsgCompanion: IMVoiceMsgCompanion
) : (ByteArray) -> ObservableSource<out File> {
    override fun invoke(gzipBody: ByteArray): ObservableSource<out File> {
        Logger.debug("IMVoiceMsgDownloader", "download gzip from network success size: ${gzipBody.size}", true)
        return if (gzipBody.isEmpty()) {
            Observable.error<File>(IllegalStateException("语音消息已失效"))
        } else {
            IMVoiceMsgDownloader.handleGzip(gzipBody, imVoiceMsgCompanion)
        }
    }
}
