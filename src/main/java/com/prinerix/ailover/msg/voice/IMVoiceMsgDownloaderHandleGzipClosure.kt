/*
 * First map of handleGzip. It writes the downloaded gzip bytes to audio/<uid>/<mid>, creating the
 * user directory if needed, and returns that file.
 */
package com.prinerix.ailover.msg.voice

import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import com.prinerix.ailover.util.Logger
import java.io.File
import java.io.FileOutputStream

internal class IMVoiceMsgDownloaderHandleGzipClosure(
    private val voiceMsgCompanion: IMVoiceMsgCompanion
) : (ByteArray) -> File {
    override fun invoke(gzipBody: ByteArray): File {
        val userDir = File(IMVoiceMsgDownloader.audioDir, voiceMsgCompanion.uid)
        if (!userDir.exists()) {
            // The mkdirs result is only logged. If it fails, FileOutputStream throws and the
            // stream errors.
            Logger.error("IMVoiceMsgDownloader", "handleGzip() mkdirs =" + userDir.mkdirs() + " ", true)
        }
        // No extension is added here; the next stage produces the .wav file.
        val audioFile = File(userDir, voiceMsgCompanion.mid.toString())
        // write to file
        FileOutputStream(audioFile).use { fos ->
            fos.write(gzipBody)
        }
        return audioFile
    }
}
