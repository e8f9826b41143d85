package com.prinerix.ailover.diy.ui

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.diy.diyStep
import com.prinerix.ailover.diy.generateStep
import com.prinerix.ailover.diy.idleUntil
import com.prinerix.ailover.diy.openEditPage
import com.prinerix.ailover.diy.openGenerateSettings
import com.prinerix.ailover.diy.saveCharacter
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import com.prinerix.ailover.home.itemAt
import com.prinerix.ailover.model.OpenLocalMedia
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiPicGenerateSetBindingImpl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend
import standin.uploaded
import java.io.File
import java.net.URL

/** Pictures from the device uploaded to the DIY area: a character's own pictures, a generation's reference picture, the free mode's picture, one added in the gallery editor. */
@RunWith(RobolectricTestRunner::class)
class DiyUploadTest {
    @get:Rule val screens = ClosesScreens()

    /** What the picture picker hands back for one picture of [name] (600 x 800). */
    private fun picked(name: String): Pair<LocalMedia, File> {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(ByteArray(400) { (it * 7).toByte() }) }
        return LocalMedia().apply { realPath = file.path; mimeType = "image/png"; width = 600; height = 800 } to file
    }

    @Test
    fun ownPicturesPickedInCreationAreUploadedBeforeTheBaseInfo() {
        val backend = StandInBackend.start()
        val diy = Robolectric.buildActivity(DiyAiLoverActivity::class.java).setup().get()
        idleUntil("no first step") { diy.diyStep() is DiyPicGenerateFreeFragment }
        val link = (diy.diyStep() as DiyPicGenerateFreeFragment).binding.tvBottom
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(link) // upload from the album
        idleUntil("no album step") { diy.diyStep() is DiyAiPicFragment }
        val pics = (diy.diyStep() as DiyAiPicFragment).binding
        val (media, file) = picked("k9u-own.png")
        pics.galleryRecyclerView.appendData(listOf(media))
        pics.btnConfirm.performClick()
        idleUntil("no base info") { diy.diyStep() is DiyAiBaseInfoFragment }

        val own = ViewModelProvider(diy)[DiyAiLoverViewModel::class.java].gallery!!.single()
        assertEquals("2", backend.calls.last { it.path == "/v1/ai/diyUpload" }.params["type"])
        assertArrayEquals(file.readBytes(), StandInBackend.uploaded(own.url!!)!!.bytes)
        assertEquals(true, (own.id ?: 0) > 0)
    }

    @Test
    fun aReferencePictureIsUploadedForTheGeneration() {
        val backend = StandInBackend.start()
        val (activity, set) = openGenerateSettings()
        val (media, file) = picked("k9u-refer.png")
        set.mViewModel.localMediaLive.value = OpenLocalMedia(media)
        set.binding.styleRecyclerView.itemAt(0).findViewById<android.view.View>(R.id.viewStyleRoot).performClick()
        (set.binding as FragmentAiPicGenerateSetBindingImpl).btnGenerate.performClick()

        idleUntil("no result screen") { activity.generateStep() is DiyAiPicGenerateResultFragment }
        assertEquals("3", backend.calls.last { it.path == "/v1/ai/diyUpload" }.params["type"])
        val sent = backend.calls.last { it.path == "/v1/ai/generateImage" }.params
        assertArrayEquals(file.readBytes(), StandInBackend.uploaded(sent["imageUrl"]!!)!!.bytes)
    }

    @Test
    fun theFreeModesPictureIsUploadedForItsGeneration() {
        val backend = StandInBackend.start()
        val diy = Robolectric.buildActivity(DiyAiLoverActivity::class.java).setup().get()
        idleUntil("no first step") { diy.diyStep() is DiyPicGenerateFreeFragment }
        val free = diy.diyStep() as DiyPicGenerateFreeFragment
        val (media, file) = picked("k9u-free.png")
        free.viewModel.apply { // what the picker's result sets
            picRatio.value = "600:800"
            galleryItem = GalleryItem().apply { nativeUrl = media.realPath; mimeType = media.mimeType }
            previewUrl.value = media.realPath
            updateGenerateEnabled()
        }
        free.binding.styleFlowLayout.getChildAt(0).performClick() // the model
        free.binding.generateButton.performClick()

        idleUntil("no result screen") { diy.diyStep() is DiyPicGenerateResultFreeFragment }
        assertEquals("3", backend.calls.last { it.path == "/v1/ai/diyUpload" }.params["type"])
        val sent = backend.calls.last { it.path == "/v1/ai/diyGenerateImage" }.params
        assertArrayEquals(file.readBytes(), StandInBackend.uploaded(sent["imageUrl"]!!)!!.bytes)
    }

    @Test
    fun aPictureAddedInTheGalleryEditorIsUploadedAndSaved() {
        val backend = StandInBackend.start()
        val cover = Regex("\"galleryId\":(\\d+)").find(URL("${backend.url}/v1/ai/diyUploadUrl?url=http://pics.example/k9u.png").readText())!!.groupValues[1]
        val mid = saveCharacter("Ysolde", listOf(GalleryItem().apply { id = cover.toInt() }))
        URL("${backend.url}/v2/ai/diyModify?mid=$mid&coverId=$cover").readText() // its cover
        val nav = openEditPage(mid)
        idleUntil("no info") { (nav() as? EditDiyInfoFragment)?.viewModel?.galleryItems?.size == 1 }
        (nav() as EditDiyInfoFragment).binding.llPhoto.performClick()
        idleUntil("no gallery") { (nav() as? EditGalleryFragment)?.binding?.recyclerView?.allDataList?.any { it is GalleryItem } == true }
        val gallery = (nav() as EditGalleryFragment).binding
        val (media, file) = picked("k9u-edit.png")
        gallery.recyclerView.addGalleryItems(listOf(GalleryItem().apply { nativeUrl = media.realPath; mimeType = media.mimeType; status = 2 }))
        gallery.titleBar.mRightText.performClick() // save

        idleUntil("not saved") { backend.calls.any { it.path == "/v2/ai/diyModify" && it.params["mid"] == "$mid" && it.params["galleryIds"]?.count { c -> c == ',' } == 1 } }
        val info = URL("${backend.url}/v2/ai/diyInfo?mid=$mid").readText()
        val added = Regex("\"url\":\"([^\"]*/upload/[^\"]*)\"").find(info)!!.groupValues[1]
        assertArrayEquals(file.readBytes(), StandInBackend.uploaded(added)!!.bytes)
    }
}
