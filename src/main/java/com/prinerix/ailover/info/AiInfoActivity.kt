/*
 * Renders the detail page of one AI character from the data that AiInfoViewModel publishes.
 * initView reads the launch extras, inflates either the audit layout stub or the normal one, binds
 * its views into the nullable fields and wires the clicks, collapse listener, banner and
 * ViewPager. createObserver then rebuilds the header, banner cards and tab list on every
 * aiInfoLiveData emission, and app-wide events trigger a reload or a like-state sync. The collapse
 * listener and the tab styling share the collapsed flag and the tabTitles list with the observer.
 */
package com.prinerix.ailover.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.config.AppConfigManager
import app.config.ConfigProvider
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGAImageView
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityAiInfoBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.base.ViewPager2Adapter
import com.prinerix.ailover.diy.ui.EditDiyInfoActivity
import com.prinerix.ailover.ext.JumpUtil
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.info.model.AiInfoData
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.SvgaLoader
import com.prinerix.ailover.view.CornerImageView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import kotlin.math.absoluteValue
import viewext.visibleOrGone

/**
 * AI详情页
 */
@SuppressLint("NotifyDataSetChanged")
class AiInfoActivity : BaseActivity<AiInfoViewModel, ActivityAiInfoBinding>() {


    /**
     * View fields stay null until bindViews runs on the inflated stub, and a stub that was never
     * inflated leaves them null, which is why every access below uses ?. calls.
     */
    var verifiedIcon: ImageView? = null
    var levelIcon: ImageView? = null
    var nameView: TextView? = null
    var likeCountView: TextView? = null
    var appBarLayout: AppBarLayout? = null
    var titleView: TextView? = null
    var backButton: ImageView? = null
    var reportView: TextView? = null // 关联 tvReport
    var shareView: TextView? = null
    var collapsingToolbar: CollapsingToolbarLayout? = null
    var toolbar: Toolbar? = null
    /**
     * Tracks the last state the offset listener applied, so colors and visibility are only
     * rewritten when the 0.9 threshold is actually crossed.
     */
    var collapsed = false
    private var showcaseFragment: ShowcaseFragment? = null
    private var infoFragment: AiInfoFragment? = null
    private var collectFragment: AiInfoCollectFragment? = null
    private var taleFragment: AiInfoTaleFragment? = null
    var bannerAdapter: MyBannerAdapter? = null
    var banner: Banner<Any, BannerAdapter<Any, *>>? = null
    var createdAvatar: CornerImageView? = null
    var createdNameView: TextView? = null
    var vLike: View? = null
    var likeSvgaView: SVGAImageView? = null
    var likeIcon: ImageView? = null
    var vipIcon: ImageView? = null
    var tabLayout: TabLayout? = null
    var v1: View? = null
    var packupIcon: ImageView? = null
    /**
     * Resting translationY of v1 in the audit layout; the offset listener adds the app bar offset
     * to it.
     */
    var translationBase = 0f
    var briefView: TextView? = null
    /**
     * Smallest translationY v1 may reach while the audit app bar collapses, so v1 stops at BarUtils.getStatusBarHeight()
     * plus the app bar height.
     */
    var translationLimit = 0f
    /**
     * Titles are kept index-aligned with fragments; the tab style methods read them by tab
     * position.
     */
    private val tabTitles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private var tabMediator: TabLayoutMediator? = null
    // fromChannel 为 1 时，点击聊天按钮直接关闭本页
    private val isFromChannel: Boolean by lazy {
        intent.getIntExtra("fromChannel", 0) == 1
    }

    companion object {
        /**
         * The fromChannel value is put into the Intent as received and read back through
         * getIntExtra in isFromChannel.
         */
        fun start(context: Context, mid: String, aiType: Int = 0, fromChannel: Int? = 0) {
            Intent(context, AiInfoActivity::class.java).apply {
                putExtra("mid", mid)
                putExtra("fromChannel", fromChannel)
                putExtra("aiType", aiType)
            }.run {
                context.startActivity(this)
            }
        }
    }

    override fun reloadData() {
        super.reloadData()
        // A reload only asks the view model to fetch again; the page itself is redrawn later from
        // the aiInfoLiveData observer.
        mViewModel.reloadAfterNotify()
    }

    // The page's data is fetched once the views and observers are set up
    override fun initData() = reloadData()

