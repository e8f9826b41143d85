/*
 * One finished voice recording: its length in seconds and the file it was saved to. The recorder
 * hands it to the chat, which sends it as a voice message.
 */
package record

import java.io.File

data class RecordedVoice(val time: Long, val file: File)
