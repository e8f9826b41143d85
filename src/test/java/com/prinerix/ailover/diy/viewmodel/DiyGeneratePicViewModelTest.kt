package com.prinerix.ailover.diy.viewmodel

import com.prinerix.ailover.diy.idleUntil
import android.provider.MediaStore
import com.prinerix.ailover.diy.beans.GenerateStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.torletor.chatbot.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInBackend
import java.net.URL

/** A picture generation: the task, its result pictures (made by the backend from the request), saving them, the gallery list. */
@RunWith(RobolectricTestRunner::class)
class DiyGeneratePicViewModelTest {


    @Test
    fun aGenerationRequestYieldsItsPicturesAndJoinsTheGallery() {
        StandInBackend.start()
        val vm = DiyAiGeneratePicViewModel()
        vm.style = GenerateStyle(1, "Flat", "")
        vm.prompt.set("a red scarf")
        vm.size = 2
        vm.requestGenerateAiPic()
        idleUntil("no task") { vm.taskIdLive.value > 0 }
        vm.requestPicsByTaskId()
        idleUntil("no result") { vm.finished.value }
        val result = vm.resultLive.value!!
        assertEquals("a red scarf", result.prompt)
        assertEquals(2, result.images!!.size)
        val png = URL(result.images!![0].url).readBytes()
        assertEquals("PNG", String(png, 1, 3))

        // saving the selected results writes them to the device's pictures
        vm.saveInAlbum()
        val app = RuntimeEnvironment.getApplication()
        idleUntil("not saved") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.save_local_successfully) }
        val saved = shadowOf(app.contentResolver).insertStatements.map { it.contentValues }
        assertEquals(listOf("image/png", "image/png"), saved.map { it.getAsString(MediaStore.Images.Media.MIME_TYPE) })

        val gallery = DiyAiGenerateListViewModel()
        gallery.requestAiGenerateList()
        idleUntil("not in the gallery") { gallery.generateList.value?.any { it.taskId == vm.taskIdLive.value } == true }
    }

    @Test
    fun theFreeModeAsksForThePicturesOfTheTaskItWasGiven() {
        val backend = StandInBackend.start()
        val vm = DiyPicGenerateFreeViewModel()
        vm.modelId = 41
        vm.prompt = "a straw hat"
        vm.requestGenerateAiPic()
        idleUntil("no task") { vm.picCount.value > 0 } // picCount holds the task's id
        val taskId = vm.picCount.value
        vm.requestPicsByTaskId()
        idleUntil("no pictures") { vm.generateResult.value?.images?.size == 4 }
        assertEquals("$taskId", backend.calls.last { it.path == "/v1/ai/queryGenerateImage" }.params["taskId"]?.toDouble()?.toInt()?.toString())
        assertEquals("a straw hat" to taskId, vm.generateResult.value!!.prompt to vm.generateResult.value!!.taskId)
    }
}
