package com.prinerix.ailover.msg.voice

import com.prinerix.ailover.msg.dao.AppDatabase
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import com.prinerix.ailover.net.ApiBiz
import com.prinerix.ailover.util.EventBus
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.network.model.BaseRequest
import com.zenlenix.lib.util.MmkvUtils
import event.EventMessage
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

/** Voice messages' records live in Room's AppDatabase; their audio comes over HTTP (gzip or wav) into the app's files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class VoiceMsgDownloadTest {

    private val wav = "RIFF\u0000\u0000\u0000\u0000WAVEfmt voice message".toByteArray()
    private lateinit var server: HttpServer
    private lateinit var base: String
    /** The first ask under /held/ counts down [asked], and its answer breaks off after the headers once [held] is counted down; later asks are answered whole. */
    private val asked = CountDownLatch(1)
    private val held = CountDownLatch(1)

    @Before
    fun startServer() {
        MmkvUtils.initialize(RuntimeEnvironment.getApplication())
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val voice = HttpHandler { exchange ->
            val body = when {
                exchange.requestURI.path.endsWith(".wav") -> wav
                else -> ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(wav) } }.toByteArray()
            }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/voice/", voice)
        server.createContext("/held/") { exchange ->
            if (asked.count == 0L) return@createContext voice.handle(exchange)
            exchange.sendResponseHeaders(200, 100)
            asked.countDown()
            held.await(10, TimeUnit.SECONDS)
            exchange.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stop() {
        server.stop(0)
        AppDatabase.database.closeInstance()
    }

    private fun message(mid: Int, url: String) =
        IMVoiceMsgCompanion(mid = mid, uid = "42", path = "", url = url, read = 0, downloadTimeMills = -1)

    private fun rows(): Int =
        AppDatabase.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM im_voice_msg_cmp").use {
            it.moveToFirst()
            it.getInt(0)
        }

    @Test
    fun aVoiceMessageKeepsOneRecord() {
        val dao = CompanionDao()
        val msg = message(7, "$base/voice/42/7")
        assertNull(dao.findLocal(msg))

        dao.save(msg)
        val stored = dao.findLocal(msg)!!
        assertTrue(stored.id > 0)
        assertEquals("", stored.path)

        msg.path = "/audio/42/7.wav"
        msg.read = 1
        dao.update(msg)
        dao.save(msg.copy(downloadTimeMills = 5))
        val again = dao.findLocal(msg)!!
        assertEquals(stored.id, again.id)
        assertEquals("/audio/42/7.wav", again.path)
        assertEquals(1, again.read)
        assertEquals(5L, again.downloadTimeMills)
        assertEquals(1, rows())
        assertNull(dao.findLocal(message(8, "$base/voice/42/8")))
    }

    /** Whether the downloader reports message [mid] fetched, within 20 s after [block] runs. */
    private fun fetched(mid: Int, block: () -> Unit): Boolean {
        val downloaded = CountDownLatch(1)
        val events = EventBus.get().toObservable(EventMessage::class.java)
            .filter { it.data.mid == mid && it.data.path.isNotEmpty() }
            .subscribe { downloaded.countDown() }
        try {
            block()
            return downloaded.await(20, TimeUnit.SECONDS)
        } finally {
            events.dispose()
        }
    }

    @Test
    fun aGzippedVoiceMessageIsDownloadedUnpackedAndRecorded() {
        val msg = message(9, "$base/voice/42/9")
        assertTrue("no download event", fetched(9) { IMVoiceMsgDownloader.addToListeningQueue(listOf(msg)) })
        val file = File(IMVoiceMsgDownloader.audioDir, "42/9.wav") // its folder is fixed once per JVM
        assertEquals(file.absolutePath, msg.path)
        assertArrayEquals(wav, file.readBytes())
        assertEquals(file.absolutePath, CompanionDao().findLocal(msg)?.path)
    }

    @Test
    fun aVoiceMessageTappedAgainWhileItDownloadsIsStillFetched() {
        val msg = message(11, "$base/held/42/11")
        val undelivered = CountDownLatch(1) // an error with no one to take it ends the app
        RxJavaPlugins.setErrorHandler { undelivered.countDown() }
        try {
            assertTrue("the tapped message was never fetched", fetched(11) {
                IMVoiceMsgDownloader.addToListeningQueue(listOf(msg))
                asked.await(10, TimeUnit.SECONDS)
                IMVoiceMsgDownloader.addToListeningQueue(listOf(msg.copy())) // tapped again: its download is replaced
                held.countDown()
            })
            assertFalse("the replaced download failed with no one to take it", undelivered.await(2, TimeUnit.SECONDS))
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }

    @Test
    fun aWavIsDownloadedIntoItsFileAndBytesComeAsAsked() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "10.wav")
        val result = ApiBiz.downloadFile("$base/voice/42/10.wav", file).blockingFirst()
        assertEquals(file, result)
        assertArrayEquals(wav, file.readBytes())
        assertArrayEquals(wav, ApiBiz.getBytes(BaseRequest("$base/voice/42/10.wav", VoiceTimbreRequest("42", 10))).blockingFirst())
    }
}
