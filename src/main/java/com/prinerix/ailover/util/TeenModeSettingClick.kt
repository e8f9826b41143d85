/*
 * Click handler that calls SettingActivity.openTeenMode with the held activity (keeping the task), then
 * dismisses the held dialog; the clicked view is ignored.
 */
package com.prinerix.ailover.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.prinerix.ailover.set.SettingActivity

class TeenModeSettingClick(
    private val activity: Activity,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        SettingActivity.openTeenMode(activity, false)
        dialog.dismiss()
    }

}
