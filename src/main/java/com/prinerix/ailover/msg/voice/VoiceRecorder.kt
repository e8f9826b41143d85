/*
 * Records mono audio at 8000 samples per second into a file the caller provides, using
 * IdealRecorder's shared instance, and reports each saved file to the callback. attachListener
 * must be called before startRecording, otherwise save events never reach the callback.
 * clearListener detaches it again. complete2 stops and keeps the file, while cancel2 stops and
 * deletes it.
 */
package com.prinerix.ailover.msg.voice

import android.content.Context
import android.media.AudioFormat
import android.util.Log
import com.prinerix.ailover.ext.getVideoDuration
import record.RecordedVoice
import tech.oom.idealrecorder.IdealRecorder
import tech.oom.idealrecorder.StatusListener
import java.io.File

class VoiceRecorder(context: Context, val callback: ((RecordedVoice) -> Unit)?) {
    /**
     * getInstance returns a shared recorder. Each new VoiceRecorder re-runs init and overwrites
     * its config.
     */
    val recorder = IdealRecorder.getInstance().apply {
        init(context)
        setRecordConfig(
            IdealRecorder.RecordConfig()
                .setChannelConfig(AudioFormat.CHANNEL_IN_MONO)//单声道
                .setSampleRate(8000)
                .setAudioFormat(2)
        )
        setMaxRecordTime(30000)
    }
    private var outputFile: File? = null
    private val recordListener = object : StatusListener() {
        override fun onFileSaveFailed(error: String?) {
            Log.d("VoiceRecorder", "onFileSaveFailed() called with: error = $error")
            super.onFileSaveFailed(error)
        }

        // Nothing is reported when the URI is null or the path is not an existing file. Integer
        // division truncates the duration, so 2999 becomes 2 seconds.
        override fun onFileSaveSuccess(fileUri: String?) {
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
            super.onFileSaveSuccess(fileUri)
        }

        override fun onRecordError(errorCode: Int, errorMsg: String?) {
            Log.d(
                "VoiceRecorder",
                "onRecordError() called with: code = $errorCode, errorMsg = $errorMsg"
            )
            super.onRecordError(errorCode, errorMsg)
        }

        override fun onRecordedAllData(arr: ByteArray?) {
            Log.d("VoiceRecorder", "onRecordedAllData() called with: arr = $arr")
            super.onRecordedAllData(arr)
        }

        override fun onStartRecording() {
            Log.d("VoiceRecorder", "onStartRecording() called")
            super.onStartRecording()
        }

        override fun onStopRecording() {
            Log.d("VoiceRecorder", "onStopRecording() called")
            super.onStopRecording()
        }
    }

    /**
     * Passing null removes this recorder's listener from the shared instance, so later events stop
     * calling the callback.
     */
    fun clearListener() {
        recorder.setStatusListener(null)
    }

    fun attachListener() {
        recorder.setStatusListener(recordListener)
    }


    /**
     * @param file 录音文件
     */
    fun startRecording(file: File) {
        Log.d("VoiceRecorder", "start() called with: file = $file")
        // Missing parent folders are created so the recorder can write the path.
        file.parentFile?.apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // The file is remembered so that cancel2 knows what to delete.
        outputFile = file
        recorder.setRecordFilePath(file.absolutePath)
        recorder.start()
    }

    fun complete2() {
        Log.d("VoiceRecorder", "complete() called")
        recorder.stop()
    }

    /**
     * The file is deleted and forgotten, so a second cancel2 only stops the recorder.
     */
    fun cancel2() {
        Log.d("VoiceRecorder", "cancel() called")
        recorder.stop()
        outputFile?.delete()
        outputFile = null
    }

    companion object {
        const val TAG = "VoiceRecorder"
    }
}
