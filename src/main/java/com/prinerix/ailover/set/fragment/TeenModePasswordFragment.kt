/*
 * Handles a four-character teen-mode password entry in one of two modes chosen by the "type"
 * argument. In mode 0 a completed entry is passed to the verify screen as "pass". In any other
 * mode it is checked against the value stored under "teem_mode_pass", and a match logs the user
 * out. PasswordTextWatcher keeps a reference to the fragment so it can navigate and log out.
 * Logging out clears the stored password and privacy flag, marks the app logged out and restarts
 * at the login screen.
 */
package com.prinerix.ailover.set.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentTeenModePasswordBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.set.viewmodel.TeenModePasswordViewMode
import com.prinerix.ailover.util.AppSettings

class TeenModePasswordFragment : BaseFragment<TeenModePasswordViewMode,FragmentTeenModePasswordBinding>() {

    class PasswordTextWatcher(private val type:Int, private val fragment: TeenModePasswordFragment): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Whitespace is trimmed before counting, so " 12 " counts as two characters and does
            // nothing. The check runs on every edit but acts only when the trimmed length is
            // exactly 4.
            val input = s?.toString()?.trim()?:""
            if (input.length == 4){
                if (type == 0){
                    val navController = fragment.nav()
                    val bundle = Bundle().apply {
                        putString("pass",input)
                    }
                    navController.navigateAction(R.id.teenModeVerifyPassFrament,bundle)
                }else{
                    val pass = MmkvUtils.getString("teem_mode_pass")
                    if (input == pass){
                        fragment.logout()
                    }else{
                        ToastUtils2.showToast(R.string.wrong_password)
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.showSoftInput(mDatabind.passwordInput)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument or key yields 0, the mode that forwards the entry to the verify
        // screen.
        val type = arguments?.getInt("type")?:0
        mViewModel.applyMode(type)
        mDatabind.viewModel = mViewModel
        mDatabind.passwordInput.addTextChangedListener(PasswordTextWatcher(type,this))
        // Tapping the status text logs out directly, with no password check.
        mDatabind.statusText.setOnDebouncedClick { logout() }
    }

    private fun logout(){
        KeyboardUtils.hideSoftInput(mActivity)
        MmkvUtils.removeKeys("teem_mode_pass", "has_agreed_privacy")
        AppSettings.loggedIn = false
        // 跳转到登录页
        Intent(activity, LoginActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK drops the existing back stack, so pressing back on
            // the login screen cannot return here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }
}
