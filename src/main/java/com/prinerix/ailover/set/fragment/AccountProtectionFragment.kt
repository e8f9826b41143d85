/*
 * Shows how well the account is protected, based on the bound phone number held in the view model,
 * and lets the user start binding a phone. The number arrives through a BusUtils tag, which writes
 * it into the view model's live data. The observer then restyles the icon, texts, colours and
 * button. Registration with the bus happens in initView and is undone in onDestroy.
 */
package com.prinerix.ailover.set.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.BusUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAccountProtectionBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnClickSafe
import com.prinerix.ailover.set.viewmodel.AccountProtectionViewModel

class AccountProtectionFragment :
    BaseFragment<AccountProtectionViewModel, FragmentAccountProtectionBinding>() {


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        titleBar?.mTitle?.setTextColor(Color.WHITE)
        titleBar?.mBack?.setImageResource(R.drawable.btn_back_white)
        mDatabind.button.setOnClickSafe {
            nav().navigateAction(
                R.id.action_accountProtectionFragment_to_bindPhoneFragment,
                Bundle().apply {
                    putString("type", "type_bindphone_enterphone")
                })
        }
        BusUtils.register(this)
    }

    override fun observeData() {
        super.observeData()
        viewModel.bindPhone.observe(this) {
            // isBind is true when no number is present (null or empty). That case shows the
            // low-protection icon, title and warning colour, and keeps the button enabled as a
            // bind prompt. A non-empty number shows the high state and a disabled button carrying
            // the formatted number.
            val isBind = it.isNullOrEmpty()
            val color = ToastUtils2.getColor(if (isBind) R.color.cFF506D else R.color.color1)
            mDatabind.rootView.isSelected = isBind
            mDatabind.iv.setImageResource(if (isBind) R.drawable.icon_account_low else R.drawable.icon_account_high)
            mDatabind.tvTitle.setText(if (isBind) R.string.account_title_low else R.string.account_title_high)
            mDatabind.tvTitle.setTextColor(color)
            mDatabind.tvHint.setText(R.string.account_tips)
            mDatabind.tvHint.setTextColor(color)
            mDatabind.button.text = if (isBind) ToastUtils2.getString(R.string.set_bind_phone) else ToastUtils2.formatString(R.string.account_bind_phone,it)
            mDatabind.button.isEnabled =isBind
            // The button background and text colour are only set here, for the case where a number
            // is present.
            if (!isBind){
                mDatabind.button.setBackgroundResource(R.drawable.bg_button)
                mDatabind.button.setTextColor(ToastUtils2.getColor(R.color.color2))
            }
        }
    }

    /**
     * BusUtils calls this for posts under the bindPhone tag. Because it uses setValue, it must run
     * on the main thread.
     */
    @BusUtils.Bus(tag = "bindPhone")
    fun bindPhone(phone: String) {
        viewModel.bindPhone.setValue(phone)
    }

    override fun onDestroy() {
        BusUtils.unregister(this)
        super.onDestroy()
    }
}
