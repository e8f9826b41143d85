/*
 * Confirms account deletion. The confirm button opens a dialog whose confirm callback calls
 * userCancel on the view model, and any emission of codeSentLiveData sends the user to the login
 * screen.
 */
package com.prinerix.ailover.set.fragment

import android.content.Intent
import android.os.Bundle
import com.torletor.chatbot.databinding.FragmentDestroyCodeBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.ConfirmDeleteAccountDialog
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnClickSafe
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.set.viewmodel.DestroyCodeViewModel

class DestroyCodeFragment : BaseFragment<DestroyCodeViewModel, FragmentDestroyCodeBinding>() {

    override fun observeData() {
        super.observeData()

        viewModel.codeSentLiveData.observe(this) {
            //  第一步： 获取登录的destination
            val intent2 = Intent(activity, LoginActivity::class.java)
            //  第二步：跟之前的页面clear掉
            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            //  第三步：start
            startActivity(intent2)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.confirmButton.setOnClickSafe{
            // Nothing on the view model is called if the dialog is closed without confirming.
            ConfirmDeleteAccountDialog().apply {
                onConfirm = {
                    viewModel.userCancel()
                }
            }.show(parentFragmentManager, "destroy")
        }
    }

}