    /**
     * 绑定子项试图
     */
    private fun bindViews(view: View) {
        // Every id here must exist in both stub layouts, because the same method binds whichever
        // stub was inflated.
        banner = view.findViewById(R.id.banner)
        createdAvatar = view.findViewById(R.id.ivCreated)
        createdNameView = view.findViewById(R.id.tvCreatedName)
        vLike = view.findViewById(R.id.vLike)
        likeSvgaView = view.findViewById(R.id.likeSvgaView)
        likeIcon = view.findViewById(R.id.ivLike)
        vipIcon = view.findViewById(R.id.ivVip)
        briefView = view.findViewById(R.id.tvBrief)
        packupIcon = view.findViewById(R.id.ivPackup)
        verifiedIcon = view.findViewById(R.id.ivV)
        nameView = view.findViewById(R.id.tvName)
        levelIcon = view.findViewById(R.id.ivLevel)
        likeCountView = view.findViewById(R.id.tvLike)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        titleView = view.findViewById(R.id.tvTitle)
        backButton = view.findViewById(R.id.ivBack)
        reportView = view.findViewById(R.id.tvReport)
        shareView = view.findViewById(R.id.tvShare)
        collapsingToolbar = view.findViewById(R.id.collapsingToolbarLayout)
        toolbar = view.findViewById(R.id.toobar)
        tabLayout = view.findViewById(R.id.tabLayout)
        v1 = view.findViewById(R.id.v1)
    }

