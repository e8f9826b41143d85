package com.prinerix.ailover.set.viewmodel

import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.login.signIn
import com.prinerix.ailover.login.viewmodel.EditInfoViewModel
import com.prinerix.ailover.set.model.ReasonItemBean
import com.prinerix.ailover.util.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInBackend
import standin.cancelCodeFor
import standin.isCancelled
import standin.reportsOf

/**
 * Destroying the account takes the SMS code sent for it, and the number then signs in as a new user (binding a number:
 * SettingJobsTest, from account protection); feedback needs text, and what was sent shows in
 * the history and its details; a character's report needs a reason and an issue.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFeedbackReportTest {

    @After
    fun tearDown() = forgetUser()

    private fun answers(path: String) = StandInBackend.start().calls.count { it.path == path }

    @Test
    fun destroyingTheAccountNeedsTheRightCode() {
        val phone = "13800000014"
        signIn(phone)
        val vm = DestroyCodeViewModel().apply { mobile.set(phone); sendCode() }
        idleUntil("confirm not enabled") { vm.resultLiveData.value == true }
        val code = StandInBackend.cancelCodeFor(phone)!!
        vm.code.set(if (code == "000000") "000001" else "000000")
        val before = answers("/v1/user/cancel") // the other tests here destroy accounts too
        vm.userCancel()
        idleUntil("wrong code not answered") { answers("/v1/user/cancel") == before + 1 }
        Thread.sleep(200)
        assertTrue(AppSettings.isLoggedIn())
        assertFalse(StandInBackend.isCancelled(phone))
        vm.code.set(code)
        vm.userCancel()
        idleUntil("not sent to login") { vm.codeSentLiveData.value == true }
        assertFalse(AppSettings.isLoggedIn())
        assertTrue(StandInBackend.isCancelled(phone))
    }

    @Test
    fun afterDestroyingTheAccountTheSameNumberLogsInAsANewUser() {
        val phone = "13800000026"
        signIn(phone)
        val profile = EditInfoViewModel().apply { nickname.value = "Ann"; updateMyInfo() }
        idleUntil("profile not saved") { profile.userInfoState.value == true }
        val vm = DestroyCodeViewModel().apply { mobile.set(phone); sendCode() }
        idleUntil("no code sent") { vm.resultLiveData.value == true }
        vm.code.set(StandInBackend.cancelCodeFor(phone))
        vm.userCancel()
        idleUntil("not destroyed") { vm.codeSentLiveData.value == true }
        assertFalse("the destroyed account came back (login skips the profile screen)", signIn(phone))
    }

    @Test
    fun feedbackNeedsTextAndShowsInTheHistory() {
        StandInBackend.start()
        val vm = FeedbackViewModel().apply { reason = ReasonItemBean("other", 3) }
        assertFalse(vm.canSubmit.value)
        val before = answers("/v1/app/feedback") // other tests in this JVM may have sent feedback
        vm.report()
        idleUntil("empty feedback not answered") { answers("/v1/app/feedback") == before + 1 }
        Thread.sleep(200)
        assertFalse(vm.submitSuccess.value)
        vm.content = "The voice is too quiet"
        assertTrue(vm.canSubmit.value)
        vm.report()
        idleUntil("feedback not sent") { vm.submitSuccess.value == true }

        val history = FeedbackHistoryViewModel().apply { reportList(0) }
        idleUntil("history not shown") { history.feedbackList.value.isNotEmpty() }
        val item = history.feedbackList.value.first()
        assertEquals(3, item.reason)
        val details = FeedbackDetailsViewModel().apply { getDetails(item.feedbackId.toString()) }
        idleUntil("details not shown") { details.detailList.value.isNotEmpty() }
        assertEquals("The voice is too quiet", details.detailList.value.first().content)
    }

    @Test
    fun reportingACharacterTakesAReasonAndAnIssue() {
        StandInBackend.start()
        val vm = ReportViewModel().apply { reportType = "4242"; getReportConfig() }
        idleUntil("no report reasons") { vm.reportConfigEvent.value != null }
        val config = vm.reportConfigEvent.value!!
        vm.firstReason = ReasonItemBean(config.reason!![0].text, config.reason!![0].id.toInt())
        assertFalse(vm.submitEnabled.value!!)
        vm.secondReason = ReasonItemBean(config.issue!![1].text, config.issue!![1].id.toInt())
        vm.remark = "rude"
        assertTrue(vm.submitEnabled.value!!)
        vm.report()
        idleUntil("report not sent") { vm.submitSuccessEvent.value == true }
        val kept = StandInBackend.reportsOf("4242").single()
        assertEquals(listOf("1", "2", "rude"), listOf(kept["reasonId"], kept["issueId"], kept["remark"]))
    }
}
