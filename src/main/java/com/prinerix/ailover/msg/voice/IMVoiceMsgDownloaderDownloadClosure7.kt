/*
 * Third stage of the gzip download. It stamps the companion with the unpacked file's path and the
 * current time, then writes it with CompanionDao.update before emitting it to Closure8.
 */
package com.prinerix.ailover.msg.voice

import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

internal class IMVoiceMsgDownloaderDownloadClosure7(
    private val imVoiceMsgCompanion: IMVoiceMsgCompanion
) : (File) -> ObservableSource<out IMVoiceMsgCompanion> {
    override fun invoke(file: File): ObservableSource<out IMVoiceMsgCompanion> {
        // Mutates the shared companion in place rather than a copy.
        return Observable.just(imVoiceMsgCompanion)
            .map { cmp ->
                cmp.path = file.absolutePath
                cmp.downloadTimeMills = System.currentTimeMillis()
                cmp
            }
            .doOnNext {
                // update db
                CompanionDao().update(it)
            }
    }
}