    override fun initView(bundle: Bundle?) {
        // A missing "mid" extra becomes an empty string, so the view model never sees null.
        mViewModel.mid = intent.getStringExtra("mid").orEmpty()

        // The "aiType" extra is stored as chapterIndex; the value 4 later selects the single
        // chapter tab and a 480dp banner.
        mViewModel.chapterIndex = intent.getIntExtra("aiType", 0)



        if (AppConfigManager.instance.isCheckPassed){
            // The isInflated check keeps a second initView call from inflating the stub again and
            // rebinding the fields.
            if (mDatabind.vsHeadAudit.viewStub != null && !mDatabind.vsHeadAudit.isInflated){
                mDatabind.vsHeadAudit.viewStub?.inflate()?.let {  bindViews(it) }
            }
            mDatabind.rootLayout.setBackgroundColor(ToastUtils2.getColor(R.color.white))
            tabLayout?.setSelectedTabIndicator(R.drawable.bg_theme_indicator_audit)
            mDatabind.tvChat.background = DrawableCreator.Builder()
                .setGradientAngle(0)
                .setGradientColor(ToastUtils2.getColor(R.color.audit_start), ToastUtils2.getColor(R.color.audit_end))
                .setCornersRadius(dp2px(30).toFloat())
                .setStrokeWidth(dp2px(2).toFloat())
                .setStrokeColor(ToastUtils2.getColor(R.color.white))
                .build()
            // The lambda reads translationBase and translationLimit at callback time, so assigning
            // them after registration still applies to every later scroll.
            appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            
                v1?.translationY = (translationBase + verticalOffset).coerceAtLeast(translationLimit)

                // Collapsed means the scrolled fraction is at least 0.9; with totalScrollRange
                // 400, offset -360 gives 0.9 (collapsed) and offset -359 gives 0.8975 (expanded).
                if (!((verticalOffset * 1.0f).absoluteValue / appBarLayout.totalScrollRange < 0.9f)) {
                    if (!this.collapsed) {
                        this.collapsed = true
                        this.titleView?.visibility = View.VISIBLE
                    }
                } else if (this.collapsed) {
                        this.collapsed = false
                        this.titleView?.visibility = View.GONE
                    }

            })
            translationLimit = BarUtils.getStatusBarHeight() + ToastUtils2.getDimension(R.dimen.app_bar_height)
            translationBase = dp2px(480).toFloat() - dp2px(15).toFloat()
            v1?.translationY = translationBase
        }else{
            if (mDatabind.vsHead.viewStub != null && !mDatabind.vsHead.isInflated){
                mDatabind.vsHead.viewStub?.inflate()?.let {  bindViews(it) }
            }
            // Tale-type pages (chapterIndex 4) give the banner a fixed 480dp height in the normal
            // layout.
            if (mViewModel.chapterIndex == 4){
                banner?.layoutParams?.let {
                    it.height = dp2px(480)
                }
            }
            // Same 0.9 threshold as the audit branch, but here crossing it also swaps the back
            // icon and recolors the report and share texts: white over the expanded banner, color1
            // once collapsed.
            appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout1, verticalOffset ->
                val isCollapsed = !((verticalOffset * 1.0f).absoluteValue / appBarLayout1.totalScrollRange < 0.9f)

                if (!isCollapsed) {
                    if (this.collapsed) {
                        this.collapsed = false
                        this.backButton?.setImageResource(R.drawable.btn_back_white)
                        this.titleView?.visibility = View.GONE // 明确地设置隐藏
                        this.reportView?.setTextColor(ToastUtils2.getColor(R.color.white))
                        this.shareView?.setTextColor(ToastUtils2.getColor(R.color.white))
                    }
                } else {
                    if (!this.collapsed) {
                        this.collapsed = true
                        this.backButton?.setImageResource(R.drawable.btn_back_nor)
                        this.titleView?.visibility = View.VISIBLE // 明确地设置可见
                        this.reportView?.setTextColor(ToastUtils2.getColor(R.color.color1))
                        this.shareView?.setTextColor(ToastUtils2.getColor(R.color.color1))
                    }
                }
            })
        }
        (toolbar?.layoutParams as FrameLayout.LayoutParams?)?.topMargin = BarUtils.getStatusBarHeight()

        // Auto-loop is configured later from mViewModel.hasMore in the observer; here only the five-second
        // interval and the rectangle indicator are set.
        banner?.let {
            it.setIntercept(false)
            it.setLoopTime(5000)
            it.setIndicator(RectangleIndicator(this))
        }
        mDatabind.tvChat.setOnDebouncedClick {
            // When opened from a channel the chat button returns to the caller instead of opening
            // a new conversation.
            if (isFromChannel) {
                finish()
            } else {
                (mViewModel.aiInfoLiveData.value ?: return@setOnDebouncedClick).run {
                    ConversationActivity.start(this@AiInfoActivity, this.mid.toString())
                }
            }
        }
        backButton?.setOnDebouncedClick {
            onBackPressed()
        }
        reportView?.setOnDebouncedClick {
            val data = mViewModel.aiInfoLiveData.value ?: return@setOnDebouncedClick
            // Owners of a DIY AI get the edit screen, everyone else the report screen, matching
            // the text set on reportView in the observer.
            if (data.isMyDiyAi){
                EditDiyInfoActivity.start(this, mViewModel.mid)
            }else{
                SettingActivity.openReport(this,mViewModel.mid)
            }
        }
        // One handler is shared by the avatar and the creator name; the explicit Unit matches the
        // click parameter type.
        val createdClick = { it: View ->
            mViewModel.aiInfoLiveData.value?.run {
                SettingActivity.openUserInfo(this@AiInfoActivity, this.creatorInfo.uid.toString())
            }
            Unit
        }
        createdAvatar?.setOnDebouncedClick(block = createdClick)
        createdNameView?.setOnDebouncedClick(block = createdClick)
        vLike?.setOnDebouncedClick { view: View ->
            mViewModel.aiInfoLiveData.value?.takeIf { !it.isLike }?.run {
                SvgaLoader.playSvgaWithCover("like_ai.svga", likeSvgaView, likeIcon)
            }
            // The like icon and count are refreshed only from the toggleLike callback, not
            // optimistically.
            mViewModel.toggleLike { updateLikeState(it) }
        }
        // The adapter holds the same fragments list that the observer clears and refills, then
        // notifies.
        mDatabind.viewpager2.adapter = ViewPager2Adapter(this, fragments)
        banner?.let {
            bannerAdapter = MyBannerAdapter(it, mViewModel.cards) { state: MyBannerAdapter.PlayState ->
                if (state == MyBannerAdapter.PlayState.START) it.stop() else it.start()
            }
            // setup must run after the adapter is created and before the observer first calls
            // setDatas.
            bannerAdapter!!.startPlay()
            it.addBannerLifecycleObserver(this)
        }

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // -1 tells the style method to look up the title by the tab's own position.
                styleSelectedTab(tab, -1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                styleUnselectedTab(tab, -1)

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


    }

    override fun onDestroy() {
        // Banner adapter resources are released before the base class tears down the activity.
        bannerAdapter?.releaseAll()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Banner playback is paused and resumed together with the activity.
        bannerAdapter?.pausePlayback()
    }

    override fun onResume() {
        bannerAdapter?.resumePlayback()
        super.onResume()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.aiInfoLiveData.observe(this) {
            vipIcon?.apply {
                // The VIP branch also recolors the chat text; the non-VIP branch leaves whatever
                // color was set before.
                visibility = if (it.isVip) {
                    mDatabind.tvChat.setTextColor(ToastUtils2.getColor(R.color.color_vip))
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            mDatabind.tvChat.isSelected = it.isVip
            updateLikeState(it)
            briefView?.apply {
                text = it.description
                visibility = if(it.description.isEmpty()) View.GONE else View.VISIBLE
                // The TextView layout is not available until after measuring, so the ellipsis
                // check is posted and guarded against a finishing activity and a null layout.
                post {
                    if(!isFinishing&&!isDestroyed&&layout != null ){
                        val layout = layout
                        // An ellipsis count above zero on the last line means the brief is
                        // truncated, which is when the packup icon is shown.
                        val ellipsisCount = layout.getEllipsisCount(lineCount - 1)
                        packupIcon?.visibleOrGone(ellipsisCount >0)
                    }
                }

            }
            packupIcon?.setOnDebouncedClick {
                if (!isFromChannel) {
                    collapsed = false
                    // setExpanded(false, false) collapses the app bar immediately, without
                    // animation.
                    appBarLayout?.setExpanded(collapsed,false)
                }
            }

            ImageLoaderUtil.loadImage(
                createdAvatar,
                it.creatorInfo.headPic.toImageUrl(),
                errorId = com.zenlenix.lib.R.drawable.img_err_no
            )
            createdNameView?.text = it.creatorInfo.nickname

            // Auto-looping is on only when the view model reports more than one card.
            banner?.isAutoLoop(mViewModel.hasMore)
            banner?.setDatas(mViewModel.cards)
            // The tab list is rebuilt from scratch on each emission, reusing cached fragment
            // instances so the pager keeps the same objects.
            fragments.clear()
            tabTitles.clear()
            if (mViewModel.chapterIndex == 4) {
                tabTitles.add(ToastUtils2.getString(R.string.chapter))
                if (taleFragment == null) {
                    taleFragment = AiInfoTaleFragment()
                }
                fragments.add(taleFragment!!)
            } else {
                tabTitles.add(getString(R.string.show_window))
                if (showcaseFragment == null) {
                    showcaseFragment = ShowcaseFragment()
                }
                fragments.add(showcaseFragment!!)
                // The personal profile tab appears only when the AI has profile entries.
                if (!it.profiles.isEmpty()) {
                    tabTitles.add(getString(R.string.personal_profile))
                    if (infoFragment == null) {
                        infoFragment = AiInfoFragment()
                    }
                    fragments.add(infoFragment!!)
                }
                tabTitles.add(getString(R.string.collection_rank))
                if (collectFragment == null) {
                    collectFragment = AiInfoCollectFragment()
                }
                fragments.add(collectFragment!!)
            }
            mDatabind.viewpager2.adapter?.notifyDataSetChanged()
            if (fragments.isNotEmpty()){
                // The mediator passes the position to the style methods, so position 0 starts out
                // selected and the others unselected.
                tabLayout?.let { it1 ->
                    mDatabind.viewpager2.let { it2 ->
                        tabMediator?.detach()
                        tabMediator = TabLayoutMediator(
                            it1, it2, true
                        ) { tab, position ->
                            tab.setCustomView(if (AppConfigManager.instance.isCheckPassed) R.layout.item_tab_info_audit else R.layout.item_tab_info)//审核版本用
                            if (0 == position)
                                styleSelectedTab(tab, position)
                            else
                                styleUnselectedTab(tab, position)
                        }.apply { attach() }
                    }
                }
            }else{
                this.reloadDataTabs(true)
            }
            reportView?.apply {
                if(it.isMyDiyAi){
                    setText(R.string.edit)
                }else{
                    setText(R.string.report)
                }
                visibility = View.VISIBLE
            }
            if (it.isSystemAi) {
                verifiedIcon?.visibility = View.VISIBLE
                createdNameView?.setTextColor(ToastUtils2.getColor(R.color.color_898AFF))
            }
            // The chat button starts hidden and is only ever shown here, for public, own DIY or
            // tale AIs.
            if (it.isPublicAi || it.isMyDiyAi || it.isTaleAi) {
                mDatabind.tvChat.visibility = View.VISIBLE
            }
            // Tale AIs show their title in the header, while the collapsed toolbar title always
            // uses the nickname.
            nameView?.text = if (it.isTaleAi)
                it.title
            else
                it.nickName
            titleView?.text = it.nickName
            val shareInfo = it.shareInfo
            // A share info with a missing or empty url hides the share button.
            if (shareInfo?.url.isNullOrEmpty()) {
                shareView?.visibility = View.GONE
            } else {
                shareView?.visibility = View.VISIBLE
                shareView?.setOnDebouncedClick { _ ->
                    openShareDialog(it)
                }
            }
            levelIcon?.apply {
                visibility =
                    if (ConfigProvider.getUserBaseConfig()?.isHideSL != true && it.sweetInfo != null && it.aiType != 4) {
                        ImageLoaderUtil.loadImage(
                            levelIcon,
                            it.sweetInfo.sweetLabelImgUrl,
                            errorId = com.zenlenix.lib.R.drawable.img_err_no
                        )
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        mViewModel.likeStatus.observe(this) {
            with(JumpUtil) {
                // openMainActivity is an extension inside JumpUtil, so with() brings it into scope
                // for this activity.
                openMainActivity(this@AiInfoActivity)
            }
        }

        appViewModel.aiInfoChangedEvent.observe(this) {
            mViewModel.reloadAfterNotify()
        }
        appViewModel.aiInfoChangedEvent.observe(this) {
            mViewModel.reloadAfterNotify()
        }
        appViewModel.aiInfoChangedEvent.observe(this) {
            mViewModel.reloadAfterNotify()
        }
        appViewModel.likeStateSynLiveData.observe(this) {
            mViewModel.aiInfoLiveData.value?.run {
                // Sync events for other AIs are ignored; for this one the cached data object is
                // mutated in place and only the like views are redrawn.
                if (mViewModel.mid == it.mid.toString()) {
                    this.likeNum = it.likeNum
                    this.isLike = it.isLike
                    updateLikeState(this)
                }
            }
        }
    }
    fun reloadDataTabs(empty:Boolean){
        val scrollParams = collapsingToolbar?.layoutParams as AppBarLayout.LayoutParams
        if(empty) {
            // Scroll flags of 0 pin the collapsing toolbar, so the header stops scrolling with the
            // content.
            scrollParams.scrollFlags = 0
        }else {
            // With content present the header scrolls away until it reaches its collapsed height.
            scrollParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        collapsingToolbar?.layoutParams = scrollParams
    }


    private fun openShareDialog(dataValue: AiInfoData) {
        AiInfoActivityCreateObserverClosure1x4(this, dataValue).invoke(shareView ?: return)
    }
    // 刷新点赞状态与点赞数
    private fun updateLikeState(data: AiInfoData) {
        likeIcon?.isSelected = data.isLike
        // The like count text is formatted by ToastUtils2.formatCount.
        likeCountView?.text = ToastUtils2.formatCount(data.likeNum)
    }

    /**
     * 标签页选中状态的样式-TabLayout
     */
    fun styleSelectedTab(tab: TabLayout.Tab?, selectPosition: Int) {
        //设置tab标签文字样式
        val textView = tab?.customView?.findViewById<TextView>(R.id.text)
        textView?.run {
            setTextColor(ToastUtils2.getColor(R.color.color1))
            // Selected tabs use 23sp text, or 17sp in the audit layout; unselected ones use 17sp
            // and 15sp, so selection shows as a size jump.
            textSize = if (AppConfigManager.instance.isCheckPassed) 17f else 23f
            // tab!! is reached only when selectPosition is -1, and the index must be inside
            // tabTitles.
            text = if (selectPosition == -1) tabTitles[tab!!.position] else tabTitles[selectPosition]
        }
        //设置tab标签的线是显示的
        val view = tab?.customView?.findViewById<ImageView>(R.id.iv)
        // The image with id iv serves as the selected tab's underline.
        view?.visibility = View.VISIBLE

    }

    /**
     * 标签页未选中状态的样式-TabLayout
     */
    fun styleUnselectedTab(tab: TabLayout.Tab?, selectPosition: Int) {
        //设置tab标签文字样式
        val textView = tab?.customView?.findViewById<TextView>(R.id.text)
        textView?.run {
            setTextColor(ToastUtils2.getColor(R.color.color2))
            textSize = if (AppConfigManager.instance.isCheckPassed) 15f else 17f
            // Title lookup follows the same rule as the selected style, so both styles show the
            // same text for a tab.
            text = if (selectPosition == -1) tabTitles[tab!!.position] else tabTitles[selectPosition]
        }
        //设置tab标签的线是隐藏的
        val view = tab?.customView?.findViewById<ImageView>(R.id.iv)
        // Hiding the underline image leaves only the size and color change to mark the tab as
        // unselected.
        view?.visibility = View.GONE
    }


    // Hands received data to the live data, whose observer binds it to the views
    fun bindAiInfo(data: AiInfoData) {
        mViewModel.aiInfoLiveData.value = data
    }
}
