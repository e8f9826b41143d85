package com.prinerix.ailover.info

import com.prinerix.ailover.login.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend

/** Choosing a chapter of a character's tale, and liking one of its videos, are sent for that character. */
@RunWith(RobolectricTestRunner::class)
class AiInfoViewModelTest {

    @Test
    fun selectingAChapterIsSent() {
        val backend = StandInBackend.start()
        val model = AiInfoViewModel().apply { mid = "102" }
        var done = false
        model.selectChapter(3) { done = true }
        idleUntil("chapter choice not answered") { done }
        val sent = backend.calls.last { it.path == "/v1/ai/chapterSelect" }
        assertEquals("102" to "3", sent.params["mid"] to sent.params["chapter"])
    }

    @Test
    fun likingAVideoIsSentAndMarksIt() {
        val backend = StandInBackend.start()
        val video = com.prinerix.ailover.info.model.InfoVideo("v/7.png", false, "v/7.mp4", 7)
        var done = false
        AiInfoViewModel().likeVideo(video, 102) { done = true }
        idleUntil("video like not answered") { done }
        assertTrue("video like not answered", done && video.isLike)
        val sent = backend.calls.last { it.path == "/v1/ai/videoLike" }.params
        assertEquals(listOf("7", "1", "102"), listOf(sent["videoId"], sent["type"], sent["mid"]))
    }
}
