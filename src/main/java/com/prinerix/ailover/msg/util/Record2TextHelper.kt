/*
 * Streams custom PCM audio to the Tencent AAI speech recognizer and passes the recognized text and
 * recording state to a MsgActionListener. initialize must run first with temporary credentials;
 * until it succeeds, every call on the nullable aaiClient does nothing. startRecord starts
 * recognition on an IO coroutine using the request and configuration built when the helper is
 * created. The state listener toggles recording, and the result listener posts text to the main
 * thread. release drops the listener before it stops and frees the client.
 */
package com.prinerix.ailover.msg.util

import android.util.Log
import com.zenlenix.lib.base.BaseApp
import com.tencent.aai.AAIClient
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.log.AAILogger
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.prinerix.ailover.msg.beans.CallPreRespBean
import com.prinerix.ailover.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Record2TextHelper {

    /**
     * Stays null if the constructor in initialize throws, and then start, stop and release do
     * nothing.
     */
    var aaiClient: AAIClient? = null

    var appId = 1253216102

    /**
     * Only the state listener callbacks change this, not startRecord or stopRecord.
     */
    var recording = false

    var listener: MsgActionListener? = null

    var tag: String = "Record2TextHelper"

     /**
      * Any exception is printed and swallowed, so the listener stays unset if the client
      * constructor fails.
      */
     fun initialize(bean: CallPreRespBean,listener: MsgActionListener) {
        try {
            aaiClient = AAIClient(
                BaseApp.instance,
                appId,
                0,
                bean.tmpSecretId,
                bean.tmpSecretKey,
                bean.token
            )
            this.listener = listener
            AAILogger.disableInfo()
            AAILogger.disableDebug()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release(){
        // Clearing the listener first means any callbacks that arrive while the client stops are
        // ignored.
        listener = null
        aaiClient?.stopAudioRecognize()
        aaiClient?.release()
    }

    // 录音状态监听
    private val stateListener: AudioRecognizeStateListener = object : AudioRecognizeStateListener {
        override fun onStartRecord(request: AudioRecognizeRequest) {
            Log.e(tag, "onStartRecord 开始录音")
            recording = true
            listener?.onCleared()
        }

        override fun onVoiceVolume(request: AudioRecognizeRequest, volume: Int) {
        }

        override fun onStopRecord(request: AudioRecognizeRequest) {
            Log.e(tag, "onStopRecord 结束录音")
            recording = false
            listener?.onDismiss()
        }

        override fun onSilentDetectTimeOut() {
        }

        override fun onNextAudioData(data: ShortArray, size: Int) {
        }
    }

    val requestBuilder = AudioRecognizeRequest.Builder()

    //使用自定义录音，需要PcmAudioDataSource匹配。
    var pcmSource: PcmDataSource = PcmDataSource(false, BaseApp.instance)
    val request = requestBuilder.pcmAudioDataSource(pcmSource)
        .setEngineModelType("16k_zh")
        .setFilterDirty(0)  // 是否开启敏感词过滤,1:开启过滤，0:关闭过滤(默认值)
        .setFilterModal(0) //语气词  0：无过滤 1：中等过滤 2：严格过滤(仅 中文生效)
        .setFilterPunc(0) // 是否进行句末的标点符号过滤,1:过滤句号，2:过滤全部标点，0:不做过滤(默认值)
        .setConvert_num_mode(1) // 0：输出原始内容  1：根据场景智能转换为阿拉伯数字(默认)
        .setNeedvad(1) // 是否开启vad，1：开启vad， 0: 关闭vad，关闭后无静音检测
        .build()

    // 识别结果监听，结果在主线程回调给listener
    private val resultListener: AudioRecognizeResultListener =
        object : AudioRecognizeResultListener {
            override fun onSliceSuccess(
                request: AudioRecognizeRequest,
                result: AudioRecognizeResult,
                seq: Int
            ) {
                Log.e(tag, "onSliceSuccess result : ${result.text}")
                // Each result gets a new main-dispatcher scope so the listener runs on the UI
                // thread. The listener is read inside the coroutine, so after release it is null
                // and nothing is called.
                CoroutineScope(Dispatchers.Main).launch {
                    listener?.onUidChanged(result.text)
                }
            }

            override fun onSegmentSuccess(
                request: AudioRecognizeRequest,
                result: AudioRecognizeResult,
                seq: Int
            ) {
                Log.e(tag, "onSegmentSuccess result : ${result.text}")
                CoroutineScope(Dispatchers.Main).launch {
                    listener?.onTextChanged(result.text)
                }
            }

            override fun onSuccess(request: AudioRecognizeRequest, result: String?) {
                Logger.debug(tag, "onSuccess 所有结果result : $result")
            }

            override fun onFailure(
                request: AudioRecognizeRequest?,
                clientException: ClientException?,
                serverException: ServerException?,
                response: String?
            ) {
                clientException?.printStackTrace()
                serverException?.printStackTrace()
                // Only client errors carry a code, so server-only or unknown failures report -1.
                // Unlike the result callbacks, this call is not posted to the main dispatcher.
                listener?.onStateChanged(clientException?.code ?: -1)
                val msg = when {
                    clientException != null -> {"onFailure code:${clientException.code}---msg: ${clientException.message}"}
                    serverException != null -> {"onFailure msg:${serverException.message}"}
                    else -> {"onFailure $response"}
                }
                Logger.error(tag, msg, true)
            }

        }

    /**
     * Audio slices are sent every 1000 ms, and volume callbacks come at most every 80 ms.
     * End-of-speech detection is turned off.
     */
    private val configuration = AudioRecognizeConfiguration.Builder()
        .sliceTime(1000)  //分片发送间隔
        .setSilentDetectTimeOut(false) //是否开启语音终点检测
        .audioFlowSilenceTimeOut(5000) //静音检测时常
        .minVolumeCallbackTime(80)  // 最小音量回调时间
        .build()


    fun startRecord(delayTime: Long = 0){
        // Runs off the main thread. With delayTime 500, startAudioRecognize waits half a second
        // before it is called.
        CoroutineScope(Dispatchers.IO).launch {
            if (delayTime > 0){
                delay(delayTime)
            }
            aaiClient?.startAudioRecognize(request,resultListener,stateListener,configuration)
        }
    }

    fun stopRecord(){
        // This only asks the client to stop; recording becomes false when onStopRecord arrives.
        aaiClient?.stopAudioRecognize()
    }
}
