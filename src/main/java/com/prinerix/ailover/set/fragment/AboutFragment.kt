/*
 * Fills the about screen with a title built from the app name and the version, and shows an ICP
 * line and a model line when the app config carries ICP details with a name. A long press on the
 * icon also appends the channel to the version text.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.config.AppConfigManager
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.AppInfo as ChannelUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.AppUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAboutBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnClickSafe
import com.prinerix.ailover.util.SpanTextUtil

class AboutFragment : BaseFragment<BaseViewModel, FragmentAboutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        titleBar?.setTitleText(ToastUtils2.formatString(R.string.set_about, ToastUtils2.getString(R.string.app_name)))
        mDatabind.tvCode.text = "V" + AppUtils.getAppVersionName()
        // If icp is null or its name is empty, the ICP and model views keep whatever the layout
        // gives them.
        val icpInfo = AppConfigManager.instance.config.icp
        icpInfo?.let { it ->
            if (!TextUtils.isEmpty(it.name)) {
                val sb = SpannableStringBuilder()
                val icp = ToastUtils2.getString(R.string.about_icp)
                sb.append(icp)
                // The name is appended after the label with the colour resource applied, so the
                // whole line is one spannable text that also opens the ICP screen on tap.
                sb.append(SpanTextUtil.buildSizedText(it.name!!, R.color.color_4494FF))
                mDatabind.tvIcp.text = sb
                mDatabind.tvIcp.setOnClickSafe {
                    nav().navigateAction(R.id.action_aboutFragment_to_icpFragment)
                }
                mDatabind.tvModelName.text = getString(R.string.about_model_name, it.model, it.modelName)
            }
        }

        // A single long press on the icon reveals the channel once
        mDatabind.ivIcon.setOnLongClickListener {
            mDatabind.tvCode.append(" channel: ${ChannelUtils.getChannel()}")
            it.setOnLongClickListener(null)
            // Returning false leaves the long press unconsumed.
            false
        }

    }
}
