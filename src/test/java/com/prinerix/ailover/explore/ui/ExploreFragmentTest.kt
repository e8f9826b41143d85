package com.prinerix.ailover.explore.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.changeclothes.ui.ClothesLargeImgActivity
import com.prinerix.ailover.dialog.LoveMasterPurchaseDialog
import com.prinerix.ailover.home.host
import com.prinerix.ailover.home.itemAt
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.web.simple.SimpleUrlActivity
import com.prinerix.ailover.util.AppSettings
import com.torletor.chatbot.R
import generate.UserGenerateImagesBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInBackend

/** The explore tab's picture list holds the user's generated pictures from the backend; its scenes and clothes lead on. */
@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {
    @get:Rule val screens = ClosesScreens()

    private fun idleUntil(what: String, done: () -> Boolean) = com.prinerix.ailover.login.idleUntil(what, 20, done = done)

    @Test
    fun exploreListsTheBackendsPicturesAndClothes() {
        StandInBackend.start()
        val explore = host(ExploreFragment())

        idleUntil("explore list empty") { explore.mViewModel.characterLiveData.value.isNotEmpty() }
        val pictures = explore.mDatabind.categoryRecyclerView.adapter as MultiTypeAdapter
        assertEquals(listOf(11, 12), pictures.items.map { (it as UserGenerateImagesBean).taskId })
        assertEquals(2, pictures.itemCount)
    }

    @Test
    fun aSceneAsksAnUnpaidUserToBuyAndTheBuyIsRefusedAndAClothesItemOpensLarge() {
        val backend = StandInBackend.start()
        AppSettings.loggedIn = true
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<TextView>(R.id.tabLabel4).performClick()
            idleUntil("explore tab not shown") { main.supportFragmentManager.fragments.any { it is ExploreFragment && it.isVisible } }
            val explore = main.supportFragmentManager.fragments.first { it is ExploreFragment } as ExploreFragment
            idleUntil("no clothes") { explore.mViewModel.clothesLiveData.value.isNotEmpty() }

            val before = backend.calls.size
            explore.mDatabind.ivLove2.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue("no purchase dialog", dialog is LoveMasterPurchaseDialog && dialog.isShowing)
            dialog.findViewById<TextView>(R.id.tvPurchase).performClick()
            idleUntil("the buy not asked") { backend.calls.drop(before).any { it.path == "/v1/user/openSimulate" && it.params["simulateType"] == "2" } }
            val pages = mutableListOf<String?>()
            val gather = { pages += generateSequence { shadowOf(main).nextStartedActivity }.map { it.getStringExtra(SimpleUrlActivity.EXTRA_URL) } }
            idleUntil("the refusal opened no page") { gather(); pages.isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idle()
            gather()
            assertFalse(appViewModel.generateData.value!!.simulate.date.isPaid)
            // the refusal leads to the recharge page alone, never into the simulations
            assertEquals(listOf(ApiPaths.rechargeUrl(8)), pages)

            val item = explore.mDatabind.hotRecyclerView.itemAt(0)
            val bean = explore.mViewModel.clothesLiveData.value[0]
            item.findViewById<View>(R.id.iv).performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(ClothesLargeImgActivity::class.java.name, opened.component?.className)
            assertEquals(bean.id, GsonUtils.fromJson(opened.getStringExtra("clothesItem"), ClothesItemBean::class.java).id)
        } finally {
            AppSettings.loggedIn = false
        }
    }
}
