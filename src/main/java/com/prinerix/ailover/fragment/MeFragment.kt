/*
 * Shows the signed-in user's profile page (avatar state, nickname, ID, balance, VIP tip) and links
 * to web pages, settings screens and edit or invite dialogs. Resume, unhide and pull-to-refresh
 * each call appViewModel.getUserInfo. Its userInfoUpdated event repaints the page through
 * updateUserInfo and ends the refresh animation. lazyLoadData paints once straight from
 * UserManager without waiting for that fetch. initView wires every click once and picks SVGA
 * backgrounds by the message-pack flag.
 */
package com.prinerix.ailover.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.torletor.chatbot.databinding.FragmentMeBinding
import com.prinerix.ailover.dialog.EditViewDialog
import com.prinerix.ailover.dialog.InputInviteCodeDialog
import com.prinerix.ailover.ext.setOnDebouncedClick as click
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.SvgaLoader
import com.prinerix.ailover.viewmodel.MeViewModel
import com.prinerix.ailover.web.WebViewActivity
import app.config.UserManager
import app.config.ConfigProvider.getUserBaseConfig
import viewext.visible

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {

    @SuppressLint("SetTextI18n")
    private fun updateUserInfo() {
        // Every field reads UserManager.loadUserInfo() on its own. A null user gives an empty
        // avatar URL, a false audit flag and a null nickname, and a null coin shows as "余额: 0".
        viewModel.avatarUrl.set(UserManager.loadUserInfo().user?.headPic ?: "")
        viewModel.taskFlag.set(UserManager.loadUserInfo().user?.headPicAudit ?: false)
        binding.tvNickname.text = UserManager.loadUserInfo().user?.nickname
        binding.tvId.text = "ID: ${UserManager.uidString}"
        binding.tvBalance.text = "余额: ${UserManager.loadUserInfo().user?.coin ?: "0"}"

        // The expiry text is used only when isVip is exactly true. A null vip object or a false
        // flag falls through to the not-opened text.
        binding.tvTips1.text = if (UserManager.loadUserInfo().vip?.isVip == true) {
            ToastUtils2.formatString(R.string.vip_me_tips, UserManager.loadUserInfo().vip?.endTime ?: "")
        } else {
            ToastUtils2.getString(R.string.vip_opened_tips)
        }

        // Each repaint also reloads the send count, so the count stays in step with the profile.
        viewModel.refreshSendCount()
    }

    override fun createObserver() {
        super.createObserver()
        // This event reloads only the send count, not the whole profile.
        appViewModel.refreshEvent.observeInFragment(this) {
            viewModel.refreshSendCount()
        }

        appViewModel.userInfoUpdated.observeInFragment(this) {
            updateUserInfo()
            // The refresh listener only starts the fetch. The pull-to-refresh animation is
            // finished here, 300 ms after the repaint.
            binding.refreshLayout.finishRefresh(300)
        }

        viewModel.resultEvent.observeInFragment(this) {
            // A successful invite binding hides the entry for the rest of this view. initView
            // shows it again only when the view is rebuilt.
            ToastUtils2.showToast("绑定成功")
            binding.tvInputInviteCode.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // With show/hide switching, onResume does not run when a hidden fragment comes back, so
        // the fetch is repeated here.
        if (!hidden) {
            appViewModel.getUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // The fetch is skipped while hidden, so a background tab does not load data.
        if (!isHidden) {
            appViewModel.getUserInfo()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        updateUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.tvOpinion.click {
            SettingActivity.openFeedback(activity)
        }
        binding.tvInvite.click {
            WebViewActivity.start(mActivity, ApiPaths.inviterUrl())
        }
        // The entry is shown only when the config exists and canBindInvite is exactly true. A
        // missing config hides it.
        if (getUserBaseConfig()?.canBindInvite == true) {
            binding.tvInputInviteCode.visibility = View.VISIBLE
        } else {
            binding.tvInputInviteCode.visibility = View.GONE
        }

        binding.tvInputInviteCode.click {
            InputInviteCodeDialog().apply {
                // The code the user enters goes to bindInviteCode, and success comes back through
                // resultEvent.
                callback = { invite ->
                    viewModel.bindInviteCode(invite)
                }
                show(parentFragmentManager, "input")
            }
        }

        binding.tvTeens.click {
            SettingActivity.openTeenModeExplain(activity)
        }
        binding.tvSet.click {
            SettingActivity.openSettings(activity)
        }

        binding.tvNickname.click {
            EditViewDialog().apply {
                // The dialog is prefilled with the current nickname. The new name goes to
                // updateMyInfo, and the screen changes only once userInfoUpdated fires.
                setTexts(ToastUtils2.getString(R.string.revise_name), UserManager.loadUserInfo().user?.nickname)
                callback = { name ->
                    viewModel.updateMyInfo(name)
                }
                show(parentFragmentManager, "edit")
            }
        }

        binding.clRecharge.click {
            WebViewActivity.start(mActivity, ApiPaths.rechargeUrl())
        }

        binding.clVip.click {
            WebViewActivity.start(mActivity, ApiPaths.buyVipUrl())
        }

        binding.refreshLayout.setOnRefreshListener {
            appViewModel.getUserInfo()

        }

        binding.layoutTaskCenter.click {
            WebViewActivity.start(mActivity, ApiPaths.taskUrl())
        }

        binding.layoutShopCenter.click {
            SettingActivity.openIllustratedHandbook(mActivity)
        }

        binding.clMessage.click {
            WebViewActivity.start(mActivity, ApiPaths.buyMsgVipUrl())
        }

        binding.tvMedalWall.click {
            SettingActivity.openMedalWall(mActivity)
        }
        // With the message entry shown, the cards use the compact height and message backgrounds
        if (PackageUtils.isShowMessagePacks){
            binding.clMessage.visible()
            // The recharge card height is set only in this branch. Otherwise it keeps the height
            // from the layout.
            binding.clRecharge.layoutParams.height = dp2px(62)
            SvgaLoader.playSvga("bg_msg_recharge.svga",binding.svgaRecharge)
            SvgaLoader.playSvga("bg_msg_vip.svga",binding.svgaVip)
            SvgaLoader.playSvga("bg_msg.svga",binding.svgaMsg)
        }else{
            SvgaLoader.playSvga("bg_recharge.svga",binding.svgaRecharge)
            SvgaLoader.playSvga("bg_vip.svga",binding.svgaVip)
        }
    }
}
