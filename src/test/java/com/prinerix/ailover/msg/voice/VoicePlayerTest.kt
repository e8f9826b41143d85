package com.prinerix.ailover.msg.voice

import android.net.Uri
import android.os.Looper
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.msg.voice.player.VoicePlayer
import com.zenlenix.lib.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** A voice message plays through the app's own player (DelegatingVoicePlayer -> AndroidExoPlayer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class VoicePlayerTest {

    private val events = mutableListOf<String>()
    private val listener = object : VoicePlayer.PlayerListener {
        override fun onStart() { events += "start" }
        override fun onReady() {}
        override fun onPause() { events += "pause" }
        override fun onBuffering() { events += "buffering" }
        override fun onProgress(currentPosition: Long, duration: Long) {}
        override fun onEnded() { events += "ended" }
        override fun onVideoSizeChanged(width: Int, height: Int) {}
        override fun onError(exception: Exception) { events += "error" }
    }

    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun voiceMessagePlaysPausesResumesAndEnds() {
        val app = RuntimeEnvironment.getApplication()
        val path = "file:///data/voice/msg1.wav"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)), ShadowMediaPlayer.MediaInfo(3000, 0))
        val player = DelegatingVoicePlayer(app)
        player.setListener(listener)

        player.playOrResume(path)
        idle()
        assertEquals(listOf("buffering", "start"), events)
        assertTrue(player.isPlaying())

        player.pause()
        idle()
        assertTrue(player.isPaused())
        assertEquals("pause", events.last())

        // the same message again resumes where it was paused
        player.playOrResume(path)
        idle()
        assertFalse(player.isPaused())
        assertEquals("start", events.last())

        idle(3500)
        assertEquals("ended", events.last())
        assertFalse(player.isPlaying())
    }

    @Test
    fun aVoiceFileThatCannotBeOpenedReportsAnError() {
        val player = DelegatingVoicePlayer(RuntimeEnvironment.getApplication())
        player.setListener(listener)
        player.play("file:///data/voice/missing.wav")
        idle()
        assertTrue(events.toString(), "error" in events)
        assertFalse("start" in events)
        assertFalse(player.isPlaying())
    }
}
