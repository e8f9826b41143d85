/*
 * Watches the name field of the edit-info dialog. Each edit copies the text into newUserInfo and
 * shows the clear icon only while there is text. It then asks DialogFactory to recheck the confirm
 * button against the original userInfo.
 */
package com.prinerix.ailover.util

import android.text.Editable
import android.text.TextWatcher
import com.torletor.chatbot.databinding.DialogEditinfoBinding
import model.UserInfo
import viewext.visibleOrGone

class ClearableTextWatcher(
    private val newUserInfo: UserInfo,
    private val binding: DialogEditinfoBinding,
    private val userInfo: UserInfo
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is stored as an empty name, not as null.
        newUserInfo.name = s?.toString() ?: ""
        binding.ivClear.visibleOrGone(s?.toString()?.isNotEmpty() == true)
        DialogFactory.updateConfirmEnabled(binding, newUserInfo, userInfo)
    }
}
