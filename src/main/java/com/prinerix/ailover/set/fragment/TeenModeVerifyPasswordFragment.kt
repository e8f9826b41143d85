/*
 * Second step of setting the teen-mode password: the user re-enters the code received as "pass"
 * from the entry screen, and only a match is saved. The confirm button stays disabled until the
 * field holds exactly four characters. A click compares the typed text with "pass". On success the
 * keyboard is hidden, the code is stored under "teem_mode_pass" and teen mode is opened through
 * SettingActivity.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentTeenModeVerifyPasswordBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.set.viewmodel.TeenModePasswordViewMode

class TeenModeVerifyPasswordFragment : BaseFragment<TeenModePasswordViewMode,FragmentTeenModeVerifyPasswordBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val pass = arguments?.getString("pass")?:""
        mDatabind.viewModel = mViewModel
        mDatabind.passwordInput.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mDatabind.confirmButton.isEnabled = s?.length==4
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mDatabind.confirmButton.setOnDebouncedClick {
            // The text is compared exactly as typed, without the trimming the entry screen
            // applies.
            if (pass == mDatabind.passwordInput.text.toString()){
                KeyboardUtils.hideSoftInput(mActivity)
                MmkvUtils.putString("teem_mode_pass",pass)
                SettingActivity.openTeenMode(activity)
            }else{
                ToastUtils2.showToast(R.string.password_are_not_same)
            }
        }
        // The keyboard is raised once, at view setup, rather than on each resume as the entry
        // screen does.
        KeyboardUtils.showSoftInput(mDatabind.passwordInput)

    }
}
