/*
 * Runs a voice call screen that binds to a WebSocket service, passes incoming socket messages to
 * CallViewModel and sends the view model's outgoing text back through the bound service. Setup
 * runs through base-class hooks: initView wires the microphone and speaker toggles and registers
 * the headset receiver, initData attaches the LiveData observers, and observeData applies the intent
 * extras and binds the service. The activity and its ServiceConnection share serviceBinder, which
 * stays null until the service connects, so text sent before then is dropped. onDestroy undoes
 * every registration and resets audio to normal mode with the speaker on.
 */
package com.prinerix.ailover.msg.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.config.AppConfigManager
import app.config.DiyConfigHolder

import com.zenlenix.lib.network.ApiHelper
import com.zenlenix.lib.network.webSocket.SocketMsgData
import com.zenlenix.lib.network.webSocket.SocketMsgListener
import com.zenlenix.lib.network.webSocket.WebSocketBinder
import com.zenlenix.lib.network.webSocket.WebSocketService
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentCallBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.ext.setOnDebouncedClick as onSingleClick
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.CallPreRespBean
import com.prinerix.ailover.msg.util.MsgUtils
import com.prinerix.ailover.msg.viewmodel.CallViewModel
import com.prinerix.ailover.net.ApiPaths

import okhttp3.Response
import okhttp3.WebSocket

class CallActivity : BaseActivity<CallViewModel, FragmentCallBinding>() {

    /**
     * Set in bindWebSocketService and cleared both on service disconnect and in onDestroy; when
     * null, onDestroy skips unbinding.
     */
    var serviceConnection: ServiceConnection? = null
    /**
     * Non-null only from onServiceConnected until disconnect or destroy; every use goes through a
     * safe call, so calls outside that window do nothing.
     */
    var serviceBinder: WebSocketBinder? = null

