package com.prinerix.ailover.changeclothes.viewmodel

import com.prinerix.ailover.login.idleUntil
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** A character's clothes list comes from the backend, and putting one on is sent and marks it worn. */
@RunWith(RobolectricTestRunner::class)
class ClothesListViewModelTest {


    @Test
    fun listsTheCharactersClothesAndPutsOneOn() {
        val backend = StandInBackend.start()
        val model = ClothesListViewModel()
        model.getData("101", 1, 1)
        idleUntil("clothes not listed") { model.selectedClothesId.value == -1 }
        assertEquals(listOf(1), model.clothesList.value.map { it.id }) // my designs: the guest's own, not the mall's item 2

        var changed = false
        model.changeClothes(model.clothesList.value[0]) { changed = true }
        idleUntil("clothes not put on") { changed }
        val sent = backend.calls.last { it.path == "/v1/ai/clothingSetCover" }
        assertEquals("1" to "1", sent.params["id"] to sent.params["type"])
        assertTrue(model.clothesList.value[0].isCover)
    }
}
