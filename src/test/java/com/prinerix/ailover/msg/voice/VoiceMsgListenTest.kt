package com.prinerix.ailover.msg.voice

import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.msg.dao.AppDatabase
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.util.MmkvUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import standin.StandInBackend
import standin.voiceMessageUrl
import java.io.File

/** A character's voice message from the backend is downloaded, waits in the play queue, plays and is marked listened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class VoiceMsgListenTest {

    @After
    fun close() {
        IMVoiceMsgPlayer.instance.stop()
        AppDatabase.database.closeInstance()
    }

    @Test
    fun aDownloadedVoiceMessagePlaysAndIsMarkedListened() {
        MmkvUtils.initialize(RuntimeEnvironment.getApplication())
        StandInBackend.start()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val msg = IMVoiceMsgCompanion(mid = 31, uid = "42", path = "", url = StandInBackend.voiceMessageUrl(31, 1), read = 0, downloadTimeMills = -1)
        val player = IMVoiceMsgPlayer.instance
        player.resetWithItems(msg) // queued: waits for its file
        assertTrue(msg.isLoading)

        IMVoiceMsgDownloader.addToListeningQueue(listOf(msg))
        idleUntil("not played") { player.mediaPlayer.isPlaying() }
        idleUntil("not marked listened") { CompanionDao().findLocal(msg)?.read == 1 }
        val file = File(CompanionDao().findLocal(msg)!!.path)
        assertTrue(String(file.readBytes().copyOf(4)) == "RIFF") // unpacked
    }
}
