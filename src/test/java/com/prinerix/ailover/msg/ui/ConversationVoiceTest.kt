package com.prinerix.ailover.msg.ui

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel
import com.prinerix.ailover.msg.voice.IMVoiceMsgDownloader
import com.prinerix.ailover.msg.voice.mVoiceManager
import com.torletor.chatbot.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.StandInBackend
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64

/** Voice in the conversation: a recorded message is uploaded and shows; a press right after another ends the first recording with its own press; a reply's speaker button plays its text as audio and marks it listened; a character's voice message is fetched, played and marked listened. */
@RunWith(RobolectricTestRunner::class)
class ConversationVoiceTest {

    @Before
    fun devices() = fakeAudioDevices()

    @After
    fun stopPlaying() {
        mVoiceManager.reset()
        forgetUser()
    }

    private fun touch(view: android.view.View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the conversation with [mid] in voice input: its view model and press-to-talk button. */
    private fun voiceButton(mid: String): Pair<ConversationViewModel, View> {
        val (activity, vm) = openConversation(mid)
        val fragment = activity.supportFragmentManager.fragments.first { it is ConversationFragment } as ConversationFragment
        idleFor(500) // the page's lazy set-up
        vm.isStrategyChecked.value = true // voice input
        val button = fragment.voiceView!!
        button.onWindowFocusChanged(true)
        return vm to button
    }

    @Test
    fun aRecordedVoiceMessageIsUploadedAndShows() {
        val backend = StandInBackend.start()
        val (vm, button) = voiceButton("134")
        touch(button, MotionEvent.ACTION_DOWN)
        Thread.sleep(1500) // speaking
        touch(button, MotionEvent.ACTION_UP)

        // the platform reads the length of the WAV the recorder wrote
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "record")
        var wav: File? = null
        for (i in 0 until 200) { // (not idling once it is there: the length must be known before the recorder's report runs)
            wav = dir.listFiles()?.firstOrNull { it.length() > 44 && it.length() == 44L + dataLength(it) }
            if (wav != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val file = wav ?: throw AssertionError("no recording")
        val ms = dataLength(file) * 1000L / (8000 * 2)
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(file.toURI().toString())),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "$ms"
        )
        idleUntil("voice message not shown") { vm.conversationMsgManager.messages.any { it.customMsgContent?.audioUrl == file.absolutePath } }
        idleUntil("no reply") { vm.conversationMsgManager.messages.any { it.customMsgContent?.text == "Stand-in reply: received a voice message of 1 s" } }
        val upload = backend.calls.last { it.path == "/v1/im/sendMsg" && it.params["mid"] == "134" }
        assertEquals(listOf("2", "1", file.name), listOf(upload.params["type"], upload.params["audioLen"], upload.params["fileName"]))
        assertArrayEquals(file.readBytes(), Base64.getDecoder().decode(upload.params["content"]))
    }

    @Test
    fun aPressRightAfterAnotherEndsTheFirstRecordingWithItsOwnPress() {
        val first = java.util.concurrent.atomic.AtomicReference<android.media.AudioRecord>()
        val held = java.util.concurrent.CountDownLatch(1)
        ShadowAudioRecord.setSourceProvider { record ->
            first.compareAndSet(null, record)
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(buf: ByteArray, off: Int, size: Int, blocking: Boolean): Int {
                    if (record === first.get()) held.await() // the first press's recording is in a read when the second press comes
                    Thread.sleep(size * 500L / record.sampleRate)
                    return size
                }
            }
        }
        val (_, button) = voiceButton("137")
        touch(button, MotionEvent.ACTION_DOWN)
        for (i in 0 until 100) if (first.get() == null) Thread.sleep(50)
        touch(button, MotionEvent.ACTION_UP)
        touch(button, MotionEvent.ACTION_DOWN) // at once, and held
        held.countDown()

        // the first recording ends with its own press: written while the second press is held (not idling: the app would take the file)
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "record")
        var written: File? = null
        for (i in 0 until 60) {
            written = dir.listFiles()?.firstOrNull { it.length() > 44 && it.length() == 44L + dataLength(it) }
            if (written != null) break
            Thread.sleep(50)
        }
        touch(button, MotionEvent.ACTION_UP)
        assertTrue("the first press wrote no recording", written != null)
    }

    private fun dataLength(wav: File): Int =
        ByteBuffer.wrap(wav.readBytes().copyOfRange(40, 44)).order(ByteOrder.LITTLE_ENDIAN).int

    @Test
    fun aRepliesSpeakerButtonPlaysItsAudioAndMarksItListened() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) } // long enough to be found playing
        val (activity, vm) = openConversation("135")
        val fragment = activity.supportFragmentManager.fragments.first { it is ConversationFragment } as ConversationFragment
        val input = activity.findViewById<EditText>(R.id.etInput)
        input.setText("sing")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val reply = { vm.conversationMsgManager.messages.firstOrNull { it.customMsgContent?.text?.contains("1 words") == true } }
        idleUntil("no reply", stepMs = 100) { reply()?.let { fragment.row(it) } != null }
        idleFor(1000) // clicks are debounced app-wide
        fragment.row(reply()!!)!!.findViewById<View>(R.id.layoutText2Audio).performClick()
        val url = { reply()?.customMsgBean?.nativeStates?.text2AudioUrl }
        idleUntil("not playing") { url() != null && mVoiceManager.currentUrl == url() && mVoiceManager.mVoicePlayer.isPlaying() }
        assertTrue(url()!!.endsWith("/voice/tts/${reply()!!.customMsgBean!!.msgId}.wav"))
        assertEquals(1, reply()!!.customMsgBean?.nativeStates?.audioReadState)
        assertTrue(String(reply()!!.imMsg.customElem.data).contains(url()!!)) // kept on the IM message
    }

    @Test
    fun tappingOneOfTwoVoiceMessagesPlaysThatOneAndMarksItListened() {
        val (activity, vm) = openConversation("136")
        val fragment = activity.supportFragmentManager.fragments.first { it is ConversationFragment } as ConversationFragment
        val recording = File(RuntimeEnvironment.getApplication().cacheDir, "said.wav").apply { writeBytes(ByteArray(64)) }
        repeat(2) { vm.sendVoiceMsg(1, recording.absolutePath) } // as the recorder reports a recording: the character answers each with a voice message
        val voices = { vm.conversationMsgManager.messages.filter { it.customMsgBean?.isVoiceMsg == true && !it.imMsg.isSelf } }
        idleUntil("no voice messages") { voices().size == 2 }
        idleUntil("no row", stepMs = 100) { fragment.row(voices()[0]) != null } // (the chat's history, loaded meanwhile, replaces the messages)
        val (first, second) = voices()
        fragment.row(first)!!.findViewById<View>(R.id.layoutContent).performClick()
        idleUntil("not playing") { mVoiceManager.currentUrl == first.customMsgContent?.audioUrl && mVoiceManager.mVoicePlayer.isPlaying() }
        assertEquals(1, first.customMsgBean?.nativeStates?.audioReadState)
        assertTrue(second.customMsgBean?.nativeStates?.audioReadState != 1)
        assertTrue("not fetched", File(IMVoiceMsgDownloader.audioDir, "136/${first.customMsgBean!!.msgId}.wav").exists())
    }
}
