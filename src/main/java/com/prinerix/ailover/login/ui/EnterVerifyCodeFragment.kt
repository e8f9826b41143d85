/*
 * Handles the verification-code step using the phone number and type passed from the phone screen.
 * Each value emitted by userInfoState ends the step. In the bind flow, the phone is posted on the
 * "bindPhone" bus tag and navigation pops back to accountProtectionFragment. Otherwise, true opens
 * MainActivity in a fresh task, while false opens EditInfoActivity and finishes this activity. The
 * keyboard shows on the code input at start and is hidden on stop and whenever a result arrives.
 */
package com.prinerix.ailover.login.ui

import android.content.Intent
import android.os.Bundle
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.util.putExtras
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentEnterVerifycodeBinding
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel

class EnterVerifyCodeFragment : BaseFragment<EnterVerifyViewModel, FragmentEnterVerifycodeBinding>() {

    override fun loadArguments() {
        super.loadArguments()
        viewModel.verifyType = arguments?.getString("type")
        viewModel.updatePhone(arguments?.getString("phoneNum",""))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        KeyboardUtils.showSoftInput(binding.codeInput)
    }

    override fun observeData() {
        super.observeData()
        viewModel.userInfoState.observe(this) { isSuccess ->
            KeyboardUtils.hideSoftInput(mActivity)
            // In the bind flow the emitted value is ignored; true and false both post and pop
            // back.
            if ("type_bindphone_enterphone" == viewModel.verifyType) {
                BusUtils.post("bindPhone", viewModel.phone)
                // Passing false keeps accountProtectionFragment and removes only the entries above
                // it, such as the phone and code screens.
                this@EnterVerifyCodeFragment.nav().popBackStack(R.id.accountProtectionFragment, false)
            } else {
                if (isSuccess) {
                    startActivity(Intent(mActivity,MainActivity::class.java).apply {
                        // NEW_TASK together with CLEAR_TASK empties the existing task, so pressing
                        // back from MainActivity cannot return to the login screens.
                        flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                } else {
                    // 新用户先去完善资料
                    activity?.let { it.startActivity(Intent(it, EditInfoActivity::class.java).putExtras()) }
                    // Finishing the host activity removes the login screens from beneath the
                    // profile editor.
                    mActivity.finish()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Hiding on stop keeps the keyboard from staying up after this screen leaves the
        // foreground.
        KeyboardUtils.hideSoftInput(activity)
    }
}
