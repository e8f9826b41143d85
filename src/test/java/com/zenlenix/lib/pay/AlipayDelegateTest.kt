package com.zenlenix.lib.pay

import androidx.appcompat.app.AppCompatActivity
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.idleUntil
import com.zenlenix.lib.base.payViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** An Alipay payment ends unpaid (the stand-in PayTask answers 4000): a failed result and Alipay's message. */
@RunWith(RobolectricTestRunner::class)
class AlipayDelegateTest {
    @get:Rule val screens = ClosesScreens()

    @Test
    fun paymentEndsUnpaidWithAlipaysMessage() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        val results = mutableListOf<PayResult>()
        payViewModel().events.observeForever { results.add(it) }

        AlipayDelegate(activity, 3).pay("order=1")
        idleUntil("no payment result") { results.isNotEmpty() }
        assertEquals(listOf(PayResult(2, 3, false)), results)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"))
    }
}
