/*
 * Entry point for the simulation feature. Given a type i, it reads the app-wide generated data and
 * either opens the love simulation at once or shows a purchase dialog. Type 1 is gated by
 * simulate.coax.isPaid and type 2 by simulate.date.isPaid, and PackageUtils.isAllUnlocked bypasses
 * both checks. The purchase dialog receives a MockDialogShow callback, which chains to
 * MockDialogConfirm to finish the flow.
 */
package com.prinerix.ailover.msg.ui

import androidx.fragment.app.FragmentActivity
import com.zenlenix.lib.util.PackageUtils
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.dialog.LoveMasterPurchaseDialog
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.set.SettingActivity
import java.util.concurrent.atomic.AtomicReference

/** 模拟入口点击 */
internal class ConversationFragmentProxyClickGo2MockClosure(
    private val isBoy: AtomicReference<Boolean?>,
    private val infoBean: SimpleAiInfoBean,
    private val fragmentActivity: FragmentActivity,
    private val fragment: ConversationFragment
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        val generate = appViewModel.generateData.value
        // Nothing happens when generateData or its simulate section is null.
        if (generate != null) {
            val simulate = generate.simulate
            if (simulate != null) {
                // 已解锁或购买 直接进入模拟窗
                if (i == 1 && (PackageUtils.isAllUnlocked() || simulate.coax.isPaid)) {
                    // isBoy is read at click time, and a null value counts as false.
                    SettingActivity.openLoveSims(i, isBoy.get() == true, infoBean.mid)
                } else if (i == 2 && (PackageUtils.isAllUnlocked() || simulate.date.isPaid)) {
                    SettingActivity.openLoveSims(i, isBoy.get() == true, infoBean.mid)
                } else {
                    // 未解锁则弹出购买弹窗
                    val loveMasterPurchaseDialog = LoveMasterPurchaseDialog(
                        fragmentActivity,
                        i,
                        isBoy.get() == true,
                        MockDialogShow(fragment, isBoy, simulate, i, infoBean)
                    )
                    // Any i other than 1 or 2, for example 3, also lands here and shows the
                    // purchase dialog.
                    loveMasterPurchaseDialog.show()
                }
            }
        }
    }
}
