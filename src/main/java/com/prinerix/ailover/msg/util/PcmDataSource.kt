package com.prinerix.ailover.msg.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.tencent.aai.audio.data.PcmAudioDataSource
import com.tencent.aai.exception.ClientException
import java.io.File
import java.io.FileOutputStream

/**
 * 自定义录音：麦克风 16k 单声道 16bit PCM，交给语音识别读取；saveAudio 为 true 时把读到的数据存到缓存目录的 .pcm 文件。
 */
class PcmDataSource(private val saveAudio: Boolean, private val context: Context) : PcmAudioDataSource {
    private val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    private var audioRecord: AudioRecord? = null
    private var output: FileOutputStream? = null

    @SuppressLint("MissingPermission")
    override fun start() {
        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2
        )
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw ClientException(-1, "AudioRecord init failed")
        }
        record.startRecording()
        audioRecord = record
        if (saveAudio) {
            output = FileOutputStream(File(context.cacheDir, "asr_${System.currentTimeMillis()}.pcm"))
        }
    }

    override fun read(audioPcmData: ShortArray, length: Int): Int {
        val count = audioRecord?.read(audioPcmData, 0, length) ?: -1
        output?.let { out ->
            val bytes = ByteArray(count.coerceAtLeast(0) * 2)
            for (i in 0 until count) {
                bytes[i * 2] = audioPcmData[i].toInt().toByte()
                bytes[i * 2 + 1] = (audioPcmData[i].toInt() shr 8).toByte()
            }
            out.write(bytes)
        }
        return count
    }

    override fun stop() {
        audioRecord?.run {
            stop()
            release()
        }
        audioRecord = null
        output?.close()
        output = null
    }

    override fun maxLengthOnceRead(): Int = bufferSize / 2

    companion object {
        const val SAMPLE_RATE = 16000
    }
}
