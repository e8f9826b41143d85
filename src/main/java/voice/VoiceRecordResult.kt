/*
 * Value holder pairing a recorded voice file with its recording time.
 */
package voice

import java.io.File

data class VoiceRecordResult(
    val time: Long,
    val file: File,
)
