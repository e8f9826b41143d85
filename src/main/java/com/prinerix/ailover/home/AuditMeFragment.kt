/*
 * Builds a profile screen that shows the stored user's avatar, nickname, ID and coin balance, a
 * row of daily reward cards and a tappable menu list. Observers set up in createObserver turn
 * app-wide and screen view-model events into view updates, while initView wires the click targets
 * and fills menuItems, the list that backs the menu adapter. The customer-service entry is kept as
 * one shared object so later unread counts can update it in place. The pendingRefresh flag links a
 * tap on that entry to the next onResume, which then clears and re-fetches its unread count.
 */
package com.prinerix.ailover.home

import android.annotation.SuppressLint
import android.graphics.Typeface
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
import com.drakeet.multitype.MultiTypeAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentMeAuditBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.InputInviteCodeDialog
import com.prinerix.ailover.ext.JumpUtil
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.model.AwardInfo
import com.prinerix.ailover.model.AwardInfoItem
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.viewmodel.MeViewModel
import com.prinerix.ailover.web.WebViewActivity
import com.prinerix.ailover.util.CommonUtil
import app.config.ConfigProvider
import app.config.UserManager
import viewext.gone
import viewext.visible

class AuditMeFragment:BaseFragment<MeViewModel, FragmentMeAuditBinding>(){
    /**
     * Set when the customer-service entry is tapped and cleared in onResume, so returning from the
     * support screen triggers a clear followed by a delayed unread-count fetch.
     */
    private var pendingRefresh = false
    /**
     * Backing list of the MultiTypeAdapter set in initView; the observers change it in place and
     * then notify the adapter, so edits here must always be followed by a notify call.
     */
    val menuItems = arrayListOf<MeSetBean>()

    /**
     * Held as a field rather than built in initView so the unread-count observer can find the same
     * instance with indexOf and refresh just that row.
     */
    private val customerServiceBean = MeSetBean(ToastUtils2.getString2(R.string.contact_customer_service), R.drawable.btn_me_service){
                pendingRefresh = true
                viewModel.clearCustomServiceUnread()
                JumpUtil.openCustomerService(requireContext())
            }
    /**
     * Non-null only when the user base config allows binding an invite code; used to remove that
     * menu row once binding succeeds.
     */
    private var inviteCodeItem:MeSetBean? =  null


    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()

        appViewModel.refreshSendCountEvent.observeInFragment(this) {
            viewModel.refreshSendCount()
        }

        appViewModel.refreshTaskEvent.observeInFragment(this) {
            viewModel.fetchTaskInfo()
        }
        // A second observer on the same event as the one above also reloads the stored user info
        // and ends the pull-to-refresh started in initView, passing 300 to finishRefresh.
        appViewModel.refreshSendCountEvent.observeInFragment(this) {
            refreshUserInfo()
            mDatabind.refreshLayout.finishRefresh(300)
        }

