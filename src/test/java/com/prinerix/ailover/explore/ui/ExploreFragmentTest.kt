package com.prinerix.ailover.explore.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.drakeet.multitype.MultiTypeAdapter
import generate.UserGenerateImagesBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend

/** The explore tab's picture list holds the user's generated pictures from the backend. */
@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {

    private fun idleUntil(what: String, done: () -> Boolean) = com.prinerix.ailover.login.idleUntil(what, 20, done = done)

    @Test
    fun exploreListsTheBackendsPicturesAndClothes() {
        StandInBackend.start()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val explore = ExploreFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, explore).commitNow()

        idleUntil("explore list empty") { explore.mViewModel.characterLiveData.value.isNotEmpty() }
        val pictures = explore.mDatabind.categoryRecyclerView.adapter as MultiTypeAdapter
        assertEquals(listOf(11, 12), pictures.items.map { (it as UserGenerateImagesBean).taskId })
        assertEquals(2, pictures.itemCount)
    }
}
