/*
 * Shows the account-deletion notice bound to its view model. The countdown is started on every
 * onResume, so coming back to the screen starts it again.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.set.viewmodel.DestroyAccountViewModel
import com.torletor.chatbot.databinding.FragmentDestroyAccountBinding

class DestroyAccountFragment : BaseFragment<DestroyAccountViewModel, FragmentDestroyAccountBinding>() {


    override fun onResume() {
        super.onResume()
        viewModel.startCountdown()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        // Lets long notice text scroll within the TextView.
        mDatabind.contentText.movementMethod = ScrollingMovementMethod.getInstance()
    }

}
