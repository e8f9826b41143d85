/*
 * Click handler that opens the user-info settings screen, passing the item's uid as a string.
 */
package com.prinerix.ailover.home

import android.view.View
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.set.SettingActivity

internal class SettingOpenClick(private val item: HomeListBean) : (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }
    private fun onClick(it: View) {
        SettingActivity.openUserInfo(it.context,item.uid.toString())
    }
}
