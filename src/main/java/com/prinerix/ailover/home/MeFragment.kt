/*
 * Builds the user's profile screen: the avatar, nickname, ID, coin balance and VIP end text, a row
 * of daily reward cards, and buttons that open web pages and settings screens. initView sets up
 * the click handlers and picks layout variants from PackageUtils and config flags. initData fills
 * the header fields and initListener asks for task info. createObserver listens to events from
 * both the app-wide and the fragment view models; a user-info update refills the header and ends
 * the pull-to-refresh, and each awardInfo emission rebuilds the reward row from scratch. The
 * customServiceClicked flag carries a customer-service click over to the next onResume.
 */
package com.prinerix.ailover.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentMeBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.InputInviteCodeDialog
import com.prinerix.ailover.ext.JumpUtil
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.CommonUtil
import com.prinerix.ailover.util.Logger
import com.prinerix.ailover.util.SvgaLoader
import com.prinerix.ailover.viewmodel.MeViewModel
import com.prinerix.ailover.web.WebViewActivity
import java.util.concurrent.atomic.AtomicReference
import app.config.ConfigProvider
import app.config.UserManager
import viewext.gone
import viewext.visible

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // These app-wide events only start view-model reloads; the results come back through
        // userInfoUpdated, awardInfo and loadingFlag.
        appViewModel.refreshSendCountEvent.observeInFragment(this) {
            viewModel.refreshSendCount()
        }
        appViewModel.refreshTaskEvent.observeInFragment(this) {
            viewModel.fetchTaskInfo()
        }
        appViewModel.userInfoUpdated.observeInFragment(this) {
            updateUserInfo()
            // Ends the spinner started by the refresh listener in initView. The listener calls
            // getUserInfo, so the spinner stops once the user info arrives; 300 is passed as a
            // delay.
            mDatabind.refreshLayout.finishRefresh(300)
        }
        viewModel.resultEvent.observeInFragment(this) {
            // Any emission is treated as success, and the invite-code entry stays hidden until
            // initView checks the config again.
            ToastUtils2.showToast(getString(R.string.bind_invite_code_successful))
            mDatabind.tvInputInviteCode.visibility = View.GONE
        }
        appViewModel.customServiceUnreadMsgCount.observeInFragment(this) {
            Logger.error(javaClass.simpleName, "customServiceUnreadMsgCount:$it")
            // The badge shows only for counts above zero; zero or less hides it.
            mDatabind.tvUnReadCount.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        viewModel.awardInfo.observe(viewLifecycleOwner) { it ->
            it?.let { data ->
                mDatabind.rewardContent.removeAllViews()
                // A null or empty list hides both the title and the card container.
                if (data.list.isNullOrEmpty()) {
                    mDatabind.rewardTitle.gone()
                    mDatabind.rewardContent.gone()
                } else {
                    mDatabind.rewardTitle.visible()
                    mDatabind.rewardContent.visible()
                    // Each list item becomes one card. The index is used only to choose the left
                    // margin.
                    data.list.forEachIndexed { index, item ->
                        val view = View.inflate(
                            requireContext(), R.layout.layout_award_item, null
                        )
                        val bgView = view.findViewById<ViewGroup>(R.id.bgView)
                        val tvMsgState = view.findViewById<TextView>(R.id.tvMsgState)
                        val tvMsgNum = view.findViewById<TextView>(R.id.tvMsgNum)
                        val tvDays = view.findViewById<TextView>(R.id.tvDays)
                        tvDays.text = "第${item.dayNums}天"
                        //初始化数据
                        tvMsgNum.text = "+${item.getShouNum()}"
                        // tvMsgState gets the same amount text, but only the status 1 and 2
                        // branches below make it visible; status 2 also replaces its text.
                        tvMsgState.text = "+${item.getShouNum()}"
                        val drawable = ContextCompat.getDrawable(
                            mDatabind.tvTitleText.context,
                            if (PackageUtils.showCoinAd) R.drawable.icon_me_task_reward_coin else R.drawable.icon_me_task_reward_message
                        )?.apply {
                            // setCompoundDrawables draws nothing unless bounds are set, so the
                            // drawable's own minimum size is used here.
                            setBounds(
                                0, 0, minimumWidth, minimumHeight
                            )
                        }
                        // The icon is placed below the amount.
                        tvMsgNum.setCompoundDrawables(null, null, null, drawable)
                        // A status other than 0, 1 or 2 leaves the card as it was inflated.
                        when (item.awardStatus) {
                            0 -> {   //0领取
                                // With showCoinAd a claimable card gets a static background;
                                // otherwise an SVGA animation fills bgView.
                                if (PackageUtils.showCoinAd) {
                                    tvMsgNum.setBackgroundResource(R.drawable.bg_award)
                                } else {
                                    // The reference is set inside apply before decodeFromAssets
                                    // runs, so the callback gets a holder that already points at
                                    // this view.
                                    val svgaImageViewRef = AtomicReference<SVGAImageView?>()
                                    val mSvgaImageView = SVGAImageView(requireContext()).apply {
                                        // In the SVGA player, 0 loops means the animation repeats
                                        // without end.
                                        loops = 0
                                        svgaImageViewRef.set(this)
                                        scaleType = ImageView.ScaleType.FIT_XY
                                        visible()
                                        SVGAParser.shareParser()
                                            .decodeFromAssets(
                                                "anim_sign_reward.svga",
                                                SvgaCallback(svgaImageViewRef, this@MeFragment)
                                            )
                                    }
                                    bgView.addView(
                                        mSvgaImageView, FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        )
                                    )
                                }
                                // The amount label is added after the animation, so in the
                                // FrameLayout it is drawn on top of it.
                                val mTextView = TextView(requireContext()).apply {
                                    text = "+${item.getShouNum()}"
                                    textSize = 15f
                                    setTextColor(ToastUtils2.getColor(R.color.white))
                                }
                                bgView.addView(mTextView, FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                    setMargins(0, 4.dp, 0, 0)
                                })
                                // Only claimable cards get a click handler.
                                bgView.setOnDebouncedClick(
                                    block = MeFragmentCreateObserverClosure6x1x1x1x6(this@MeFragment, item)
                                )
                            }
                            1 -> {//1已领取
                                tvMsgState.visible()
                            }
                            2 -> {// 2错过
                                tvMsgState.visible()
                                // A missed card swaps its amount text for the missed label and
                                // shows the miss icon below it.
                                tvMsgState.text = "错过"
                                val drawableMiss = ContextCompat.getDrawable(
                                    requireContext(), R.drawable.icon_me_task_reward_miss
                                )?.apply {
                                    setBounds(
                                        0, 0, minimumWidth, minimumHeight
                                    )
                                }
                                tvMsgState.setCompoundDrawables(null, null, null, drawableMiss)
                            }
                        }
                        // Width 0 with weight 1 splits the row evenly. For example, seven cards
                        // have six 3dp gaps, so each card gets one seventh of the width left after
                        // 18dp.
                        val layoutParams = LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.weight = 1f
                        layoutParams.setMargins(if (index == 0) 0 else 3.dp, 0, 0, 0)
                        mDatabind.rewardContent.addView(view, layoutParams)
                    }
                }
            }
        }
        // The emitted value is ignored; it only signals that the balance should be read again from
        // UserManager.
        viewModel.loadingFlag.observe(this) {
            // Falls back to "0" when there is no user or no coin value.
            mDatabind.tvBalance.text = getString(R.string.balance_left, UserManager.loadUserInfo().user?.coin ?: "0")
        }
    }


    @SuppressLint("SetTextI18n")
    internal fun updateUserInfo() {
        // Each field reads loadUserInfo again. With no user, the avatar and nickname are empty and
        // the audit flag is false.
        viewModel.avatarUrl.set(UserManager.loadUserInfo().user?.headPic ?: "")
        viewModel.taskFlag.set(UserManager.loadUserInfo().user?.headPicAudit ?: false)
        viewModel.nickname.set(UserManager.loadUserInfo().user?.nickname ?: "")
        mDatabind.tvId.text = "ID: ${UserManager.uidString}"
        mDatabind.tvBalance.text = getString(R.string.balance_left, UserManager.loadUserInfo().user?.coin ?: "0")
        // A null VIP end string leaves the text empty.
        mDatabind.tvTips1.text = UserManager.loadUserInfo().vip?.endStr
        viewModel.refreshSendCount()

    }

    /**
     * Set by the customer-service click and cleared by the next onResume that sees it.
     */
    internal var customServiceClicked = false
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, for example on a tab switch, the user info and unread
        // count are fetched again.
        if (!hidden) {
            appViewModel.getUserInfo()
            viewModel.fetchCustomServiceUnreadCount()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips this, because onHiddenChanged handles the moment it is shown.
        if (!isHidden) {
            appViewModel.getUserInfo()
            // After a return from customer service, the unread count is cleared again and fetched
            // one second later instead of at once. The flag is reset so only the first resume
            // after the click takes this path.
            if (customServiceClicked) {
                viewModel.clearCustomServiceUnread()
                customServiceClicked = false
                handler.postDelayed({
                    viewModel.fetchCustomServiceUnreadCount()
                }, 1000)
            } else {
                viewModel.fetchCustomServiceUnreadCount()
            }
        }
    }

    override fun initData() {
        super.initData()
        updateUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(viewModel)
        // The title's left icon depends on showCoinAd, the same flag the reward cards use.
        mDatabind.tvTitleText.setCompoundDrawables(ContextCompat.getDrawable(
            mDatabind.tvTitleText.context, if (PackageUtils.showCoinAd) R.drawable.icon_me_ad_coin else R.drawable.icon_me_ad_message
        )?.apply {
            setBounds(
                0, 0, minimumWidth, minimumHeight
            )
        }, null, null, null)
        //不加载更多
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.tvOpinion.setOnDebouncedClick { SettingActivity.openFeedback(activity) }
        mDatabind.tvInvite.setOnDebouncedClick {
            WebViewActivity.launch(mActivity, ApiPaths.inviterUrl())
        }
        //是否可以绑定邀请码
        if (ConfigProvider.getUserBaseConfig()?.canBindInvite == true) {
            mDatabind.tvInputInviteCode.visibility = View.VISIBLE
        } else {
            mDatabind.tvInputInviteCode.visibility = View.GONE
        }
        mDatabind.tvInputInviteCode.setOnDebouncedClick {
            InputInviteCodeDialog().apply {
                // The dialog reports its result through this callback.
                callback = MeFragmentInitViewClosure4x1(this@MeFragment)
            }.show(parentFragmentManager, "input")
        }
        mDatabind.tvTeens.setOnDebouncedClick { SettingActivity.openTeenModeExplain(activity) }
        //客服中心
        mDatabind.tvCustomService.setOnDebouncedClick(intervalTime = 1000L) {
            customServiceClicked = true
            viewModel.clearCustomServiceUnread()
            JumpUtil.openCustomerService(
                requireContext()
            )
        }
        mDatabind.tvSet.setOnDebouncedClick { SettingActivity.openSettings(activity) }
        mDatabind.clRecharge.setOnDebouncedClick {
            WebViewActivity.launch(mActivity, ApiPaths.rechargeUrl())
        }
        mDatabind.clVip.setOnDebouncedClick {
            WebViewActivity.launch(mActivity, ApiPaths.buyVipUrl())
        }
        //刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            appViewModel.getUserInfo()
            viewModel.fetchTaskInfo()
        }
        mDatabind.tvTaskCenter.setOnDebouncedClick {
            WebViewActivity.launch(mActivity, ApiPaths.taskUrl())
        }
        mDatabind.layoutShopCenter.setOnDebouncedClick {
            SettingActivity.openIllustratedHandbook(mActivity)
        }
        mDatabind.clMessage.setOnDebouncedClick {
            WebViewActivity.launch(mActivity, ApiPaths.buyMsgVipUrl())
        }
        mDatabind.tvMedalWall.setOnDebouncedClick {
            SettingActivity.openMedalWall(mActivity)
        }
        // The message-pack variant shows the extra message card, shrinks the recharge card to 62dp
        // and plays three animations; otherwise only the recharge and VIP animations play.
        if (PackageUtils.isShowMessagePacks) {
            mDatabind.clMessage.visible()
            mDatabind.clRecharge.layoutParams.height = 62.dp
            SvgaLoader.playSvga("bg_msg_recharge.svga", mDatabind.svgaRecharge)
            SvgaLoader.playSvga("bg_msg_vip.svga", mDatabind.svgaVip)
            SvgaLoader.playSvga("bg_msg.svga", mDatabind.svgaMsg)
        } else {
            SvgaLoader.playSvga("bg_recharge.svga", mDatabind.svgaRecharge)
            SvgaLoader.playSvga("bg_vip.svga", mDatabind.svgaVip)
        }
        // When ads cannot be shown, the whole ad group is hidden.
        if (!CommonUtil.canShowAds()) {
            mDatabind.groupAd.gone()
        } else {
            mDatabind.groupAd.visible()
        }
    }

    override fun initListener() {
        super.initListener()
        // Task info is fetched once here. Later fetches come from refreshTaskEvent and
        // pull-to-refresh.
        viewModel.fetchTaskInfo()
    }
}
