package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.login.idleUntil
import android.os.Looper
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.login.forgetUser
import com.prinerix.ailover.login.signInToIm
import com.prinerix.ailover.msg.ui.backendQueuesReply
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import org.junit.After

/** The conversation list's reload rule: a reload after a conversation changed replaces the list rather than adding to it. */
@RunWith(RobolectricTestRunner::class)
class ConversationListViewModelTest {

    @After
    fun tearDown() = forgetUser()


    @Test
    fun reloadingAfterAChangeListsEachConversationOnce() {
        val backend = StandInBackend.start()
        signInToIm("13800000009")
        backendQueuesReply(backend, "104", "hi")
        idleUntil("message never delivered") { appViewModel.newMsgEvent.value?.imMsg?.userID == "104" }

        val vm = ConversationListViewModel()
        vm.loadTimList(1)
        idleUntil("not listed") { vm.conversationListLiveData.value?.any { it.userID == "104" } == true }
        vm.loadTimList()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, vm.conversationListLiveData.value!!.count { it.userID == "104" })
    }
}
