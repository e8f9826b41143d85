/*
 * Click handler for the boy option. It marks tvBoy as selected and tvGirl as not, and sets the
 * pending sex code in newUserInfo to 1. It then lets DialogFactory recheck the confirm button
 * against the unchanged userInfo.
 */
package com.prinerix.ailover.util

import android.view.View
import com.torletor.chatbot.databinding.DialogEditinfoBinding
import model.UserInfo

internal class DialogFactoryCreateEditUserInfoDialogClosure1x4(
    private val mDatabind: DialogEditinfoBinding,
    private val newUserInfo: UserInfo,
    private val userInfo: UserInfo
) : (View) -> Unit {
    override fun invoke(v: View) {
        mDatabind.tvBoy.isSelected = true
        mDatabind.tvGirl.isSelected = false
        newUserInfo.sex = 1
        DialogFactory.updateConfirmEnabled(mDatabind, newUserInfo, userInfo)
    }
}