        // Any result event is treated as a successful invite-code bind: a toast is shown and the
        // invite-code row is dropped from the menu.
        viewModel.resultEvent.observeInFragment(this){
            ToastUtils2.showToast(getString(R.string.bind_invite_code_successful))
            inviteCodeItem?.let {
                menuItems.remove(it)
                mDatabind.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

        // The count is written onto the shared bean first, and the row is redrawn only if that
        // bean is already in menuItems, since indexOf returns -1 before initView adds it.
        appViewModel.customServiceUnreadMsgCount.observeInFragment(this){
            customerServiceBean.unReadCount = it

            val index = menuItems.indexOf(customerServiceBean)
            if(index != -1) {
                mDatabind.recyclerView.adapter?.notifyItemChanged(index)
            }
        }

        // Rebuilds the whole reward row on every emission; removeAllViews runs first so cards from
        // an earlier emission never pile up. A null or empty list hides the background, title and
        // container together.
        viewModel.awardInfo.observe(viewLifecycleOwner) {
            (it as? AwardInfo)?.also {
                val awardInfo = it
                val content = mDatabind.rewardContent
                content.removeAllViews()
                val list: List<AwardInfoItem>? = awardInfo.list
                if(list.isNullOrEmpty()){
                    mDatabind.vBgReward.gone()
                    mDatabind.rewardTitle.gone()
                    content.gone()
                }else{
                    mDatabind.vBgReward.visible()
                    mDatabind.rewardTitle.visible()
                    content.visible()
                    // Each card gets an equal share of the row width (width 0, weight 1) and a 3dp
                    // left margin except the first, so four cards show as four equal columns with
                    // three 3dp gaps.
                    list.forEachIndexed { index, item ->
                        val itemView = View.inflate(requireContext(), R.layout.layout_award_item, null)
                        val bgView:ViewGroup = itemView.findViewById(R.id.bgView)
                        val tvState: TextView = itemView.findViewById(R.id.tvMsgState)
                        val tvNum: TextView = itemView.findViewById(R.id.tvMsgNum)
                        val tvDays: TextView = itemView.findViewById(R.id.tvDays)
                        // For example, dayNums 3 produces the label 第3天.
                        tvDays.text = "第${item.dayNums}天"
                        tvNum.text = "+${item.getShouNum()}"
                        tvNum.setTextColor(ToastUtils2.getColor2(R.color.color1))
                        tvNum.typeface = Typeface.DEFAULT_BOLD
                        val ctx = mDatabind.tvSubtitle.context
                        // The icon under the amount depends on PackageUtils.showCoinAd, the same
                        // switch initView uses for the subtitle icon; bounds are set from the
                        // drawable's minimum size because setCompoundDrawables does not size it.
                        val numDrawable = ContextCompat.getDrawable(ctx,if(PackageUtils.showCoinAd) R.drawable.icon_me_task_reward_coin else R.drawable.icon_me_task_reward_message)?.apply {
                            setBounds(0, 0, minimumWidth, minimumHeight)
                        }
                        tvNum.setCompoundDrawables(null, null, null, numDrawable)
                        tvState.text = "+${item.getShouNum()}"
                        tvState.typeface = Typeface.DEFAULT_BOLD
                        // Status 0 replaces the amount with a tappable card, status 1 only shows
                        // the state label, and status 2 shows the label as 错过 with the miss icon;
                        // any other value leaves the card without a state label.
                        when(item.awardStatus){
                            0 -> {
                                tvNum.text = ""
                                // With showCoinAd a static background is used; otherwise an SVGA
                                // animation fills bgView.
                                if(PackageUtils.showCoinAd){
                                    tvNum.setBackgroundResource(R.drawable.audit_bg_award)
                                }else{
                                    val svgaView = SVGAImageView(requireContext()).apply {
                                        loops = 0
                                        scaleType = ImageView.ScaleType.FIT_XY
                                        visible()
                                    }

                                    SVGAParser.shareParser().decodeFromAssets("anim_sign_reward.svga",
                                        object : SVGAParser.ParseCompletion {
                                            // Decoding finishes after this method has returned, so
                                            // the isAdded check keeps the animation from starting
                                            // once the fragment has left its host.
                                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                                if (isAdded) {
                                                    svgaView.setVideoItem(videoItem)
                                                    svgaView.startAnimation()
                                                }
                                            }

                                            override fun onError() {
                                            }
                                        })

                                    bgView.addView(svgaView,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

                                }

                                // The amount is drawn again as a separate white label placed 4dp
                                // from the top of bgView, above any animation added earlier.
                                val tv = TextView(requireContext()).apply {
                                    text = "+${item.getShouNum()}"
                                    textSize = 15f
                                    typeface = Typeface.DEFAULT_BOLD
                                    setTextColor(ToastUtils2.getColor2(R.color.white))

                                }
                                bgView.addView(tv,FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                    setMargins(0,4.dp,0,0)
                                })

                                // Only status-0 cards get this click; receiveAward is handed the
                                // item, and the row is rebuilt whenever awardInfo emits again.
                                bgView.setOnDebouncedClick {
                                    viewModel.receiveAward(item)
                                }
                            }
                            1 -> {
                                tvState.visible()
                            }
                            2 -> {
                                tvState.visible()
                                tvState.text = "错过"
                                val missDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_me_task_reward_miss)?.apply {
                                    setBounds(0, 0, minimumWidth, minimumHeight)
                                }
                                tvState.setCompoundDrawables(null, null, null, missDrawable)
                            }
                        }
                        val param = LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                            weight = 1f
                            setMargins(if(index == 0) 0 else 3.dp,0,0,0)
                        }
                        content.addView(itemView,param)
                    }
                }

            }
        }

        // When loadingFlag emits, the balance text is re-read from the stored user, showing 0 when
        // no coin value is present.
        viewModel.loadingFlag.observe(this){
            val coin = UserManager.loadUserInfo().user?.coin ?: "0"
            mDatabind.tvBalance.text = getString(R.string.balance_left, coin)
        }

    }

    /**
     * Coming back into view reloads user info and the unread count; hiding the fragment triggers
     * nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            appViewModel.getUserInfo()
            viewModel.fetchCustomServiceUnreadCount()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume does nothing while the fragment is hidden, so a hidden tab does not fetch.
        if(!isHidden) {
            appViewModel.getUserInfo()
            // After a customer-service visit the count is cleared at once and fetched again 1000
            // ms later instead of immediately.
            if(pendingRefresh){
                viewModel.clearCustomServiceUnread()
                pendingRefresh = false
                handler.postDelayed({
                    viewModel.fetchCustomServiceUnreadCount()
                },1000L)
            }else{
                viewModel.fetchCustomServiceUnreadCount()
            }

        }
    }

    override fun initData() {
        super.initData()
        refreshUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(viewModel)

        mDatabind.tvSubtitle.apply {
            val drawable = ContextCompat.getDrawable(context,if(PackageUtils.showCoinAd) R.drawable.icon_me_ad_coin else R.drawable.icon_me_ad_message)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            setCompoundDrawables(drawable,null,null, null)
        }

        // Only pull-to-refresh is used; the refresh it starts is ended by the
        // refreshSendCountEvent observer in createObserver.
        mDatabind.refreshLayout.setEnableLoadMore(false)


        mDatabind.clRecharge.setOnDebouncedClick {
            WebViewActivity.launch(mActivity,ApiPaths.rechargeUrl())
        }
        mDatabind.clVip.setOnDebouncedClick {
            WebViewActivity.launch(mActivity,ApiPaths.buyVipUrl())
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            appViewModel.getUserInfo()
            viewModel.fetchTaskInfo()
        }
        mDatabind.tvTaskCenter.setOnDebouncedClick {
            WebViewActivity.launch(mActivity,ApiPaths.taskUrl())
        }

        mDatabind.layoutShopCenter.setOnDebouncedClick {
            SettingActivity.openIllustratedHandbook(mActivity)
        }

        // Menu order is invite friends, medal wall, optional invite code, feedback, teen mode,
        // customer service, settings, which gives six or seven rows depending on the config.
        menuItems.add(MeSetBean(
            ToastUtils2.getString2(R.string.invite_friend), R.drawable.btn_me_invite){
            WebViewActivity.launch(mActivity,ApiPaths.inviterUrl())
        })
        menuItems.add(MeSetBean(
            ToastUtils2.getString2(R.string.medal_wall), R.drawable.btn_me_medal
            ){
            SettingActivity.openMedalWall(mActivity)
        })

        // The invite-code row is added only when canBindInvite is true; a missing config counts as
        // false.
        if(ConfigProvider.getUserBaseConfig()?.canBindInvite==true) {
            inviteCodeItem = MeSetBean(
                ToastUtils2.getString2(R.string.input_invite_code),
                R.drawable.btn_me_coad
            ) {
                // The dialog hands the entered code to bindInviteCode, and success comes back
                // through resultEvent.
                InputInviteCodeDialog().apply {
                    callback = { inviteCode ->
                        viewModel.bindInviteCode(inviteCode)
                    }
                }.show(parentFragmentManager, "input")
            }.also {
                menuItems.add(it)
            }
        }


        menuItems.add(MeSetBean(
            ToastUtils2.getString2(R.string.feedback), R.drawable.btn_me_opinion
            ){
            SettingActivity.openFeedback(this.activity)
        })
        menuItems.add(MeSetBean(
            ToastUtils2.getString2(R.string.teenager), R.drawable.btn_me_child
            ){
            SettingActivity.openTeenModeExplain(this.activity)
        })

        menuItems.add(customerServiceBean)

        menuItems.add(MeSetBean(
            ToastUtils2.getString2(R.string.setting), R.drawable.btn_me_setting
            ){
            SettingActivity.openSettings(this.activity)
        })

        // The adapter wraps the same menuItems instance, so the changes made by the observers show
        // up after their notify calls.
        mDatabind.recyclerView.adapter = MultiTypeAdapter(menuItems).apply {
            register(MeSetBean::class.java , MeSetViewBinder())
        }

        // The ad group is shown or hidden once, when the view is built.
        if(!CommonUtil.canShowAds()){
            mDatabind.groupAd.gone()
        }else{
            mDatabind.groupAd.visible()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun refreshUserInfo() {
        viewModel.avatarUrl.set(UserManager.loadUserInfo().user?.headPic ?: "")
        viewModel.taskFlag.set(UserManager.loadUserInfo().user?.headPicAudit ?: false)
        mDatabind.tvCancel.text = UserManager.loadUserInfo().user?.nickname
        mDatabind.tvId.text = "ID: " + UserManager.uidString
        val coin = UserManager.loadUserInfo().user?.coin ?: "0"
        mDatabind.tvBalance.text = getString(R.string.balance_left, coin)
        viewModel.refreshSendCount()
    }

    /**
     * Task info is first loaded here, and later again by pull-to-refresh and refreshTaskEvent.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.fetchTaskInfo()
    }

}
