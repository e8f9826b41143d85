package com.prinerix.ailover.msg.ui

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.msg.beans.CallPreRespBean
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.msg.viewmodel.CallViewModel
import com.prinerix.ailover.net.ApiPaths
import com.torletor.chatbot.R
import com.zenlenix.lib.network.webSocket.WebSocketBinder
import com.zenlenix.lib.network.webSocket.WebSocketService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInBackend
import standin.voiceCall
import standin.voiceSocketHost
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The voice call: started from the conversation after the pre-check, a spoken turn gets the character's audio answer, hanging up ends it. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    @get:Rule val screens = ClosesScreens()

    private val service by lazy { Robolectric.setupService(WebSocketService::class.java) }

    @Before
    fun devices() {
        fakeAudioDevices()
        // Robolectric binds no service by itself: the app's socket service, connected to the backend's call socket
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WebSocketService::class.java), WebSocketBinder(service))
    }

    /** The call screens opened: destroyed after each test, as leaving them does, so that no recognition outlives the test. */
    private val calls = mutableListOf<ActivityController<CallActivity>>()

    private fun openCall(intent: Intent): CallActivity = Robolectric.buildActivity(CallActivity::class.java, intent).also { calls += it }.setup().get()

    @After
    fun disconnect() {
        calls.forEach { it.pause().stop().destroy() }
        service.disconnect()
        forgetUser()
    }

    @Test
    fun aCallStartsTakesATurnAndEnds() {
        val backend = StandInBackend.start()
        service.connect(ApiPaths.webSocketUrl(StandInBackend.voiceSocketHost(), "", "7"))
        val (conversation, vm) = openConversation("131")
        val callButton = conversation.findViewById<View>(R.id.vCall) // the chat's operations row
        idleUntil("no call button") { callButton.isShown }
        callButton.performClick()
        idleUntil("call not started") { shadowOf(conversation).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(conversation).nextStartedActivityForResult.intent
        val call = openCall(intent)
        val callVm = call.viewModel as CallViewModel
        val counted = mutableListOf<String?>()
        callVm.countdownText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { counted += callVm.countdownText.get() }
        })
        idleFor(5000) // the count-down
        assertEquals("the count-down goes from 3 to 0", listOf("2", "1", "0"), counted)
        idleUntil("no call id") { callVm.logId > 0 }

        Thread.sleep(1200) // speaking
        call.mDatabind.dividerView.performClick() // microphone off: the turn is recognised and sent
        idleUntil("no answer") { callVm.styledText.get()?.toString()?.startsWith("Stand-in reply 1 to \"[1.") == true }
        val turn = backend.calls.last { it.path == "/v1/im/audioText" }
        assertEquals(listOf("131", "${callVm.logId}"), listOf(turn.params["mid"], turn.params["logId"]))

        call.mDatabind.actionButton.performClick() // hang up
        idleUntil("call not ended") { StandInBackend.voiceCall(callVm.logId)?.second == true }
        assertTrue(call.isFinishing)
        assertTrue("the operations row stays hidden", callButton.isShown)
        idleUntil("no call length in the chat") { vm.conversationMsgManager.messages.any { it.customMsgBean?.msgType == 5 && it.customMsgContent?.text?.startsWith("Call length: ") == true } }
    }

    /** Puts the user in a call from another client, runs [block], then closes that client. */
    private fun inCallElsewhere(block: () -> Unit) {
        val inCall = CountDownLatch(1)
        val other = OkHttpClient().newWebSocket(Request.Builder().url(ApiPaths.webSocketUrl(StandInBackend.voiceSocketHost(), "", "7")).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { if ("onRequestCall" in text) inCall.countDown() }
            })
        try {
            other.send("""{"cmd":"requestCall","cid":"7","data":{"mid":132}}""")
            assertTrue(inCall.await(10, TimeUnit.SECONDS))
            block()
        } finally {
            other.close(1000, "")
        }
    }

    @Test
    fun aCallRefusedByThePreCheckShowsItsNotice() = inCallElsewhere {
        val backend = StandInBackend.start()
        val (conversation, vm) = openConversation("133")
        vm.clickCall(conversation)
        idleUntil("no notice") { ShadowToast.getTextOfLatestToast() == "You are already in a voice call" }
        assertTrue(backend.calls.any { it.path == "/v1/im/preAudioCall" && it.params["mid"] == "133" })
        assertNull(shadowOf(conversation).nextStartedActivityForResult)
    }

    @Test
    fun aCallTheSocketRefusesHangsUpWithItsMessage() = inCallElsewhere {
        service.connect(ApiPaths.webSocketUrl(StandInBackend.voiceSocketHost(), "", "7"))
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, CallActivity::class.java).putExtra("mid", "136").putExtra("CallPreRespBean", CallPreRespBean(0, "id", "key", "t"))
        val call = openCall(intent)
        idleFor(5000) // the count-down, then requestCall
        idleUntil("not hung up") { call.isFinishing }
        assertEquals("You are already in a voice call", ShadowToast.getTextOfLatestToast())
    }
}
