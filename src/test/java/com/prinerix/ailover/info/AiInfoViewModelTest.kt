package com.prinerix.ailover.info

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** Choosing a chapter of a character's tale is sent for that character. */
@RunWith(RobolectricTestRunner::class)
class AiInfoViewModelTest {

    @Test
    fun selectingAChapterIsSent() {
        val backend = StandInBackend.start()
        val model = AiInfoViewModel().apply { mid = "102" }
        var done = false
        model.selectChapter(3) { done = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("chapter choice not answered", done)
        val sent = backend.calls.last { it.path == "/v1/ai/chapterSelect" }
        assertEquals("102" to "3", sent.params["mid"] to sent.params["chapter"])
    }
}
