/*
 * Collects the phone number for either a login or a phone-binding flow, chosen by the "type"
 * argument, and then moves on to the verification-code screen. loadArguments stores that type on
 * the view model as the scene. It then either retitles the screen or refills the phone number.
 * observeData waits for userInfoState to turn true and then navigates, passing the phone number
 * and the scene forward.
 */
package com.prinerix.ailover.login.ui

import android.os.Bundle
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentEnterPhoneBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.login.viewmodel.EnterPhoneViewModel

class EnterPhoneNumFragment : BaseFragment<EnterPhoneViewModel, FragmentEnterPhoneBinding>() {

    override fun loadArguments() {
        super.loadArguments()
        viewModel.scene = arguments?.getString("type")
        // Only the exact string "type_bindphone_enterphone" selects the binding title. A missing
        // argument leaves scene null, which takes the login branch.
        if ("type_bindphone_enterphone" == viewModel.scene) {
            binding.tvTitle.setText(R.string.set_bind_phone)
        } else {
            // 手机号登录方式时回填上次登录的手机号
            if(MmkvUtils.getInt("login_mode") ==3)viewModel.phone.set(MmkvUtils.getString("login_phone", ""))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        KeyboardUtils.showSoftInput(binding.etPhone)
        titleBar?.mBack?.setOnClickListener {
            KeyboardUtils.hideSoftInput(mActivity)
            mActivity.onBackPressed()
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.userInfoState.observe(viewLifecycleOwner) {
            if (it != true) return@observe
            // The value is reset before navigating. A re-delivered value, such as when the view is
            // recreated on return, then finds false and does not navigate a second time.
            viewModel.userInfoState.value = false
            this@EnterPhoneNumFragment.nav().navigateAction(R.id.login_go2EnterVerify, Bundle().apply {
                putString("phoneNum", viewModel.phone.get())
                putString("type", viewModel.scene)
            })
        }
    }
}
