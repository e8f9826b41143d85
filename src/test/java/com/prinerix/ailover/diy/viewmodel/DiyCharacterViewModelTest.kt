package com.prinerix.ailover.diy.viewmodel

import com.prinerix.ailover.diy.saveCharacter
import com.prinerix.ailover.diy.idleUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A saved character edited and deleted against the backend; the base-info step's required fields. */
@RunWith(RobolectricTestRunner::class)
class DiyCharacterViewModelTest {



    @Test
    fun editingRenamesTheCharacter() {
        val mid = saveCharacter("Olin").toString()
        val edit = EditDiyInfoViewModel()
        edit.getAiInfo(mid)
        idleUntil("no info") { edit.aiInfo.get()?.nickname == "Olin" }
        var done = false
        edit.diyModify(nickname = "Olinda") { done = true }
        idleUntil("not modified") { done }
        edit.getAiInfo(mid)
        idleUntil("the name did not change") { edit.aiInfo.get()?.nickname == "Olinda" }
    }

    @Test
    fun aSavedCharacterHasItsPageLikeTheOthers() {
        val mid = saveCharacter("Tamsin").toString()
        val info = com.prinerix.ailover.info.AiInfoViewModel().apply { this.mid = mid }
        info.reloadAfterNotify()
        idleUntil("no character page") { info.aiInfoLiveData.value?.nickName == "Tamsin" }
    }

    @Test
    fun deletingRemovesItFromTheList() {
        val mid = saveCharacter("Brann")
        val list = DiyListViewModel()
        idleUntil("not listed") { list.page.list.any { it.mid == mid } }
        list.deleteDiyAi(list.page.list.first { it.mid == mid })
        idleUntil("not removed") { list.page.list.none { it.mid == mid } }
        list.loadDiyAiList(1)
        idleUntil("reload") { list.pageIndex == 2 }
        assertTrue(list.page.list.none { it.mid == mid })
    }

    @Test
    fun theBaseInfoStepRefusesAMissingRequiredField() {
        val vm = DiyAiLoverViewModel()
        vm.prompt = "A sailor"
        vm.profile = "Likes knots"
        assertFalse(vm.submitEnabled.get())
        vm.nickname.set("Kea")
        vm.updateSubmitEnabled()
        assertTrue(vm.submitEnabled.get())
        vm.profile = ""
        assertFalse(vm.submitEnabled.get())
    }
}
