package com.prinerix.ailover.diy.ui

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.diy.saveCharacter
import com.prinerix.ailover.diy.idleUntil
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.prinerix.ailover.home.host
import com.prinerix.ailover.home.itemAt
import com.prinerix.ailover.set.SettingActivity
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

/** A DIY list row's more-popup (edit, share, delete), and the creation centre's list opened from the settings screen. */
@RunWith(RobolectricTestRunner::class)
class DiyListPopupTest {
    @get:Rule val screens = ClosesScreens()



    private fun popupOf(list: DiyListFragment, mid: Long): PopupWindow {
        val position = list.viewModel.page.list.indexOfFirst { it.mid == mid }
        list.binding.recyclerView.itemAt(position).findViewById<View>(R.id.imgArrow).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    @Test
    fun theMorePopupEditsSharesAndDeletes() {
        val kept = saveCharacter("Quill")
        val gone = saveCharacter("Rook")
        val list = host(DiyListFragment())
        idleUntil("not listed") { list.viewModel.page.list.any { it.mid == gone } && list.binding.recyclerView.adapter!!.itemCount > 1 }

        popupOf(list, kept).contentView.findViewById<View>(R.id.tvEdit).performClick()
        val edit = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(EditDiyInfoActivity::class.java.name to "$kept", edit.component?.className to edit.getStringExtra("mid"))

        val share = popupOf(list, gone).contentView.findViewById<View>(R.id.tvShare)
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()
        assertTrue("no share dialog", ShadowDialog.getLatestDialog()?.isShowing == true)

        Thread.sleep(700) // the row's more button takes one click in 600 ms
        popupOf(list, gone).contentView.findViewById<View>(R.id.tvDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil("not deleted") { list.viewModel.page.list.none { it.mid == gone } }
        assertTrue(list.viewModel.page.list.any { it.mid == kept })
    }

    @Test
    fun underReviewTheCreationCentreListsInAGridWithoutDelete() {
        val mid = saveCharacter("Sable")
        val appConfig = app.config.AppConfigManager.instance.config
        val user = app.config.ConfigProvider.getUserBaseConfig()!!
        val status = appConfig.checkStatus to user.checkStatus
        appConfig.checkStatus = 1 // under review
        user.checkStatus = 1
        try {
            val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
            SettingActivity.launch(host, R.navigation.set_navigation, R.id.auditDiyListFragment)
            val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val list = settings.supportFragmentManager.findFragmentById(R.id.set_fragment)!!.childFragmentManager.fragments
                .first { it is AuditDiyListFragment } as AuditDiyListFragment
            val rv = list.binding.recyclerView
            idleUntil("not listed") { list.viewModel.page.list.any { it.mid == mid } && rv.adapter!!.itemCount > 0 }
            assertTrue(rv.layoutManager is GridLayoutManager)
            rv.itemAt(list.viewModel.page.list.indexOfFirst { it.mid == mid }).findViewById<View>(R.id.ivMore).performClick()
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            assertEquals(View.GONE, popup.findViewById<View>(R.id.tvDelete).visibility)
            popup.findViewById<View>(R.id.tvEdit).performClick()
            assertEquals("$mid", shadowOf(settings).nextStartedActivity.getStringExtra("mid"))
        } finally {
            appConfig.checkStatus = status.first
            user.checkStatus = status.second
        }
    }
}
