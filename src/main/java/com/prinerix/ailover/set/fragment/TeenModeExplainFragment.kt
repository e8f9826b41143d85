/*
 * Shows the teen-mode explanation in one of two states chosen by the "type" argument, and passes
 * that same type on to the password screen when the button is tapped. Type 0 shows the
 * not-yet-enabled texts with an enable button, 1 shows the enabled texts with a disable button,
 * and any other value leaves the layout's own texts.
 */
package com.prinerix.ailover.set.fragment

import android.content.Context
import android.os.Bundle
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentTeenModeExplainBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick as click

class TeenModeExplainFragment : BaseFragment<BaseViewModel,FragmentTeenModeExplainBinding>() {
    /**
     * Read in onAttach, before initView uses it; missing arguments give 0.
     */
    var type = 0
    override fun onAttach(context: Context) {
        super.onAttach(context)
        type = arguments?.getInt("type") ?: 0
    }

    override fun initView(view: Bundle?) {
        // The debounced click reads type at tap time and forwards it in the bundle under the same
        // "type" key.
        mDatabind.openButton.click {
            nav().navigateAction(
                R.id.teenModeSetPassFrament,Bundle().apply {
                    putInt("type", type)
                }
            )
        }
        when (type) {
            0 -> {
                titleBar?.setTitleText(ToastUtils2.getString(R.string.teen_mode_explain))
                mDatabind.explainText.setText(R.string.teen_mode_explain_1)
                mDatabind.openButton.setText(R.string.open_teen_mode)
                mDatabind.titleText.setText(R.string.teen_mode_unopened)
            }

            1 -> {
                mDatabind.titleText.setText(R.string.teen_mode_open)
                titleBar?.setTitleText(ToastUtils2.getString(R.string.teen_mode))
                mDatabind.explainText.setText(R.string.teen_mode_explain_2)
                mDatabind.openButton.setText(R.string.close_teen_mode)
            }


        }

    }

    /**
     * These overrides are empty, so this screen shows no loading indicator and neither observes
     * nor loads any data.
     */
    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    override fun createObserver() {}

    override fun lazyLoadData() {}

}
