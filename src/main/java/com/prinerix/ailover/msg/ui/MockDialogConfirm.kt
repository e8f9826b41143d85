/*
 * Final step after a simulation purchase. It marks the matching item as paid on the Simulate
 * object, dismisses the dialog, then opens the love simulation for position.
 */
package com.prinerix.ailover.msg.ui

import android.app.Dialog
import generate.Simulate
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.set.SettingActivity
import java.util.concurrent.atomic.AtomicReference

/** 模拟窗：确认 */
internal class MockDialogConfirm(
    private val type: Int,
    private val simulate: Simulate,
    private val dialog: Dialog,
    private val position: Int,
    private val isBoy: AtomicReference<Boolean?>,
    private val infoBean: SimpleAiInfoBean
) : () -> Unit {
    override fun invoke() {
        // Type 1 marks coax as paid, and any other type, such as 2, marks date. Since simulate is
        // the object read from generateData, a later click of that type can skip the purchase
        // dialog.
        if (type == 1) {
            simulate.coax.isPaid = true
        } else {
            simulate.date.isPaid = true
        }
        dialog.dismiss()
        SettingActivity.openLoveSims(position, isBoy.get() == true, infoBean.mid)
    }
}
