/*
 * Hosts the edit-info screen with a plain BaseViewModel and no view setup, and changes only how
 * the back key is handled.
 */
package com.prinerix.ailover.login.ui

import android.os.Bundle
import android.view.KeyEvent
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.torletor.chatbot.databinding.ActivityEditInfoBinding
import com.prinerix.ailover.base.BaseActivity

class EditInfoActivity:BaseActivity<BaseViewModel, ActivityEditInfoBinding>() {
    override fun initView(savedInstanceState: Bundle?) {}
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes the back key, so pressing back does not leave this screen.
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
