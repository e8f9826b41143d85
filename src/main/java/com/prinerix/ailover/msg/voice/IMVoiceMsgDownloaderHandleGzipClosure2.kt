/*
 * Second map of handleGzip. It unpacks the file via unGzip2 with a .wav suffix, and a null result
 * throws IllegalStateException.
 */
package com.prinerix.ailover.msg.voice

import com.prinerix.ailover.ext.unGzip2
import java.io.File

internal object IMVoiceMsgDownloaderHandleGzipClosure2 : (File) -> File {
    // convert and return file
    override fun invoke(file: File): File {
        return file.unGzip2(".wav", true) ?: error("unGzip failed: $file")
    }
}
