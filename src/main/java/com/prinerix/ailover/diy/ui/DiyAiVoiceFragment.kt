/*
 * Voice-selection step of the character creation flow: it shows the voices the configuration
 * offers for the chosen sex and stores the picked id in the activity-scoped DiyAiLoverViewModel.
 * The next button works in one of two ways. In fast mode it is the last step: it asks for
 * confirmation and then calls submitDiy. Otherwise it navigates to the character step. The list's
 * voice player is stopped and released on pause.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.config.DiyConfigHolder
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyVoiceBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick

/**
 * 音色选择界面：展示音色列表，确认后进入下一步或完成创建。
 */
class DiyAiVoiceFragment : BaseFragment<DiyAiLoverViewModel, FragmentDiyVoiceBinding>() {

    override fun createViewModel(): DiyAiLoverViewModel {
        // Scoped to the activity so voiceId, sex and the fast-mode flag are shared with the other
        // steps of the flow.
        return ViewModelProvider(mActivity).get(DiyAiLoverViewModel::class.java)
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun onPause() {
        super.onPause()
        // Stop, release and drop the player so audio cannot continue while the screen is hidden;
        // afterwards the player reference is null until something assigns a new one.
        mDatabind.voiceSelectView.mVoicePlayer?.stop()
        mDatabind.voiceSelectView.mVoicePlayer?.release()
        mDatabind.voiceSelectView.mVoicePlayer = null
    }

    override fun onResume() {
        super.onResume()
        mDatabind.voiceSelectView.mVoicePlayer?.resume()
        mViewModel.headerTitle.value = getString(R.string.select_role_voice)
    }

    /** 初始化音色列表以及按钮文案 */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        val diyConfig = DiyConfigHolder.diyConfig
        // If the config or the voice list for this sex is null, no list is set and voiceId keeps
        // its previous value.
        diyConfig?.getVoice(mViewModel.sex)?.let {
            mDatabind.voiceSelectView.setVoiceList(it) {
                mViewModel.voiceId.set(it)
            }
        }

        mDatabind.tvVoiceName.text =
            if (mViewModel.fastMode) getString(R.string.complete) else getString(R.string.next)
        mDatabind.tvVoiceName.setOnDebouncedClick {
            // Fast mode ends the flow here, so the button label reads "complete" and the dialog
            // submits instead of navigating.
            if (mViewModel.fastMode) {
                NormalDialog.NormalDialogBuilder(requireContext())
                    .setMessageRes(R.string.diy_fast_over_tips)
                    .setPositiveTextRes(R.string.create_title)
                    .setPositiveListener { mViewModel.overDiy() }.build()
                    .show()
            } else {
                nav().navigateAction(R.id.diy_go2character)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // 恢复之前选中的音色 id
        mDatabind.voiceSelectView.setSelectedItem(mViewModel.voiceId.get())
    }
}
