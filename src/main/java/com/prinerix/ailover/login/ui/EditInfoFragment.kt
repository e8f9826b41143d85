/*
 * Drives the profile-editing form and submits it through EditInfoViewModel. The complete button
 * needs both a non-empty name and a chosen sex, and both the name watcher and the sex observer
 * check this. A recommendData result opens MainActivity in a fresh task, and the intent can carry
 * the recommendations in an action string.
 */
package com.prinerix.ailover.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentEditinfoBinding
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick as onSafeClick
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.login.viewmodel.EditInfoViewModel
import com.prinerix.ailover.util.UMengUtil
import com.prinerix.ailover.util.WhitespaceFilter

class EditInfoFragment : BaseFragment<EditInfoViewModel, FragmentEditinfoBinding>() {
    override fun observeData() {
        super.observeData()
        // Fires when a sex is picked, and because a value now exists, the button depends only on
        // the name being non-empty.
        viewModel.sexData.observe(this) {
            KeyboardUtils.hideSoftInput(mActivity)
            mDatabind.tvSave.isEnabled = mDatabind.etNickname.text.isNullOrEmpty().not()
            // true highlights ivAvatar and tvTitle, while false highlights ivAvatarMore and
            // tvGender, and the other pair is cleared or greyed so only one choice looks selected.
            if (it) {
                mDatabind.ivAvatar.setImageResource(R.drawable.btn_xb_select)
                mDatabind.ivAvatarMore.setImageDrawable(null)
                mDatabind.tvTitle.setTextColor(ToastUtils2.getColor2(R.color.sex_select))
                mDatabind.tvGender.setTextColor(ToastUtils2.getColor2(R.color.color2))
            } else {
                mDatabind.ivAvatar.setImageDrawable(null)
                mDatabind.ivAvatarMore.setImageResource(R.drawable.btn_xb_select)

                mDatabind.tvTitle.setTextColor(ToastUtils2.getColor2(R.color.color2))
                mDatabind.tvGender.setTextColor(ToastUtils2.getColor2(R.color.sex_select))
            }
        }
        viewModel.userInfoState.observe(this){
            viewModel.getRecommendList()
        }
        viewModel.recommendList.observe(this) {
            val intent = Intent(mActivity, MainActivity::class.java)
            // The action string embeds the whole bean as JSON only when its list has items, and an
            // empty or null result opens MainActivity with no action.
            if (it?.list.isNullOrEmpty().not()) {
                intent.putExtra("action", "loverai://startnativepage/airecommend?list=${GsonUtils.toJson(it)}")
            }
            // Clearing the task removes this form from the back stack, so pressing back in
            // MainActivity does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UMengUtil.init(appContext)
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel

        mDatabind.tvBirthday.text= ToastUtils2.getString2(R.string.edit_tips)
        // Each field is capped after WhitespaceFilter runs, at 10 characters for the name and 6
        // for the nickname.
        mDatabind.etNickname.filters = arrayOf(  WhitespaceFilter(), InputFilter.LengthFilter(10))
        mDatabind.etIntro.filters = arrayOf(  WhitespaceFilter(), InputFilter.LengthFilter(6))

        mDatabind.tvSave.isEnabled = false
        // Both values are fixed, so these views are always hidden
        if(!"1".equals("0",true)){
            mDatabind.tvHobby.visibility = View.INVISIBLE
            mDatabind.tvIntroTitle.visibility = View.INVISIBLE
            mDatabind.etIntro.visibility = View.INVISIBLE
        }
        mDatabind.tvSave.onSafeClick {
            viewModel.updateMyInfo()
        }
        mDatabind.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // For example, typing a name before choosing a sex keeps the button disabled, and
                // the sexData observer enables it once a sex is picked.
                mDatabind.tvSave.isEnabled = s.isNullOrEmpty().not() &&
                        (viewModel.sexData.value!=null)
            }

        })

        // Runs 800 ms after setup, moving the cursor to the end of any existing name text and
        // opening the keyboard.
        handler.postDelayed({
            mDatabind.etNickname.setSelection(mDatabind.etNickname.length())
            KeyboardUtils.showSoftInput(mDatabind.etNickname)
        },800)
        handler.postDelayed({ appViewModel.clearAiSession() },1500)
    }
}
