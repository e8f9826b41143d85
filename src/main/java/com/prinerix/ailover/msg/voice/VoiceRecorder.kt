package com.prinerix.ailover.msg.voice

import android.content.Context
import android.media.AudioFormat
import android.util.Log
import com.prinerix.ailover.ext.getVideoDuration
import oc.c_2
import oc.d_2
import record.RecordedVoice
import java.io.File

class VoiceRecorder(context: Context, val callback: ((RecordedVoice) -> Unit)?) {
    val recorder = c_2.k().apply {
        l(context)
        r(
            c_2.i_2()
                .g(AudioFormat.CHANNEL_IN_MONO)//单声道
                .h(8000)
                .e(2)
        )
        q(30000)
    }
    private var outputFile: File? = null
    private val recordListener = object : d_2() {
        override fun a(error: String?) {
            Log.d("VoiceRecorder", "onFileSaveFailed() called with: error = $error")
            super.a(error)
        }

        override fun b(fileUri: String?) {
            Log.d("VoiceRecorder", "onFileSaveSuccess() called with: fileUri = $fileUri")
            fileUri?.let {
                val file = File(it)
                if (file.exists() && file.isFile) {
                    //时长信息（秒）
                    val duration = file.getVideoDuration() / 1000
                    Log.d("VoiceRecorder", "onFileSaveSuccess() called $duration" )
                    callback?.invoke(RecordedVoice(duration, file))
                } else {
                    Log.e("VoiceRecorder", "onFileSaveSuccess() file does not exist")
                }
            }
            super.b(fileUri)
        }

        override fun e(errorCode: Int, errorMsg: String?) {
            Log.d(
                "VoiceRecorder",
                "onRecordError() called with: code = $errorCode, errorMsg = $errorMsg"
            )
            super.e(errorCode, errorMsg)
        }

        override fun f(arr: ByteArray?) {
            Log.d("VoiceRecorder", "onRecordedAllData() called with: arr = $arr")
            super.f(arr)
        }

        override fun g() {
            Log.d("VoiceRecorder", "onStartRecording() called")
            super.g()
        }

        override fun h() {
            Log.d("VoiceRecorder", "onStopRecording() called")
            super.h()
        }
    }

    fun clearListener() {
        recorder.t(null)
    }

    fun attachListener() {
        recorder.t(recordListener)
    }


    /**
     * @param file 录音文件
     */
    fun startRecording(file: File) {
        Log.d("VoiceRecorder", "start() called with: file = $file")
        file.parentFile?.apply {
            if (!exists()) {
                mkdirs()
            }
        }
        outputFile = file
        recorder.s(file.absolutePath)
        recorder.w()
    }

    fun complete2() {
        Log.d("VoiceRecorder", "complete() called")
        recorder.x()
    }

    fun cancel2() {
        Log.d("VoiceRecorder", "cancel() called")
        recorder.x()
        outputFile?.delete()
        outputFile = null
    }

    companion object {
        const val TAG = "VoiceRecorder"
    }
}
