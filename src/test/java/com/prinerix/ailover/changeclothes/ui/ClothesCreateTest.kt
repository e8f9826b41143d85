package com.prinerix.ailover.changeclothes.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.ClosesScreens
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
import standin.StandInBackend
import java.time.Duration

/** Clothes created in two steps reach their result, are saved and list in the character's designs. */
@RunWith(RobolectricTestRunner::class)
class ClothesCreateTest {
    @get:Rule val screens = ClosesScreens()

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        assertTrue(what + StandInBackend.start().calls.map { it.path + it.params }, done())
    }

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aCreatedItemReachesItsResultAndLists() {
        val backend = StandInBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ClothesCreateActivity::class.java)
            .putExtra("mid", "102").putExtra("gender", "2")
        val activity = Robolectric.buildActivity(ClothesCreateActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.diy_ai_fragment)!!
        fun page(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        fun pickFirstAndGoOn() {
            val list = page()!!.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            val next = page()!!.requireView().findViewById<TextView>(R.id.tvNext)
            idleUntil("no choices shown") { list.childCount > 0 }
            assertTrue("Next offered before a choice or without a word", !next.isEnabled && next.text.isNotEmpty())
            pause() // clicks are debounced app-wide
            list.getChildAt(0).performClick()
            pause()
            next.performClick()
        }

        pickFirstAndGoOn()
        idleUntil("second step not reached") { page() is ClothesCreateStep2Fragment }
        pickFirstAndGoOn()
        idleUntil("no result") { (page() as? ClothesGenerateResultFragment)?.viewModel?.selectAll?.get() == true }
        val sent = backend.calls.last { it.path == "/v1/ai/generateClothing" }.params
        assertEquals(listOf("102", "201", "301"), listOf(sent["mid"], sent["clothId"], sent["sceneId"]))

        pause()
        (page() as ClothesGenerateResultFragment).binding.actionTextView.performClick()
        idleUntil("not saved") { activity.isFinishing }

        val mall = Robolectric.buildActivity(ClothesMallActivity::class.java,
            Intent().putExtra("scene", "1").putExtra("mid", "102")).setup().get()
        idleUntil("designs not listed") { mall.supportFragmentManager.fragments.any { it is ClothesListFragment } }
        val designs = mall.supportFragmentManager.fragments.filterIsInstance<ClothesListFragment>().first { it.scene == 1 }
        designs.viewModel.getData("102", 1, 1)
        idleUntil("created clothes not listed") { designs.viewModel.clothesList.value.count { it.id > 31 } == 2 }
    }
}
