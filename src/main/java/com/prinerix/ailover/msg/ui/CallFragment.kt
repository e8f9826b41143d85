/*
 * Fragment shell using the call screen's view model and binding types, with an empty initView so
 * nothing is set up.
 */
package com.prinerix.ailover.msg.ui

import android.os.Bundle

import com.torletor.chatbot.databinding.FragmentCallBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.msg.viewmodel.CallViewModel

class CallFragment : BaseFragment<CallViewModel, FragmentCallBinding>(){

    override fun initView(savedInstanceState: Bundle?) {
    }
}
