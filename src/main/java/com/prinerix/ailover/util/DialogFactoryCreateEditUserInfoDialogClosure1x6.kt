/*
 * Click handler that hands the edited newUserInfo to the caller's callback without dismissing
 * anything.
 */
package com.prinerix.ailover.util

import android.view.View
import model.UserInfo

internal class DialogFactoryCreateEditUserInfoDialogClosure1x6(
    private val callback: (UserInfo) -> Unit,
    private val newUserInfo: UserInfo
) : (View) -> Unit {
    override fun invoke(v: View) { callback.invoke(newUserInfo) }
}
