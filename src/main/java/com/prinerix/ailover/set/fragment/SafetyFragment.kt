/*
 * Shows the safety page's two buttons, each with a debounced click handler, which navigate through
 * the navigation graph to account protection or to account destruction.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentSafetyBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick as clickNoRepeat

/**
 * 安全功能页
 */
class SafetyFragment : BaseFragment<BaseViewModel,FragmentSafetyBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        // Each handler fires an action defined from safetyFragment, so that action id must exist
        // in the graph hosting this fragment.
        mDatabind.bindButton.clickNoRepeat{
            nav().navigateAction(R.id.action_safetyFragment_to_accountProtectionFragment)
        }

        mDatabind.destroyButton.clickNoRepeat{
            nav().navigateAction(R.id.action_safetyFragment_to_destroyAccountFragment)
        }


    }
}