    // Switches audio output when a wired headset is plugged in or removed
    private val headsetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (Intent.ACTION_HEADSET_PLUG == intent?.action) {
                // The standard extra is 1 when a headset is plugged in and 0 when it is removed;
                // defaulting to 0 treats a missing extra as an unplug.
                val state = intent.getIntExtra("state", 0)
                if (state == 1) {
                    setSpeakerphoneMode(false)
                } else if (state == 0 && isBluetoothHeadsetConnected()) {
                    setSpeakerphoneMode(false)
                } else if (state == 0) {
                    setSpeakerphoneMode(true)
                }
            }
        }
    }

    /**
     * Kept as one field so the instance passed to observeForever in initData is the same one
     * removed in onDestroy.
     */
    private val messageObserver = Observer<String> { message ->
        sendMessage(message)
    }

    /**
     * Added to the service once it connects and removed in onDestroy.
     */
    val webSocketListener = object : SocketMsgListener() {
        override fun onMessageData(webSocket: WebSocket, msgData: SocketMsgData) {
            super.onMessageData(webSocket, msgData)
            viewModel.handleSocketMsg(msgData)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            // Any socket failure ends the call with a network-error message.
            viewModel.hangUpCall(getString(R.string.network_abnormal_voice_intercept), false)
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.applyIntentExtras(intent)
        bindWebSocketService()
    }

    private fun isBluetoothHeadsetConnected(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val permission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
        // Counts as connected only when the HEADSET profile reports STATE_CONNECTED; from Android
        // S on this also needs the BLUETOOTH_CONNECT permission, so without it the result is
        // false, while before S the permission result is ignored.
        return (permission || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) && bluetoothAdapter != null &&
            BluetoothProfile.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
    }

    private fun sendMessage(message: String) {
        // Does nothing while the service is unbound.
        serviceBinder?.getService()?.sendText(message)
    }

    override fun initListener() {
        super.initListener()
        viewModel.startCountDown()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        initListeners()
    }

    private fun sendInitialMessages() {
        // Builds one URL per configured endpoint, each carrying the PHPSESSID cookie value and the
        // uid; a missing cookie gives an empty token instead of null.
        val wsUrls = AppConfigManager.instance.config.ws.map { wsUrl ->
            val token = ApiHelper.getInstance().getCookie("PHPSESSID").orEmpty()
            ApiPaths.webSocketUrl(wsUrl, token, DiyConfigHolder.uid)
        }.toTypedArray()
        // All URLs are passed as varargs; an empty config list passes none.
        serviceBinder?.connect(*wsUrls)
    }

    private fun bindWebSocketService() {
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Any other binder type leaves serviceBinder null, so no listener is added.
                if (service is WebSocketBinder) {
                    serviceBinder = service
                    // Connects only when the service reports it is not connected, so an existing
                    // connection is reused; the listener is added either way.
                    if (serviceBinder?.getService()?.isConnected() == false) {
                        sendInitialMessages()
                    }
                    serviceBinder?.getService()?.addListener(webSocketListener)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                serviceBinder = null
            }
        }
        // BIND_AUTO_CREATE creates the service if it is not running.
        bindService(
            Intent(this, WebSocketService::class.java),
            serviceConnection!!,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onDestroy() {
        // Pairs with the single registerReceiver call in initListeners.
        unregisterReceiver(headsetReceiver)
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Undoes the MODE_IN_COMMUNICATION that setSpeakerphoneMode sets.
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isBluetoothScoOn = false
        audioManager.stopBluetoothSco()
        audioManager.isSpeakerphoneOn = true
        viewModel.stopRecognition()
        // observeForever is not tied to the lifecycle, so without this removal the observer would
        // keep calling sendMessage after the activity is gone.
        viewModel.requestLiveData.removeObserver(messageObserver)
        serviceBinder?.getService()?.removeListener(webSocketListener)
        // Unbinds only if the connection object still exists.
        serviceConnection?.let(::unbindService)
        serviceConnection = null
        serviceBinder = null
        super.onDestroy()
    }

    // Back is swallowed during a call; volume keys are handled by the view model
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the system neither changes volume nor closes the
        // screen on back; other keys get default handling.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                viewModel.setPlaybackPaused(false)
                return true
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                viewModel.setPlaybackPaused(true)
                return true
            }
            KeyEvent.KEYCODE_BACK -> return true
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    private fun setSpeakerphoneMode(open: Boolean) {
        // Keeps the megaphone button's selected state matching the route, whether the change came
        // from a click, the headset receiver or the startup check.
        mDatabind.overlayView.isSelected = open
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        if (open) {
            audioManager.isSpeakerphoneOn = true
        } else {
            audioManager.isSpeakerphoneOn = false
            // Turning the speaker off always also requests Bluetooth SCO routing, so a connected
            // Bluetooth headset can carry the call audio.
            audioManager.startBluetoothSco()
            audioManager.isBluetoothScoOn = true
        }
    }

    override fun initData() {
        super.initData()
        // Forwards each text the view model posts to the socket; removed in onDestroy.
        viewModel.requestLiveData.observeForever(messageObserver)
        viewModel.stopEvent.observe(this) { finish() }
        viewModel.statusLiveData.observe(this) {
            // Status 1 with a Bluetooth headset connected shows a long toast advising about
            // distance from the phone.
            if (it == 1 && isBluetoothHeadsetConnected()) {
                android.widget.Toast.makeText(
                    applicationContext,
                    getString(R.string.not_too_far_from_phone_use_bluetooth),
                    android.widget.Toast.LENGTH_LONG
                ).show()
            }
        }
        viewModel.aiReplying.observe(this) { replying ->
            mDatabind.captionText.setVisibility(if (replying) View.VISIBLE else View.GONE)
            mDatabind.svgaPrimary.setVisibility(if (replying) View.VISIBLE else View.GONE)
        }
        viewModel.noticeItems.observe(this) { noticeItems ->
            if (noticeItems.isNullOrEmpty()) {
                mDatabind.hintText.setText("")
                mDatabind.hintText.setVisibility(View.GONE)
            } else {
                MsgUtils.setNoticeText(mDatabind.hintText, noticeItems)
                mDatabind.hintText.setVisibility(View.VISIBLE)
            }
        }
        viewModel.requesting.observe(this) { requesting ->
            if (requesting) {
                mDatabind.svgaSecondary.startAnimation()
                mDatabind.svgaSecondary.setVisibility(View.VISIBLE)
            } else {
                mDatabind.svgaSecondary.pauseAnimation()
                // INVISIBLE rather than GONE keeps the view's layout space while no request is
                // running.
                mDatabind.svgaSecondary.setVisibility(View.INVISIBLE)
            }
        }
        // Listens to an app-wide event in addition to this screen's own notice updates.
        appViewModel.noticeClearEvent.observe(this) {
            viewModel.noticeItems.value = null
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun initListeners() {
        // The microphone starts selected, so the first tap cancels recognition.
        mDatabind.dividerView.isSelected = true
        // Taps within 1000 ms of the last are ignored; selection flips after the action, so the
        // old state picks the action: selected cancels recognition, unselected starts it.
        mDatabind.dividerView.onSingleClick(intervalTime = 1000L) {
            if (it.isSelected) {
                viewModel.cancelRecognition()
                ToastUtils2.showToast(getString(R.string.toast_micro_close))
            } else {
                viewModel.startRecognition()
                ToastUtils2.showToast(getString(R.string.toast_micro_open))
            }
            it.isSelected = !it.isSelected
        }

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // At startup the speaker is used only when neither a wired nor a Bluetooth headset is
        // present.
        val shouldOpenSpeaker = !audioManager.isWiredHeadsetOn && !isBluetoothHeadsetConnected()
        setSpeakerphoneMode(shouldOpenSpeaker)

        registerReceiver(headsetReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_HEADSET_PLUG)
        })

        mDatabind.overlayView.onSingleClick(intervalTime = 1000L) {
            // Here selection flips first, so the new state picks the route, the reverse of the
            // microphone toggle.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                ToastUtils2.showToast(getString(R.string.toast_speaker_on_open))
                setSpeakerphoneMode(true)
            } else {
                ToastUtils2.showToast(getString(R.string.toast_speaker_on_close))
                setSpeakerphoneMode(false)
            }
        }
    }

    companion object {
        var callState = -1

        fun launch(
            context: Activity,
            requestCode: Int,
            mid: String?,
            name: String?,
            bgUrl: String?,
            bean: CallPreRespBean?,
            cardId: String? = null,
            plotId: String? = null
        ) {
            // Starts for a result under requestCode; null arguments are stored as null extras, and
            // cardId and plotId default to null.
            context.startActivityForResult(
                Intent(context, CallActivity::class.java).apply {
                    putExtra("mid", mid)
                    putExtra("name", name)
                    putExtra("bgUrl", bgUrl)
                    putExtra("cardId", cardId)
                    putExtra("plotId", plotId)
                    putExtra("CallPreRespBean", bean)
                },
                requestCode
            )
        }

    }
}
