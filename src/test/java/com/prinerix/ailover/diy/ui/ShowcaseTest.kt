package com.prinerix.ailover.diy.ui

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.diy.saveCharacter
import com.prinerix.ailover.diy.upload
import com.prinerix.ailover.diy.idleUntil
import com.prinerix.ailover.diy.openEditPage
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.widgets.GalleryEditRecyclerView114
import com.prinerix.ailover.home.itemAt
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInBackend

/** A character's gallery: a picture dragged to the front, one opened large set as cover, another deleted; saving keeps the rest in order. */
@RunWith(RobolectricTestRunner::class)
class ShowcaseTest {
    @get:Rule val screens = ClosesScreens()

    private fun GalleryEditRecyclerView114.pictures() = allDataList.filterIsInstance<GalleryItem>()

    /** Opens the gallery's picture large (as a tap does) and answers the showcase screen. */
    private fun GalleryEditRecyclerView114.openLarge(id: Int): ShowcaseLargeImgActivity {
        itemAt(allDataList.indexOfFirst { it is GalleryItem && it.id == id }).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(ShowcaseLargeImgActivity::class.java, intent).setup().get()
    }

    @Test
    fun deletingAShowcasePictureRemovesItFromTheGallery() {
        val backend = StandInBackend.start()
        val (cover, gone, moved) = listOf(upload("cover"), upload("gone"), upload("moved"))
        // saved with "gone" first, its cover (the one the large view makes cover is another)
        val mid = saveCharacter("Wren", listOf(gone, cover, moved).map { GalleryItem().apply { id = it } })

        val nav = openEditPage(mid)
        idleUntil("no info") { (nav() as? EditDiyInfoFragment)?.viewModel?.galleryItems?.size == 3 }
        (nav() as EditDiyInfoFragment).binding.llPhoto.performClick()
        idleUntil("no gallery") { ((nav() as? EditGalleryFragment)?.binding?.recyclerView?.pictures()?.size ?: 0) == 3 }
        val gallery = (nav() as EditGalleryFragment).binding.recyclerView

        // a drag of the last picture onto the first (what ItemTouchHelper calls while dragging, then on release)
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get((0 until gallery.itemDecorationCount).map(gallery::getItemDecorationAt).first { it is ItemTouchHelper }) as ItemTouchHelper.Callback
        val holder = { id: Int -> gallery.findViewHolderForAdapterPosition(gallery.allDataList.indexOfFirst { it is GalleryItem && it.id == id })!! }
        gallery.itemAt(0)
        drag.onMove(gallery, holder(moved), holder(gone))
        drag.clearView(gallery, holder(moved))
        assertEquals(listOf(moved, gone, cover), gallery.pictures().map { it.id })

        val coverLarge = gallery.openLarge(cover)
        assertEquals("Edit plot", coverLarge.binding.tvCardSwitch.text.toString()) // no placeholder shown raw
        coverLarge.binding.titleText.performClick() // set as cover
        assertEquals(listOf(cover), gallery.pictures().filter { it.isCover }.map { it.id })

        val large = gallery.openLarge(gone)
        large.titleBar!!.mRightText.performClick() // delete
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(large.isFinishing)
        assertEquals(listOf(moved, cover), gallery.pictures().map { it.id })

        (nav() as EditGalleryFragment).binding.titleBar.mRightText.performClick() // save
        idleUntil("not saved") { backend.calls.any { it.path == "/v2/ai/diyModify" && it.params["coverId"] == "$cover" } }
        assertEquals("[$moved,$cover]", backend.calls.last { it.path == "/v2/ai/diyModify" }.params["galleryIds"])
    }
}
