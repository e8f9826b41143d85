package com.prinerix.ailover.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.util.AppUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.torletor.chatbot.databinding.FragmentMeBinding
import com.prinerix.ailover.dialog.EditViewDialog
import com.prinerix.ailover.dialog.InputInviteCodeDialog
import com.prinerix.ailover.ext.setOnDebouncedClick as click
import com.prinerix.ailover.net.WebUrls
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.FeatureConfig
import com.prinerix.ailover.util.SvgaLoader
import com.prinerix.ailover.viewmodel.MeViewModel
import com.prinerix.ailover.web.WebViewActivity
import app.config.UserManager
import userdata.getUserBaseConfig
import viewext.visible

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {

    @SuppressLint("SetTextI18n")
    private fun updateUserInfo() {
        viewModel.headPic.set(UserManager.loadUserInfo().user?.headPic ?: "")
        viewModel.headPicAudit.set(UserManager.loadUserInfo().user?.headPicAudit ?: false)
        binding.tvName.text = UserManager.loadUserInfo().user?.nickname
        binding.tvId.text = "ID: ${UserManager.uidString}"
        binding.tvBalance.text = "余额: ${UserManager.loadUserInfo().user?.coin ?: "0"}"

        binding.tvVipTips.text = if (UserManager.loadUserInfo().vip?.isVip == true) {
            AppUtils.formatString(R.string.vip_me_tips, UserManager.loadUserInfo().vip?.endTime ?: "")
        } else {
            AppUtils.getString(R.string.vip_opened_tips)
        }

        viewModel.refreshData()
    }

    override fun createObserver() {
        super.createObserver()
        appViewModel.refreshEvent.observeInFragment(this) {
            viewModel.refreshData()
        }

        appViewModel.userInfoUpdated.observeInFragment(this) {
            updateUserInfo()
            binding.refreshLayout.y(300)
        }

        viewModel.bindInviteEvent.f(this) {
            AppUtils.showToast("绑定成功")
            binding.tvInputInviteCode.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            appViewModel.getUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            appViewModel.getUserInfo()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        updateUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVm(viewModel)
        binding.refreshLayout.q0(false)
        binding.tvOpinion.click {
            SettingActivity.startOpinion(activity)
        }
        binding.tvInvite.click {
            WebViewActivity.start(mActivity, WebUrls.inviteUrl())
        }
        if (getUserBaseConfig()?.canBindInvite == true) {
            binding.tvInputInviteCode.visibility = View.VISIBLE
        } else {
            binding.tvInputInviteCode.visibility = View.GONE
        }

        binding.tvInputInviteCode.click {
            InputInviteCodeDialog().apply {
                setOnInputListener { invite ->
                    viewModel.bindInviteCode(invite)
                }
                show(parentFragmentManager, "input")
            }
        }

        binding.tvTeens.click {
            SettingActivity.startTeens(activity)
        }
        binding.tvSet.click {
            SettingActivity.startSetting(activity)
        }

        binding.tvName.click {
            EditViewDialog().apply {
                setContent(AppUtils.getString(R.string.revise_name), UserManager.loadUserInfo().user?.nickname)
                setOnConfirmListener { name ->
                    viewModel.updateNickname(name)
                }
                show(parentFragmentManager, "edit")
            }
        }

        binding.clRecharge.click {
            WebViewActivity.start(mActivity, WebUrls.rechargeUrl())
        }

        binding.clVip.click {
            WebViewActivity.start(mActivity, WebUrls.vipUrl())
        }

        binding.refreshLayout.t {
            appViewModel.getUserInfo()

        }

        binding.layoutTaskCenter.click {
            WebViewActivity.start(mActivity, WebUrls.taskCenterUrl())
        }

        binding.layoutShopCenter.click {
            SettingActivity.startShopCenter(mActivity)
        }

        binding.clMessage.click {
            WebViewActivity.start(mActivity, WebUrls.messageUrl())
        }

        binding.tvMedalWall.click {
            SettingActivity.startMedalWall(mActivity)
        }
        // With the message entry shown, the cards use the compact height and message backgrounds
        if (FeatureConfig.isMessageEnabled()){
            binding.clMessage.visible()
            binding.clRecharge.layoutParams.height = dp2px(62)
            SvgaLoader.load("bg_msg_recharge.svga",binding.svgaRecharge)
            SvgaLoader.load("bg_msg_vip.svga",binding.svgaVip)
            SvgaLoader.load("bg_msg.svga",binding.svgaMsg)
        }else{
            SvgaLoader.load("bg_recharge.svga",binding.svgaRecharge)
            SvgaLoader.load("bg_vip.svga",binding.svgaVip)
        }
    }
}
