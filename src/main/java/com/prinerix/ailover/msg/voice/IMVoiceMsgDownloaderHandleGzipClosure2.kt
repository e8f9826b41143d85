package com.prinerix.ailover.msg.voice

import com.prinerix.ailover.ext.decompressTo
import java.io.File

internal object IMVoiceMsgDownloaderHandleGzipClosure2 : (File) -> File {
    // convert and return file
    override fun invoke(file: File): File {
        return file.decompressTo(".wav", true)
    }
}
