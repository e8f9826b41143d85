/*
 * Callback handed to LoveMasterPurchaseDialog. When invoked with the dialog and a type, it calls
 * openSimulate and passes along a MockDialogConfirm that completes the purchase flow.
 */
package com.prinerix.ailover.msg.ui

import android.app.Dialog
import generate.Simulate
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import java.util.concurrent.atomic.AtomicReference

/** 购买弹窗回调：解锁后进入模拟 */
internal class MockDialogShow(
    private val fragment: ConversationFragment,
    private val isBoy: AtomicReference<Boolean?>,
    private val simulate: Simulate,
    private val position: Int,
    private val infoBean: SimpleAiInfoBean
) : (Dialog, Int) -> Unit {
    override fun invoke(dialog: Dialog, i: Int) {
        // The dialog is not dismissed here; dismissal is left to MockDialogConfirm.
        fragment.viewModel.openSimulate(
            i,
            isBoy.get() == true,
            MockDialogConfirm(i, simulate, dialog, position, isBoy, infoBean)
        )
    }
}
