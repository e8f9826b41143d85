/*
 * Uses the message-setting binding, and its initView adds no setup of its own.
 */
package com.prinerix.ailover.set

import android.os.Bundle
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.torletor.chatbot.databinding.ActivityMsgSettingBinding
import com.prinerix.ailover.base.BaseActivity

class MsgReceiveSettingsActivity :
    BaseActivity<BaseViewModel, ActivityMsgSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
