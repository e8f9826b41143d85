/*
 * Collects a custom character's base text (name, prompt, speaking style, profile) and copies each
 * edit into the activity-shared DiyAiLoverViewModel through text watchers, so the view model
 * always holds the latest typed values. initView wires the inputs, and initListener requests the
 * config and writes the stored prompt, speaking style and profile back into their fields. When the
 * view model signals generateSuccess, the fragment navigates to the voice step in fast mode or to
 * the strategy step otherwise. An auto-generate event fills whichever generated fields are
 * non-empty.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyBaseInfoBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.util.WhitespaceFilter

class DiyAiBaseInfoFragment : BaseFragment<DiyAiLoverViewModel, FragmentDiyBaseInfoBinding>() {

    override fun createViewModel(): DiyAiLoverViewModel {
        // Scoping to the activity makes every fragment that asks the same way get one instance, so
        // values typed here are still there on the next steps.
        return ViewModelProvider(mActivity).get(DiyAiLoverViewModel::class.java)
    }

    fun bindInputs() {
        mDatabind.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The name field feeds introduction; a null Editable is stored as an empty string
                // rather than null.
                mViewModel.introduction = s?.toString().orEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        val whitespaceFilter = WhitespaceFilter()
        // Assigning the array replaces any filters already set; input passes WhitespaceFilter
        // first, then is cut to at most 10 characters.
        mDatabind.nameInput.filters = arrayOf(whitespaceFilter, InputFilter.LengthFilter(10))
        // hint is reused to hold the inner EditText of each of the three custom input views in
        // turn.
        var hint = mDatabind.initScoreInput.inputText
        hint.setHint(R.string.characters_background_hint)
        hint.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewModel.prompt = s?.toString().orEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        hint = mDatabind.bgIntroduceInput.inputText
        hint.setHint(R.string.speak_style_hint)
        hint.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewModel.speakingStyle = s?.toString().orEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        hint = mDatabind.targetScoreInput.inputText
        hint.setHint(R.string.self_introduction_hint)
        hint.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewModel.profile = s?.toString().orEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Toggles the speaking-style input and scrolls down to it when expanded
        mDatabind.tagInput.setOnDebouncedClick{
            // Example: if the speaking-style box is gone, one click shows it and switches the icon
            // to the collapse image; the next click hides it again.
            if (mDatabind.bgIntroduceInput.isGone) {
                mDatabind.tagInput.setImageResource(R.drawable.btn_diy_packup_less)
                mDatabind.bgIntroduceInput.isVisible = true
                // The 200 ms delay gives the newly visible view time to be laid out, so fullScroll
                // reaches the real bottom rather than the old one.
                mDatabind.contentScroll.postDelayed({ mDatabind.contentScroll.fullScroll(View.FOCUS_DOWN) }, 200)
            } else {
                mDatabind.tagInput.setImageResource(R.drawable.btn_diy_packup_more)
                mDatabind.bgIntroduceInput.isGone = true
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // Observing with viewLifecycleOwner stops navigation callbacks once this fragment's view
        // is destroyed.
        mViewModel.generateSuccess.observe(viewLifecycleOwner) {
            if (mViewModel.fastMode) {
                nav().navigateAction(R.id.diy_go2voice)
            } else {
                nav().navigateAction(R.id.diyAiStrategyInfoFragment)
            }
        }
        mViewModel.autoGenerateEvent.observeInFragment(this) { generateCharacterRep ->
            val promptText = generateCharacterRep.prompt
            val profileText = generateCharacterRep.profile
            // The toast fires if either field is missing, but the non-empty ones are still
            // applied. For example, prompt "abc" with a null profile shows the toast, fills the
            // background input and leaves the profile input unchanged.
            if (promptText.isNullOrEmpty() || profileText.isNullOrEmpty()) {
                ToastUtils2.show(getString(R.string.part_result_violation))
            }
            promptText?.takeIf { it.isNotEmpty() }?.let {
                mDatabind.initScoreInput.setText(it)
            }
            generateCharacterRep.name?.takeIf { it.isNotEmpty() }?.let {
                mDatabind.nameInput.setText(it)
            }
            profileText?.takeIf { it.isNotEmpty() }?.let { mDatabind.targetScoreInput.setText(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // headerTitle lives in the shared view model, so each fragment resets it on resume to show
        // its own title.
        mViewModel.headerTitle.value = getString(R.string.edit_personal_info)
        (requireActivity() as? DiyAiLoverActivity)?.applyBackStyle(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        bindInputs()
    }

    override fun initListener() {
        super.initListener()
        mViewModel.getDiyConfig()
        // Restoring the stored text lets values typed earlier reappear when this screen is shown
        // again.
        mDatabind.initScoreInput.setText(mViewModel.prompt)
        mDatabind.bgIntroduceInput.setText(mViewModel.speakingStyle)
        mDatabind.targetScoreInput.setText(mViewModel.profile)
    }
}
