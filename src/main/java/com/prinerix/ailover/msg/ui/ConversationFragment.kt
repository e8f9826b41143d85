/*
 * Shows one AI chat conversation and keeps its views in step with ConversationViewModel LiveData,
 * user events and the shared activity ViewModel. initView inflates one of two bottom-operation
 * stubs and binds the input views. lazyLoadData then wires the input listeners and the voice
 * button and builds the ViewPager. The pager's conversation page supplies the refresh layout and
 * RecyclerView, and instantiateItem calls initList to register the MultiTypeAdapter binders. The
 * view fields, the handler and sweetAnimPending are shared across these steps. They are all
 * nullable, so any call made before its view or handler exists silently does nothing, and
 * onDestroyView tears the handler and ad down after the view is gone.
 */
package com.prinerix.ailover.msg.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.ext.util.logInfo as logI
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.AuditFragmentConversationBottomOperationBinding
import com.torletor.chatbot.databinding.FragmentConversationBannerAdBinding
import com.torletor.chatbot.databinding.FragmentConversationBinding
import com.torletor.chatbot.databinding.FragmentConversationBottomOperationBinding
import com.torletor.chatbot.databinding.FragmentConversationStory0Binding
import com.torletor.chatbot.databinding.FragmentConversationStory1Binding
import com.torletor.chatbot.databinding.FragmentConversationStory3Binding
import com.torletor.chatbot.databinding.LayoutSimulateTopViewBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.changeclothes.ui.ClothesCreateActivity
import com.prinerix.ailover.dialog.LoveMasterBottomDialog
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.dialog.SmartModeDescriptionDialog
import com.prinerix.ailover.ext.setOnDebouncedClick as clicks
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.info.AiInfoActivity
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.ConversationItemBean
import com.prinerix.ailover.msg.beans.CustomMsgBean
import com.prinerix.ailover.msg.beans.LoadMsgBean
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import com.prinerix.ailover.msg.beans.SimulateData
import com.prinerix.ailover.msg.beans.SimulateResult
import com.prinerix.ailover.msg.binder.MsgActionListener
import com.prinerix.ailover.msg.binder.MsgAiItemBinder
import com.prinerix.ailover.msg.binder.MsgLoadItemBinder
import com.prinerix.ailover.msg.binder.MsgMineItemBinder
import com.prinerix.ailover.msg.binder.MsgNoticeItemBinder
import com.prinerix.ailover.msg.binder.MsgNoticeItemBinder1
import com.prinerix.ailover.msg.binder.MsgPlotItemBinder
import com.prinerix.ailover.msg.binder.MsgPrologueItemBinder
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.viewmodel.ConversationActivityViewModel
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel
import com.prinerix.ailover.msg.voice.MsgIdRegistry
import com.prinerix.ailover.msg.voice.mVoiceManager
import com.prinerix.ailover.msg.widget.ChatRecyclerView
import com.prinerix.ailover.msg.widget.VoiceTextView
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.CacheKeys
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.util.Logger
import com.prinerix.ailover.util.PermissionHelp
import com.prinerix.ailover.util.ad.AdBannerUtil
import com.prinerix.ailover.web.WebViewActivity
import viewext.gone as hide
import viewext.visible as show
import app.config.AppConfigManager
import app.config.ConfigProvider
import app.config.DiyConfigHolder
import java.net.URL
import java.util.concurrent.atomic.AtomicReference

/**
 * The type arguments tie this fragment to ConversationViewModel and FragmentConversationBinding.
 * BaseFragment exposes them as mViewModel and mDatabind, and every method below reads state and
 * views through those two.
 */
class ConversationFragment : BaseFragment<ConversationViewModel, FragmentConversationBinding>() {
    companion object {
        /**
         * Only mid and aiType from the bean go into the arguments. initData later passes this
         * bundle to parseArguments, and that callback finishes the activity when its value is null
         * or empty.
         */
        fun newInstance(bean: ConversationItemBean): ConversationFragment {
            val bundle = Bundle()
            bundle.putString("mid", bean.mid)
            bundle.putInt("aiType", bean.aiType)
            return ConversationFragment().apply { arguments = bundle }
        }
    }

    /**
     * Scoped to the host activity, so every conversation page in the same activity shares this
     * instance. pageSelectedMid, currentMid, checkVipNotice and onPageShown are all read or called
     * through it.
     */
    private val activityViewModel: ConversationActivityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            ConversationActivityViewModel::class.java
        )
    }
    /**
     * Created by showBannerAd on the first eligible resume and reused on later ones. onDestroyView
     * destroys the ad and clears the field, so a recreated view builds a new one.
     */
    var bannerAdUtil: AdBannerUtil? = null

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * These input views are filled by bindInputViews from whichever bottom-operation layout
     * initView inflates. Until then they are null, and every use goes through ?., so earlier calls
     * change nothing.
     */
    var inputActionView: ImageView? = null
    var voiceView: VoiceTextView? = null
    var inputText: EditText? = null
    var openVipEditView: TextView? = null
    var clothesTipsView: ImageView? = null
    var quickReplyView: View? = null
    var inputFrame: FrameLayout? = null
    /**
     * These three are assigned only in ConversationPagerAdapter.instantiateItem for the
     * conversation page. scrollToBottom, hideInputPanel, referralOption and the simulate header do
     * nothing with them before the pager creates that page.
     */
    private var chatRecyclerView: ChatRecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var msgContentLayout: FrameLayout? = null

    var bannerAdBinding: FragmentConversationBannerAdBinding? = null

    private var smartModeButton: TextView? = null

    /**
     * The first read inflates the story-1 stub and binds it, and lazy caches the result for later
     * reads. If the stub is already inflated at the first read, the cached value is null: the
     * apply blocks below then set no texts or clicks, while the visibility change on vsStory1.root
     * still runs.
     */
    private val fragmentConversationStory1Binding by lazy {
        if (mDatabind.vsStory1.viewStub != null && !mDatabind.vsStory1.isInflated) {
            mDatabind.vsStory1.viewStub?.inflate()?.let { FragmentConversationStory1Binding.bind(it) }
        } else null
    }

    /**
     * Same pattern for the story-3 stub. The story-finish and both challenge-result panels share
     * this one binding and overwrite its texts and click handlers every time they show it.
     */
    private val fragmentConversationStory3Binding by lazy {
        if (mDatabind.vsStory3.viewStub != null && !mDatabind.vsStory3.isInflated) {
            mDatabind.vsStory3.viewStub?.inflate()?.let { FragmentConversationStory3Binding.bind(it) }
        } else null
    }

    /**
     * Registered as a field initializer, so the registration happens while the fragment is
     * constructed, as the Activity Result API requires. ProxyClick.openAiInfo launches through it,
     * and only a RESULT_OK reply triggers requestAiInfo(false).
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mViewModel.getAiInfo(false)
            }
        }

    /**
     * Arrow drawable for the smart-mode button, loaded once from the application context. The
     * isSmartChecked observer puts it on the left while unselected and on the right while
     * selected.
     */
    private val tvOpenSmartDrawer: Drawable? by lazy {
        ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_conversation_small_right)
    }

    /**
     * Handed to the AI and mine item binders in initList, so that row actions such as regenerate,
     * jump to a referenced message, read aloud and delete come back here and go on to the
     * ViewModel.
     */
    private val listener: MsgActionListener by lazy {
        object : MsgActionListener {
            override fun onResend(msg: ChatMsgBean) {
                mViewModel.resendMsg(msg)
            }

            // The reply's regenerate button (MsgAiItemBinderViewHolderBind52) calls onCopy.
            override fun onCopy(msg: ChatMsgBean) {
                mViewModel.regenerateMsg(msg)
            }

            fun referralOption(bean: CustomMsgBean?) {
                // Finds the first row whose custom message id equals the referenced one. When bean
                // is null, the comparison is against null, so a row whose msgId is also null
                // matches. An index of -1 means no row matched, and nothing scrolls.
                val index = mAdapter.items.indexOfFirst {
                    (it as? ChatMsgBean)?.customMsgBean?.msgId == bean?.msgId
                }
                if (index >= 0) chatRecyclerView?.scrollToPosition(index)
            }

            override fun onRecall(msg: ChatMsgBean) {
                mViewModel.showMorePanel.value = false
            }

            fun closeOption() {
                // clearMockNew is called when a row is closed.
                mViewModel.clearMockNew()
            }

            override fun onReport(msg: ChatMsgBean) {
                mViewModel.playTextAudio(msg)
            }

            // A text row with its audio ready (isSelect) plays that audio; a voice row plays that message.
            override fun onSelect(msg: ChatMsgBean, isSelect: Boolean) {
                mVoiceManager.startPlayback(msg, getMessageList(), isSelect)
            }

            override fun onShare(msg: ChatMsgBean) {
                mViewModel.clickCall(context)
            }

            override fun onDelete(msg: ChatMsgBean) {
                TimDelegate.deleteMessage(msg)
                mViewModel.conversationMsgManager.removeMessage(msg)
                mViewModel.msgListChanged.value = true
            }
        }
    }

    /**
     * Kept as a lambda rather than a map so the notice binders read creator info, call name and
     * type at the moment they use it. aiType is 2 for a direct AI and 1 otherwise, the same
     * mapping openSetting passes.
     */
    private val getParameter: () -> Map<String, Any?> = {
        val map = HashMap<String, Any?>()
        map["creatorInfo"] = mViewModel.creatorInfo
        map["aiName"] = mViewModel.aiCallUser
        map["aiType"] = if (mViewModel.isDirectAi.get()) 2 else 1
        map
    }

    /**
     * The first read inflates the simulate header and adds it to msgContentLayout at full width
     * and wrap-content height. If msgContentLayout is still null at that point, the binding is
     * created but never attached; later reads reuse that same binding.
     */
    private val simulateView: LayoutSimulateTopViewBinding by lazy {
        LayoutSimulateTopViewBinding.inflate(layoutInflater).also { binding ->
            msgContentLayout?.addView(binding.root, FrameLayout.LayoutParams(-1, -2))
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Switches between voice and text input. The panel is always closed first; while an
        // upgrade is required the rest is skipped, because the isNeedUpgrade observer decides the
        // input area in that state.
        mViewModel.isStrategyChecked.observe(viewLifecycleOwner) { check ->
            mViewModel.showMorePanel.value = false
            inputActionView?.isActivated = check // the switch shows the input it goes to: Voice, or Keys while voice shows
            if (mViewModel.needVip.value) return@observe
            if (check) {
                // Going to voice hides the keyboard and calls the permission listener from
                // initVoiceText, which asks for RECORD_AUDIO when it is missing, before the voice
                // button is shown.
                KeyboardUtils.hideSoftInput(requireActivity())
                voiceView?.onPermissionListener?.invoke()
                voiceView?.show()
                inputText?.hide()
            } else {
                voiceView?.hide()
                inputText?.show()
                // The keyboard is requested 200 ms later through the handler, so the EditText has
                // time to become visible first. The cursor is placed at the end of the existing
                // text.
                viewHandler?.postDelayed({ inputText?.let { KeyboardUtils.showSoftInput(it) } }, 200L)
                inputText?.setSelection(inputText?.length() ?: 0)
            }
        }
        // A three-way choice where upgrade wins over everything. Otherwise the strategy flag picks
        // voice or text. For example, upgrade false and strategy true show voice and hide both the
        // edit box and the open-VIP view.
        mViewModel.needVip.observe(viewLifecycleOwner) { upgrade ->
            when {
                upgrade -> {
                    voiceView?.hide()
                    inputText?.hide()
                    openVipEditView?.show()
                }

                mViewModel.isStrategyChecked.value -> {
                    voiceView?.show()
                    inputText?.hide()
                    openVipEditView?.hide()
                }

                else -> {
                    voiceView?.hide()
                    inputText?.show()
                    openVipEditView?.hide()
                }
            }
        }
        // A change in isShowSendLimitTip switches to the conversation page; switchPage only acts
        // for plot conversations.
        mViewModel.showRefreshContextTip.observe(viewLifecycleOwner) {
            switchPage()
        }
        mViewModel.scrollState.observe(viewLifecycleOwner) { show ->
            refreshLayout?.isEnabled = show
        }
        mViewModel.refreshState.observe(viewLifecycleOwner) {
            // Any showLoading emission ends the refresh spinner, whatever the value.
            refreshLayout?.isRefreshing = false
        }
        // The first-conversation tip appears once per install: the MMKV flag is written false at
        // once, and the tip hides itself after 5 s. It is skipped for aiType 4 and in chat mode.
        // initList runs the same check, and whichever runs first uses up the flag.
        mViewModel.aiInfoLoaded.observe(viewLifecycleOwner) { _ ->
            if (MmkvUtils.decodeBooleanValue("is_first_conversation", true)
                && mViewModel.getAiType() != 4
                && !mViewModel.isStrategyMode.value
            ) {
                mDatabind.layoutFirstTips.visibility = View.VISIBLE
                MmkvUtils.encodeValue("is_first_conversation", false)
                viewHandler?.postDelayed({ mDatabind.layoutFirstTips.visibility = View.GONE }, 5000L)
            }
            // Type-4 conversations get 15dp of bottom padding. The comparison skips a redundant
            // setPadding when it is already applied.
            if (chatRecyclerView?.paddingBottom != 15.dp && mViewModel.getAiType() == 4) {
                chatRecyclerView?.setPadding(0, 0, 0, 15.dp)
            }
            // sweetAnimPending starts true. In simulate mode the subtitle stays visible and the
            // flag stays set, so the title rearrangement happens at the first notice outside
            // simulate mode and then never again.
            if (sweetAnimPending) {
                if (mViewModel.isSimulateMode.get()) {
                    mDatabind.tvSubtitle.visibility = View.VISIBLE
                } else {
                    sweetAnimPending = false
                    mDatabind.tvSubtitle.visibility = View.GONE
                    mViewModel.isFirstShow = false
                    // Title moves next to the back button once the subtitle is hidden
                    val params = mDatabind.tvTitle.layoutParams as ConstraintLayout.LayoutParams
                    // -1 is ConstraintLayout.LayoutParams.UNSET, which clears the old left and
                    // right anchors before the title is attached to the right of the back button.
                    params.leftToLeft = -1
                    params.rightToLeft = -1
                    params.leftToRight = mDatabind.ivBack.id
                    mDatabind.tvTitle.layoutParams = params
                    val params1 = mDatabind.layoutTitleInfo.layoutParams as ConstraintLayout.LayoutParams
                    params1.bottomToBottom = mDatabind.ivBack.id
                    params1.rightToRight = -1
                    mDatabind.layoutTitleInfo.layoutParams = params1
                    // Once the title has moved, the smart-mode button is created or shown, if this
                    // conversation type allows it.
                    intelligentModelsButton()
                }
            }
        }
        // The selected state moves the arrow: select true puts tvOpenSmartDrawer at the end and
        // nothing at the start, and false does the reverse.
        mViewModel.smartModeOn.observe(this) { select ->
            smartModeButton?.isSelected = select
            smartModeButton?.setCompoundDrawablesWithIntrinsicBounds(
                if (select) null else tvOpenSmartDrawer,
                null,
                if (select) tvOpenSmartDrawer else null,
                null
            )
        }
        mViewModel.isStrategyMode.observe(this) {
            intelligentModelsButton()
        }
        mViewModel.smartModeTip.observe(this) {
            showSmartDialog()
        }
        // An unread-count change redraws every row.
        appViewModel.refreshMsgListEvent.observeInFragment(this) { _ ->
            mAdapter.notifyDataSetChanged()
        }
        // Incoming messages are handed to the ViewModel; msgListLive then redraws the list.
        appViewModel.chatMsgLiveData.observeInFragment(this) {
            mViewModel.insertNewTimMsg(it)
        }
        // The whole item list is replaced with a full refresh. Scrolling is driven separately by
        // msgListUpdated, so a list change on its own does not move the view.
        mViewModel.msgList.observe(this) {
            mAdapter.items = it
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.msgListChanged.observe(viewLifecycleOwner) {
            scrollToBottom()
        }
        appViewModel.newMsgEvent.observeInFragment(this) {
            // System messages are inserted only when their user id equals this conversation's
            // session id.
            if (it.imMsg.userID == mViewModel.chatId()) {
                mViewModel.insertNewTimMsg(it)
            }
        }
        mViewModel.textAudioMsg.observe(viewLifecycleOwner) {
            // Playback starts only while this page is resumed and visible to the user, so an
            // off-screen page in the pager does not start audio. The current message list is
            // passed along.
            if (isResumed && userVisibleHint) {
                mVoiceManager.startPlayback(it, getMessageList(), true)
            }
        }
        mViewModel.recordState.observe(viewLifecycleOwner) { voice ->
            if (voice.time < 1L) {
                ToastUtils2.showToast(getString(R.string.speaking_time_too_short))
                if (voice.file != null && voice.file.exists()) {
                    voice.file.delete()
                }
                return@observe
            }
            mViewModel.sendVoiceMsg(voice.time, voice.file.absolutePath)
        }
        mViewModel.sweetInfo.observe(viewLifecycleOwner) {
            // The sweet-value badge shows only when there is info, the user config does not hide
            // it, and the conversation is neither in simulate nor in chat mode. Otherwise the
            // heart animation is stopped and the badge hidden.
            if (it != null && ConfigProvider.getUserBaseConfig()?.isHideSL != true
                && !mViewModel.isSimulateMode.get() && !mViewModel.isStrategyMode.value
            ) {
                mDatabind.layoutSweet.visibility = View.VISIBLE
                mDatabind.layoutSweet.isEnabled = true
                // A badge tap opens the AI info page through a new ProxyClick, the same path used
                // by the title.
                mDatabind.layoutSweet.clicks {
                    ProxyClick().openAiInfo()
                }
                mDatabind.tvSweetValue.text = it.shownValue
                // The SVGA file is fetched and decoded from the URL on every emission. On success
                // the animation replaces whatever giftAnimation was showing; on error nothing
                // changes.
                SVGAParser.shareParser().decodeFromURL(URL(it.sweetHeartSvgaUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mDatabind.giftAnimation.setImageDrawable(SVGADrawable(videoItem))
                        mDatabind.giftAnimation.startAnimation()
                    }

                    override fun onError() {
                    }
                })
            } else {
                mDatabind.giftAnimation.stopAnimation()
                mDatabind.layoutSweet.visibility = View.GONE
            }
        }
        mViewModel.sweetAnimationUrl.observe(viewLifecycleOwner) {
            DialogFactory.showAnimDialog(activity, it)
        }
        // App-wide background changes are routed into bgImgUrl, so the observer below is the only
        // place that sets the background image.
        appViewModel.chatBg.observeInFragment(this) {
            mViewModel.bgImage.value = it
        }
        mViewModel.bgImage.observe(this) {
            // entryType 1 and 2 use bundled map backgrounds and ignore the URL; any other entry
            // type loads the emitted URL.
            when (mViewModel.entryType) {
                1 -> mDatabind.ivBackground.setImageResource(R.drawable.bg_map_chat_1)
                2 -> mDatabind.ivBackground.setImageResource(R.drawable.bg_map_chat_2)
                else -> ImageLoaderUtil.loadImage(
                    mDatabind.ivBackground,
                    it.toImageUrl()
                )
            }
        }
        appViewModel.dressId.observeInFragment(this) {
            // The new-dress flag is set only when the changed user equals this conversation's
            // session id.
            if (it == mViewModel.chatId())
                mViewModel.showNewDress.set(true)
        }
        // After a VIP change the send limit is refreshed and a VIP user's banner is hidden. An
        // upgrade lock is also lifted, which makes the isNeedUpgrade observer bring back voice or
        // text input.
        appViewModel.userInfoUpdated.observeInFragment(this) {
            mViewModel.updateSendNumState()
            if (DiyConfigHolder.userInfo.vip?.isVip == true) {
                bannerAdBinding?.root?.visibility = View.GONE
            }
            if (mViewModel.needVip.value && DiyConfigHolder.userInfo.vip?.isVip == true) {
                mViewModel.needVip.value = false
            }
        }
        appViewModel.userInfoUpdated.observeInFragment(this) {
            mViewModel.updateSendNumState()
        }
        appViewModel.logoutEvent.observeInFragment(this) {
            mViewModel.refreshAiInfo()
        }
        mViewModel.refreshEvent.observeInFragment(this) {
            // A scrollEvent closes the whole activity.
            requireActivity().finish()
        }
        mViewModel.hideInput.observe(this) {
            hideInputPanel()
        }
        // Before inflation, setting the ViewStub to VISIBLE inflates it, as ViewStub.setVisibility
        // does. After inflation, the inflated root is toggled instead.
        mViewModel.showSendLimit.observe(this) {
            if (mDatabind.vsSendLimit.isInflated) {
                mDatabind.vsSendLimit.root.visibility = if (it) View.VISIBLE else View.GONE
            } else {
                mDatabind.vsSendLimit.viewStub?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        mViewModel.dressIconRes.observe(this) {
            // 0 stands for no icon; the current image is left as it is.
            if (it != 0) {
                clothesTipsView?.setImageResource(it)
            }
        }
        mViewModel.simulateFinished.observeInFragment(this) {
            requireActivity().finish()
        }
        mViewModel.simulateData.observe(this) { data ->
            bindSimulateData(data)
        }
        mViewModel.simulateResult.observe(this) { result ->
            applySimulateResult(result)
        }
        mViewModel.chatRoundText.observe(this) {
            simulateView.tvRound.text = it
        }
        // The status decides which story panel covers the input. Every branch except the early
        // return in case 0 ends at finishStatus(false).
        mViewModel.storyStatusLive.observe(this) {
            when (it) {
                0 -> {
                    // The intro panel needs exactly two profile choices. With any other count, for
                    // example 3, it is hidden, input is enabled and finishStatus is skipped.
                    val size = mViewModel.aiInfo?.userProfileList?.size ?: 0
                    if (size != 2) {
                        mDatabind.vsStory0.root?.visibility = View.GONE
                        mViewModel.isInputEnabled.value = true
                        return@observe
                    }
                    mViewModel.isInputEnabled.value = false
                    KeyboardUtils.hideSoftInput(activity)
                    // Only the first time the stub is found uninflated does it get inflated and
                    // wired. Later status-0 emissions just disable input and hide the keyboard.
                    if (mDatabind.vsStory0.viewStub != null && !mDatabind.vsStory0.isInflated) {
                        mDatabind.vsStory0.viewStub?.inflate()?.let { view ->
                            val storyZeroBinding = FragmentConversationStory0Binding.bind(view)
                            storyZeroBinding.tvContent1.text = mViewModel.aiInfo?.userProfileList?.get(0)?.content
                            storyZeroBinding.tvContent2.text = mViewModel.aiInfo?.userProfileList?.get(1)?.content
                            // Tapping a choice hides the panel, enables input again and sends that
                            // choice's text as the user's message.
                            storyZeroBinding.tvContent1.clicks {
                                storyZeroBinding.root.visibility = View.GONE
                                mViewModel.isInputEnabled.value = true
                                mViewModel.sendTextMsg(storyZeroBinding.tvContent1.text.toString())
                            }
                            storyZeroBinding.tvContent2.clicks {
                                storyZeroBinding.root.visibility = View.GONE
                                mViewModel.isInputEnabled.value = true
                                mViewModel.sendTextMsg(storyZeroBinding.tvContent2.text.toString())
                            }
                        }
                    }
                }

                1 -> {
                    // Status 1 blocks input behind the start-story panel until its click calls
                    // createStoryAgreement.
                    mViewModel.isInputEnabled.value = false
                    KeyboardUtils.hideSoftInput(activity)
                    fragmentConversationStory1Binding?.apply {
                        tvStart.setText(R.string.start_story)
                        vsStory1.clicks {
                            mViewModel.openStory {
                                mViewModel.aiInfo?.chapter = 1
                                if (it.mode == 2) mViewModel.updateStrategyStatus(1) else mDatabind.vsStory1.root?.visibility = View.GONE
                            }
                        }
                    }
                    mDatabind.vsStory1.root?.visibility = View.VISIBLE
                }

                3 -> {
                    // The completion panel is skipped only when the story is complete and the
                    // per-mid finish flag is not yet stored; that case shows the next-chapter icon
                    // and keeps input enabled. Every other case stores the flag and shows the
                    // panel.
                    if (mViewModel.isStoryComplete() && !MmkvUtils.decodeBooleanValue(
                            CacheKeys.chapterNextPopUpsKey(mViewModel.mid),
                            false
                        )
                    ) {
                        mDatabind.ivNextChapter.setBackgroundResource(R.drawable.ic_tale_next_chapter)
                        mViewModel.nextChapterVisible.value = false
                        mViewModel.isInputEnabled.value = true
                    } else {
                        mViewModel.isInputEnabled.value = false
                        KeyboardUtils.hideSoftInput(activity)
                        fragmentConversationStory3Binding?.apply {
                            MmkvUtils.encodeValue(CacheKeys.chapterNextPopUpsKey(mViewModel.mid), true)
                            tvTips.visibility = View.GONE
                            tvTitle.setText(R.string.complete_the_chapter)
                            tvContent1.setText(R.string.keep_chatting)
                            tvContent2.setText(R.string.open_next_chapter)
                            // Keep chatting just closes the panel. The second choice closes it and
                            // opens the theme or chapter picker through clickTheme.
                            tvContent1.clicks {
                                mDatabind.vsStory3.root?.visibility = View.GONE
                                mViewModel.isInputEnabled.value = true
                            }
                            tvContent2.clicks {
                                mDatabind.vsStory3.root?.visibility = View.GONE
                                ProxyClick().clickTheme()
                            }
                        }
                        mDatabind.vsStory3.root?.visibility = View.VISIBLE
                    }
                }

                else -> {
                    mViewModel.isInputEnabled.value = true
                    mDatabind.vsStory0.root?.visibility = View.GONE
                    mDatabind.vsStory1.root?.visibility = View.GONE
                    mDatabind.vsStory3.root?.visibility = View.GONE
                }
            }
            mViewModel.storyStatus = -1
        }
        // Challenge results reuse the story panels: 1 shows the start panel, 3 shows success, 4
        // shows failure, and anything else hides the panels. finishChallenge(false) runs on every
        // path.
        mViewModel.strategyStatus.observe(this) {
            "挑战状态 $it".logI(logTag())
            when (it) {
                1 -> {
                    mViewModel.isInputEnabled.value = false
                    KeyboardUtils.hideSoftInput(activity)
                    fragmentConversationStory1Binding?.apply {
                        tvStart.setText(R.string.start_challenge)
                        vsStory1.clicks {
                            mViewModel.openChallenge()
                        }
                    }
                    mDatabind.vsStory3.root?.visibility = View.GONE
                    mDatabind.vsStory1.root?.visibility = View.VISIBLE
                }

                3 -> {
                    // Like the story check, but gated on isMsgListLoaded. With the list loaded and
                    // no stored finish flag, the result panel is skipped; for aiType 4 the
                    // next-chapter icon is shown instead, and finishChallenge is called before the
                    // early return.
                    if (mViewModel.isMsgListLoaded() && !MmkvUtils.decodeBooleanValue(
                            CacheKeys.chapterNextPopUpsKey(mViewModel.mid),
                            false
                        )
                    ) {
                        if (mViewModel.isAiType4.value) {
                            mDatabind.ivNextChapter.setBackgroundResource(R.drawable.ic_tale_next_chapter)
                            mViewModel.nextChapterVisible.value = false
                        }
                        mViewModel.isInputEnabled.value = true
                        mViewModel.finishChallenge(false)
                        return@observe
                    }
                    mViewModel.isInputEnabled.value = false
                    KeyboardUtils.hideSoftInput(activity)
                    fragmentConversationStory3Binding?.apply {
                        MmkvUtils.encodeValue(CacheKeys.chapterNextPopUpsKey(mViewModel.mid), true)
                        tvTips.visibility = View.VISIBLE
                        tvTips.text = mViewModel.strategyResultText
                        tvTitle.setText(R.string.challenge_succeed)
                        tvContent1.setText(R.string.keep_chatting)
                        // Type-4 conversations offer the next chapter through clickTheme. Other
                        // types offer to resume, which calls createAgreement again.
                        tvContent2.setText(if (mViewModel.isAiType4.value) R.string.open_next_chapter else R.string.status_resume)
                        tvContent1.clicks {
                            mDatabind.vsStory3.root?.visibility = View.GONE
                            mViewModel.isInputEnabled.value = true
                        }
                        tvContent2.clicks {
                            mDatabind.vsStory3.root?.visibility = View.GONE
                            if (mViewModel.isAiType4.value) {
                                ProxyClick().clickTheme()
                            } else {
                                mViewModel.openChallenge()
                            }
                        }
                    }
                    mDatabind.vsStory3.root?.visibility = View.VISIBLE
                }

                4 -> {
                    // Same skip rule as success. Here input is re-enabled only for type 4, and the
                    // keyboard is hidden either way.
                    if (mViewModel.isMsgListLoaded() && !MmkvUtils.decodeBooleanValue(
                            CacheKeys.chapterNextPopUpsKey(mViewModel.mid),
                            false
                        )
                    ) {
                        if (mViewModel.isAiType4.value) {
                            mDatabind.ivNextChapter.setBackgroundResource(R.drawable.ic_tale_next_chapter)
                            mViewModel.isInputEnabled.value = true
                        }
                        KeyboardUtils.hideSoftInput(activity)
                        mViewModel.finishChallenge(false)
                        return@observe
                    }
                    // A failed challenge always offers resume, which restarts through
                    // createAgreement.
                    mViewModel.isInputEnabled.value = false
                    fragmentConversationStory3Binding?.apply {
                        MmkvUtils.encodeValue(CacheKeys.chapterNextPopUpsKey(mViewModel.mid), true)
                        tvTips.visibility = View.VISIBLE
                        tvTips.text = mViewModel.strategyResultText
                        tvTitle.setText(R.string.challenge_fail)
                        tvContent1.setText(R.string.keep_chatting)
                        tvContent2.setText(R.string.status_resume)
                        tvContent1.clicks {
                            mDatabind.vsStory3.root?.visibility = View.GONE
                            mViewModel.isInputEnabled.value = true
                        }
                        tvContent2.clicks {
                            mDatabind.vsStory3.root?.visibility = View.GONE
                            mViewModel.openChallenge()
                        }
                    }
                    mDatabind.vsStory3.root?.visibility = View.VISIBLE
                }

                else -> {
                    mViewModel.isInputEnabled.value = true
                    mDatabind.vsStory1.root?.visibility = View.GONE
                    mDatabind.vsStory3.root?.visibility = View.GONE
                }
            }
            // Reached by branches 1, the panel paths of 3 and 4, and else. The early returns above
            // call finishChallenge themselves.
            mViewModel.finishChallenge(false)
        }
        activityViewModel.messageLiveData.observe(this) {
            // Acts only when the selected page is this conversation. The privacy flag is cleared
            // before the two notices are inserted, so they appear once per time the flag is set.
            // The first notice carries a color and the VIP page path.
            if (it == null) return@observe
            if (mViewModel.mid == it) {
                if (AppSettings.privacyAccepted) {
                    AppSettings.privacyAccepted = false
                    val list = ArrayList<NoticeMsgItem>()
                    list.add(NoticeMsgItem("开通会员", "#FF1AF1FF", ApiPaths.buyVipUrl()))
                    list.add(NoticeMsgItem("可免广告，还能享受金币消费7折优惠哦~"))
                    mViewModel.insertNoticeMsg(list)
                }
            }
        }
        appViewModel.changedConversations
            .observeInFragment(this) { list -> mViewModel.onConversationChanged(list) }
    }

    /**
     * Both bottom-operation layouts must use these ids; a missing id leaves its field null, and
     * later calls on it are skipped.
     */
    fun bindInputViews(view: View) {
        inputActionView = view.findViewById(R.id.cbInput)
        voiceView = view.findViewById(R.id.tvVoice)
        inputText = view.findViewById(R.id.etInput)
        openVipEditView = view.findViewById(R.id.tvOpenVipEdit)
        clothesTipsView = view.findViewById(R.id.ivClothesTips)
        quickReplyView = view.findViewById(R.id.viewQuickReply)
        inputFrame = view.findViewById(R.id.frameInput)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initList() {
        // Pull-to-refresh reloads the message list with initMsgList(false).
        refreshLayout?.setOnRefreshListener { mViewModel.getMsgList(false) }
        // In simulate mode the load and AI binders receive aiInfo and the mine binder receives the
        // current user; outside simulate mode all three receive null.
        mAdapter.register(
            LoadMsgBean::class.java,
            MsgLoadItemBinder(if (mViewModel.isSimulateMode.get()) mViewModel.aiInfo else null)
        )

        mAdapter.register(ChatMsgBean::class.java)
            .to(
                MsgAiItemBinder(
                    { getMessageList() ?: ArrayList() },
                    listener,
                    if (mViewModel.isSimulateMode.get()) mViewModel.aiInfo else null,
                    mViewModel.regenerableMsg as ObservableField<ChatMsgBean>
                ),
                MsgMineItemBinder(
                    { getMessageList() ?: ArrayList() },
                    listener,
                    if (mViewModel.isSimulateMode.get()) {
                        DiyConfigHolder.userInfo.user
                    } else {
                        null
                    },
                    mViewModel.entryType
                ),
                MsgPlotItemBinder(),
                MsgNoticeItemBinder(
                    mDatabind.mRootView,
                    getParameter
                ),
                MsgNoticeItemBinder1(
                    mDatabind.mRootView,
                    getParameter
                ), MsgPrologueItemBinder { _, result ->
                    if (result != null) {
                        if ((DiyConfigHolder.userInfo.user?.sendNum ?: 0) == 0) {
                            if (DiyConfigHolder.userInfo.vip?.isVip != true && !PackageUtils.showCoinAd) {
                                WebViewActivity.start(mActivity, ApiPaths.buyVipUrl())
                            } else {
                                mViewModel.sendTextMsg(result)
                            }
                        } else {
                            mViewModel.sendTextMsg(result)
                        }
                    } else {
                        mViewModel.insertPrologue(false)
                    }
                }).withKotlinClassLinker(ConversationFragmentInitListClosure5)
        chatRecyclerView?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(recyclerView.context)
            // Normal chats stack from the end, so a short list sits against the bottom; simulate
            // mode fills from the top.
            layoutManager.stackFromEnd = !mViewModel.isSimulateMode.get()
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mAdapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    Logger.info(logTag(), "onScrolled: $dx$dy")
                    // A negative dy during a user drag means the list is moving toward earlier
                    // rows; that movement closes the input panel.
                    if (dy < 0 &&
                        recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                    ) {
                        hideInputPanel()
                    }
                }
            })
            recyclerView.setOnTouchListener(object : View.OnTouchListener {
                var startY = 0f
                // startY of 0 is treated as unset, so the first MOVE after an UP seeds it. A move
                // below the start point, meaning the finger travels down, closes the panel.
                // Returning false leaves scrolling to the RecyclerView.
                override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                    if (event == null) return false
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startY = event.y
                        }

                        MotionEvent.ACTION_MOVE -> {
                            if (startY == 0f) {
                                startY = event.y
                            } else {
                                if (event.y > startY) {
                                    hideInputPanel()
                                }
                            }
                        }

                        MotionEvent.ACTION_UP -> {
                            startY = 0f
                        }
                    }
                    return false
                }
            })
            if (!mViewModel.isSimulateMode.get()) {
                // Only non-simulate lists call setShow with 320dp and 60f; hideInputPanel later
                // calls setShow with -1f and the same 60f.
                recyclerView.setShow(320.dp.toFloat(), 60f)
            }
        }
        // Same once-per-install tip as in the noticeLive observer, with the extra condition that
        // aiInfo is already loaded.
        if (MmkvUtils.decodeBooleanValue("is_first_conversation", true)
            && mViewModel.getAiType() != 4
            && mViewModel.aiInfo != null
            && !mViewModel.isStrategyMode.value
        ) {
            mDatabind.layoutFirstTips.visibility = View.VISIBLE
            MmkvUtils.encodeValue("is_first_conversation", false)
            viewHandler?.postDelayed({
                mDatabind.layoutFirstTips.visibility = View.GONE
            }, 5000L)
        }
    }

    /**
     * Only plot conversations have a second page, so the call does nothing for other types. The
     * default page 1 is the conversation, and the change is animated.
     */
    fun switchPage(page: Int = 1) {
        if (mDatabind.viewPager.currentItem != page && mViewModel.isStoryMode.get()) {
            mDatabind.viewPager.setCurrentItem(page, true)
        }
    }

    override fun onDestroyView() {
        // The gift animation and animators are stopped first, and the input is handed to
        // sendInputToTim. Registered message ids are cleared, the ad is destroyed and the input
        // listeners are detached, all before super runs.
        mDatabind.giftAnimation.stopAnimation(true)
        rotationAnimator?.cancel()
        rotationAnimator = null
        pulseAnimator?.cancel()
        pulseAnimator = null
        smartModeButton = null
        mViewModel.saveDraft()
        MsgIdRegistry.clearMsgIds()
        bannerAdUtil?.destroyAd()
        bannerAdUtil = null
        inputText?.setOnEditorActionListener(null)
        inputText?.onFocusChangeListener = null
        inputText?.setOnTouchListener(null)
        super.onDestroyView()
        // Clearing the handler after super drops pending tip-hiding and keyboard posts. Nulling it
        // makes every later handler?. call a no-op, so delayed work never touches views that have
        // been destroyed.
        viewHandler?.removeCallbacksAndMessages(null)
        viewHandler = null
    }

    override fun initData() {
        super.initData()
        // An empty or null callback value means the conversation cannot be opened, so the activity
        // is closed.
        mViewModel.initData(arguments) {
            if (it.isNullOrEmpty()) {
                requireActivity().finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // On pause the conversation is marked read and voice playback paused. The id saved is that
        // of the newest message not sent by the user, or null when there is none.
        TimDelegate.markConversationRead(mViewModel.chatId())
        mVoiceManager.reset()
        if (mDatabind.giftAnimation.isAnimating) mDatabind.giftAnimation.pauseAnimation()
        AppSettings.saveLatestMsgId(mViewModel.chatId(), findFirstOtherMessage()?.customMsgBean?.msgId)
    }

    override fun onResume() {
        super.onResume()
        // The guides run first, then onPageResume and the gift animation. After that come the VIP
        // notice, the banner, and notifying the activity that this page is shown.
        showDressUpDialog()
        showScrollAnim()
        mViewModel.updateSendNumState()
        mDatabind.giftAnimation.startAnimation()
        // The VIP notice check runs only for non-plot conversations and non-VIP users.
        if (!mViewModel.isStoryMode.get() && !DiyConfigHolder.isSelfVIP) {
            activityViewModel.updateAdState(mViewModel.mid)
        }
        showBannerAd()
        activityViewModel.messageLiveData.value = mViewModel.mid
        // CallActivity.callState is a static hand-off: -1 means nothing to do, 1 shows the smart
        // dialog, and 2 turns smart mode on and calls updateChatModel(2) while aiInfo.chatModel is
        // set to 1. It is reset to -1 so each result is handled only once.
        if (CallActivity.callState != -1) {
            if (CallActivity.callState == 1) {
                showSmartDialog()
            } else if (CallActivity.callState == 2) {
                mViewModel.smartModeOn.value = true
                mViewModel.chatModel()
                mViewModel.aiInfo?.chatModel = 1
            }
            CallActivity.callState = -1
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        initImmersionBar(true)
        // Exactly one of the two bottom-operation stubs is inflated, chosen by isCheckPassed. Both
        // get the lifecycle owner, the click proxy and the ViewModel, and then feed the same
        // bindInputViews.
        if (AppConfigManager.instance.isCheckPassed) {
            mDatabind.vsAuditBottomOperation.viewStub?.takeIf { !mDatabind.vsAuditBottomOperation.isInflated }?.inflate()?.let { view ->
                val bind = DataBindingUtil.bind<AuditFragmentConversationBottomOperationBinding>(
                    view
                )
                bind?.setLifecycleOwner(this@ConversationFragment)
                bind?.proxyClick = ProxyClick()
                bind?.viewModel = mViewModel
                bindInputViews(view)
            }
        } else {
            mDatabind.vsBottomOperation.viewStub?.takeIf { !mDatabind.vsBottomOperation.isInflated }?.inflate()?.let { view ->
                val bind = DataBindingUtil.bind<FragmentConversationBottomOperationBinding>(view)
                bind?.setLifecycleOwner(this@ConversationFragment)
                bind?.proxyClick = ProxyClick()
                bind?.viewModel = mViewModel
                bindInputViews(view)

            }
        }
        // The background receives brand-new ConstraintLayout params built from ScreenUtils.getScreenWidth() and
        // ScreenUtils.getScreenHeight(), which drops any constraints the layout file gave it.
        mDatabind.ivBackground.layoutParams =
            ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        inputActionView?.clicks {
            // Users who are not logged in are sent to login, and the toggle does not happen;
            // otherwise the flip drives the isStrategyChecked observer.
            if (LoginActivity.needLogin(context)) return@clicks
            mViewModel.isStrategyChecked.value = !mViewModel.isStrategyChecked.value
        }
    }

    override fun setBackListener() {
        super.setBackListener()
        // The handler exists only from here on; every handler?. post made before this point is
        // skipped.
        viewHandler = Handler(Looper.getMainLooper())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Only the IME send action calls inputEnter, and only for a logged-in user. Returning true
        // marks every editor action as handled.
        inputText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND && !LoginActivity.needLogin(context)) {
                mViewModel.sendInputText()
            }
            true
        }
        // Focusing the input moves a plot conversation to its chat page.
        inputText?.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                switchPage()
            }
        }
        // A touch-down closes the input panel. Returning false lets the EditText still take focus
        // and place the cursor.
        inputText?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideInputPanel()
            }
            false
        }
        mDatabind.mRootView.clicks {
            // A tap on the root closes the panel only when it is open.
            if (mViewModel.showMorePanel.value) {
                mViewModel.showMorePanel.value = false
            }
        }
    }

    override fun lazyLoadData() {
        // initListener and initVoiceText need the input views bound in initView. initViewPager
        // runs last because it creates the conversation page, and that page's instantiation calls
        // initList.
        super.lazyLoadData()
        initListener()
        initVoiceText()
        mViewModel.initConversation()
        initViewPager()
    }

    private fun intelligentModelsButton() {
        // The smart-mode button never appears for aiType 4, plot, simulate or chat mode; in those
        // cases an existing button is hidden.
        if (mViewModel.getAiType() == 4
            || mViewModel.isStoryMode.get()
            || mViewModel.isSimulateMode.get()
            || mViewModel.isStrategyMode.value
        ) {
            smartModeButton?.visibility = View.GONE
            return
        }
        // The button is built and added only once. Later calls just make it visible again.
        if (smartModeButton == null) {
            val tv = TextView(context)
            tv.setText(R.string.smart_mode)
            tv.textSize = 12f
            tv.setTextColor(Color.WHITE)
            val padding = 4.dp
            tv.setPadding(padding, padding, padding, padding)
            // The state selector draws a grey rounded pill when unselected and a horizontal
            // gradient pill when selected. The gradient colors depend on isCheckPassed.
            tv.background = DrawableCreator.Builder()
                .setUnSelectedDrawable(
                    DrawableCreator
                        .Builder()
                        .setCornersRadius(20.dp)
                        .setSolidColor(Color.parseColor("#FFB9C2D9"))
                        .build()
                )
                .setSelectedDrawable(
                    DrawableCreator
                        .Builder()
                        .setGradientAngle(0)
                        .setCornersRadius(20.dp)
                        .setGradientColor(
                            if (AppConfigManager.instance.isCheckPassed) ToastUtils2.getColor2(R.color.color_2b344b) else ToastUtils2.getColor2(
                                R.color.start
                            ),
                            if (AppConfigManager.instance.isCheckPassed) ToastUtils2.getColor2(R.color.color_2b344b) else ToastUtils2.getColor2(
                                R.color.end
                            )
                        )
                        .build()
                )
                .build()
            tv.compoundDrawablePadding = 1.dp
            // Tapping a selected button turns smart mode off directly. Tapping an unselected one
            // goes through showSmartDialog rather than enabling the mode at once.
            tv.clicks {
                if (tv.isSelected) {
                    mViewModel.smartModeOn.value = false
                } else {
                    showSmartDialog()
                }
            }
            // The button is centered vertically on the back button and placed 46dp in from the
            // parent's right edge.
            mDatabind.mRootView.addView(
                tv,
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToTop = mDatabind.ivBack.id
                    bottomToBottom = mDatabind.ivBack.id
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    rightMargin = 46.dp
                }
            )
            smartModeButton = tv
            // The shake hint is shown only once
            if (AppSettings.notifyEnabled()) {
                AppSettings.updateNotifyEnable(false)
                // After a 1 s delay the button rotates 0, 15, -15, 15, -15, 0 degrees over 800 ms
                // at a constant rate, once. The notify flag was cleared before that, so the shake
                // does not repeat.
                smartModeButton?.postDelayed({
                    val animator = ObjectAnimator.ofFloat(
                        smartModeButton, "rotation",
                        0f, 15f, -15f, 15f, -15f, 0f
                    )
                    animator.duration = 800L
                    animator.repeatCount = 0
                    animator.interpolator = LinearInterpolator()
                    animator.start()
                }, 1000L)
            }
        } else {
            smartModeButton?.visibility = View.VISIBLE
        }
    }


    internal fun showSmartDialog() {
        // With no smart info, requestChatModel is called directly; otherwise the description
        // dialog is shown on the parent's fragment manager.
        mViewModel.getAiSmartinfo { smartInfo ->
            if (smartInfo == null) {
                mViewModel.chatModel()
            } else {
                val instance = SmartModeDescriptionDialog()
                instance.info = smartInfo
                instance.show(parentFragmentManager, "SmartModeDescriptionDialog")
            }
        }

    }

    fun showBannerAd() {
        // A banner is considered only when banner ads are allowed, the activity's current mid
        // differs from this page's mid, and the user is not VIP. The audit and ad-enabled checks
        // below can still stop it.
        if (PackageUtils.showBannerAd && activityViewModel.lastAdCode != mViewModel.mid && !DiyConfigHolder.isSelfVIP) {
            // Banner ad slot id
            if ("YOUR_BANNER_AD_ID".isEmpty()) {
                return
            }
            if (AppConfigManager.instance.isCheckPassed) {
                return
            }
            if (!AppConfigManager.instance.isShowAllAd) {
                return
            }
            // An existing util is reused; otherwise a new one is created whose callback toggles
            // the banner. The callback ignores results once the fragment is detached or its view
            // is destroyed.
            val adUtil = bannerAdUtil ?: AdBannerUtil(activity) { show ->
                if (!isDetached && !(view == null)) {
                    bannerAdBinding?.root?.visibility = if (show) View.VISIBLE else View.GONE
                    if (show) {
                        // The banner stub is inflated on the first shown result, and its open-VIP
                        // button leads to the VIP page. After that the ad is placed into the
                        // binding's container.
                        if (mDatabind.vsBannerAd.viewStub != null && !mDatabind.vsBannerAd.isInflated) {
                            mDatabind.vsBannerAd.viewStub?.inflate()?.let { view ->
                                bannerAdBinding = FragmentConversationBannerAdBinding.bind(view)
                                bannerAdBinding?.openVip?.clicks {
                                    WebViewActivity.start(mActivity, ApiPaths.buyVipUrl())
                                }
                            }
                        }
                        bannerAdBinding?.adContainer?.let { container ->
                            bannerAdUtil?.showBannerAd(container)
                        }
                    }
                }
            }
            bannerAdUtil = adUtil
            // loadAd runs on every eligible resume, including when the util was reused.
            adUtil.loadAd()
        }
    }

    fun showDressUpDialog() {
        // Only plot conversations check this guide. The per-user value must be exactly 1; writing
        // 2 afterwards keeps it from showing again. Once the guide reports it is no longer shown,
        // the quick-reply animation may follow.
        if (mViewModel.isStoryMode.get()) {
            if (MmkvUtils.decodeIntValue("isShowMsgScrollAnim_" + DiyConfigHolder.uid, 0) == 1) {
                DialogFactory.showAnimDialog(
                    requireActivity(), "conversation_scroll_right.svga", true, true
                ) { isShow ->
                    if (!isShow) {
                        showQuickAnim()
                    }
                }
                MmkvUtils.encodeValue("isShowMsgScrollAnim_" + DiyConfigHolder.uid, 2)
            }
        }
    }

    private fun showQuickAnim() {
        // Runs only while the quick-reply flag is unset and the fragment is resumed and visible.
        // The quick-reply view is hidden before the asset is decoded.
        if (!MmkvUtils.decodeBooleanValue("isShowQuickReplyAnim") && isResumed && isVisible) {
            quickReplyView?.visibility = View.GONE
            SVGAParser.shareParser().decodeFromAssets("anim_quick_reply.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The result is checked again after decoding, because the page may have been
                    // paused meanwhile. The flag is stored only when the animation was actually
                    // added, so a skipped attempt can run on a later call.
                    if (isResumed && userVisibleHint) {
                        inputFrame?.let { layout ->
                            val svgaView = SVGAImageView(requireContext())
                            svgaView.loops = 1
                            svgaView.setImageDrawable(SVGADrawable(videoItem))
                            svgaView.scaleType = ImageView.ScaleType.CENTER_CROP
                            svgaView.fillMode = SVGAImageView.FillMode.Clear
                            svgaView.startAnimation()
                            // A tap removes the overlay and brings back the quick-reply view. A
                            // finished run also brings it back, but leaves the cleared SVGA view
                            // in the frame.
                            svgaView.clicks {
                                inputFrame?.removeView(svgaView)
                                quickReplyView?.visibility = View.VISIBLE
                            }
                            svgaView.callback = object : SVGACallback {
                                override fun onPause() {
                                }

                                override fun onFinished() {
                                    quickReplyView?.visibility = View.VISIBLE
                                }

                                override fun onRepeat() {
                                }

                                override fun onStep(frame: Int, percentage: Double) {
                                }
                            }
                            // A 40 by 50 dp overlay, vertically centered at the right edge of the
                            // input frame.
                            val params = FrameLayout.LayoutParams(40.dp, 50.dp)
                            params.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            layout.addView(svgaView, params)
                        }
                        MmkvUtils.encodeValue("isShowQuickReplyAnim", true)
                    }
                }

                override fun onError() {
                }
            })
        }
    }

    fun showScrollAnim() {
        // Only non-plot pages hosted in ConversationViewPagerFragment show this guide, and only
        // while the per-user value is 0. Writing 1 afterwards makes it a one-time guide.
        if (!mViewModel.isStoryMode.get()) {
            if (MmkvUtils.decodeIntValue("isShowConversationScrollAnim_" + DiyConfigHolder.uid, 0) == 0
                && parentFragment is ConversationViewPagerFragment
            ) {
                DialogFactory.showAnimDialog(
                    requireActivity(), "conversation_next_scroll.svga", true, true
                ) { isShow ->
                    if (!isShow) {
                        showQuickAnim()
                    }
                }
                MmkvUtils.encodeValue("isShowConversationScrollAnim_" + DiyConfigHolder.uid, 1)
            }
        }
    }

    private fun applySimulateResult(result: SimulateResult?) {
        if (result == null) return
        val binding = simulateView
        // A positive score plays the like animation, a negative one the dislike animation, and
        // zero plays neither.
        if (result.score > 0) {
            binding.svgaLike.startAnimation()
            binding.ivLikeIcon.visibility = View.GONE
        } else if (result.score < 0) {
            binding.svgaDislike.startAnimation()
            binding.ivDislikeIcon.visibility = View.GONE
        }
        // The score is added to the SimulateData object held by the LiveData, changing it in place
        // without re-posting, so bindSimulateData is not triggered. For example, 20 plus -5 gives
        // 15, and the bar is redrawn from that.
        val value = mViewModel.simulateData.value ?: return
        value.score = value.score + result.score
        updateScoreProgress(value.score, value.maxScore, value.type)
    }

    @SuppressLint("SetTextI18n")
    private fun bindSimulateData(data: SimulateData) {
        val binding = simulateView
        // Names and avatars are filled only when aiInfo is present; the target, scene and rounds
        // text are set regardless.
        mViewModel.aiInfo?.let { bean ->
            binding.tvAiName.text = bean.nickname
            ImageLoaderUtil.loadImage(binding.ivAiAvatar, bean.headPic.toImageUrl())
            ImageLoaderUtil.loadImage(
                binding.ivUserAvatar,
                DiyConfigHolder.userInfo.user?.headPic?.toImageUrl()
            )
        }
        binding.tvTarget.text = ToastUtils2.getString2(R.string.target) + data.targetText
        binding.tvScene.text = data.scene
        // The round text has the form label, space, rounds/maxRounds, for example "label 2/5".
        binding.tvRound.text =
            ToastUtils2.getString2(R.string.chat_round) + " " + data.rounds + "/" + data.maxRounds
        updateScoreProgress(data.score, data.maxScore, data.type)
    }

    fun updateScoreProgress(score: Int, maxScore: Int, type: Int) {
        // The score is clamped to the range 0 to 100, and then percent = value * 100 / maxScore
        // using integer division. For example, 30 of 60 gives 50, and 5 of 60 gives 8, which the
        // bar then lifts to 10.
        var value = score
        if (value < 0) {
            value = 0
        } else if (value > 100) {
            value = 100
        }
        val percent = value * 100 / maxScore
        // Keep a small non-zero score visible on the bar
        simulateView.progressScore.progress = if (percent in 1..9) 10 else percent
        // Type 1 picks the first label and any other type the second. The text shows the clamped
        // score over maxScore.
        simulateView.tvScore.text =
            (if (type == 1) "原谅值" else "好感值") + ": " + value + '/' + maxScore
    }

    internal fun getMessageList(): ArrayList<ChatMsgBean>? {
        // The cast assumes msgListLive holds an ArrayList of ChatMsgBean, or null.
        return mViewModel.msgList.value as ArrayList<ChatMsgBean>?
    }

    fun findFirstOtherMessage(): ChatMsgBean? {
        // The list is scanned from its end, so this returns the newest message not sent by the
        // current user.
        return getMessageList()?.reversed()?.firstOrNull { !it.imMsg.isSelf }
    }

    fun initViewPager() {
        val viewPager = mDatabind.viewPager
        viewPager.adapter = ConversationPagerAdapter()
        // Plot conversations open on page 1, the chat page, leaving page 0 reachable by swiping.
        if (mViewModel.isStoryMode.get()) {
            viewPager.currentItem = 1
        }
        // Every touch-down on the pager closes the input panel before any swipe is handled.
        viewPager.onInterceptTouchEventListener = { event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                mViewModel.showMorePanel.value = false // 用户滑动时收起
            }
        }
    }

    fun initVoiceText() {
        // Returns false when RECORD_AUDIO is already granted. Otherwise it starts a permission
        // request with the record texts and returns true.
        voiceView?.onPermissionListener = {
            if (PermissionHelp.hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO)) {
                false
            } else {
                PermissionHelp.requestPermission(
                    requireContext(),
                    mutableListOf(Manifest.permission.RECORD_AUDIO),
                    getString(R.string.record),
                    getString(R.string.permission_record)
                )
                true
            }
        }
        voiceView?.onStatusChanged = { status ->
            Logger.debug("TAG", "setEventsListener() called status: $status")
            viewHandler?.post {
                mDatabind.voiceRecordView.status = status
                when (status) {
                    // Status 1 (pressed) stops the player and fires the unread event, which makes the unread
                    // observer redraw the rows. It then starts recording, scrolls to the bottom
                    // and switches to the chat page.
                    1 -> {
                        voiceView?.text = getString(R.string.release_canceled)
                        mVoiceManager.mVoicePlayer.stop()
                        appViewModel.refreshMsgListEvent.value = true
                        mViewModel.startRecord()
                        scrollToBottom()
                        switchPage()
                    }

                    4 -> mViewModel.cancelRecord()

                    5 -> mViewModel.stopRecord()
                }
            }
        }
    }

    inner class ConversationPagerAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, childView: Any) {
            container.removeView(childView as View)
        }

        override fun getCount(): Int {
            // Plot conversations have two pages, a transparent page 0 and the chat at page 1;
            // other conversations have only the chat page.
            return if (mViewModel.isStoryMode.get()) 2 else 1
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View
            if (mViewModel.isStoryMode.get() && position == 0) {
                view = View.inflate(container.context, R.layout.layout_transparent, null)
                container.addView(view)
            } else {
                // Each instantiation of the chat page points refreshLayout, chatRecyclerView and
                // msgContentLayout at the new views and runs initList for them.
                view = View.inflate(container.context, R.layout.layout_conversation, null)
                // The root of layout_conversation must be a SwipeRefreshLayout, otherwise this
                // cast throws.
                refreshLayout = view as SwipeRefreshLayout
                chatRecyclerView = view.findViewById(R.id.mRecyclerView)
                if (mViewModel.getAiType() == 4) chatRecyclerView?.setPadding(0, 0, 0, 15.dp)
                msgContentLayout = view.findViewById(R.id.layoutMsgContent)
                initList()
                container.addView(view)
            }
            return view
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // Pages are the views themselves, so identity is what links a view to its page.
            return view == any
        }
    }

    /**
     * Click handlers used by data binding and code. The class holds no state, so creating a new
     * instance anywhere behaves the same.
     */
    inner class ProxyClick {
        fun goBack() {
            activity?.finish()
        }


        fun openClothesCreate() {
            if (LoginActivity.needLogin(context)) return
            mViewModel.showMorePanel.value = false
            mViewModel.clearDressNew()
            // Clothes creation opens with the mid and the user's sex as a string; unsupported AIs
            // only show a toast.
            if (mViewModel.isClothing()) {
                val map: MutableMap<String, String> = ArrayMap()
                map["mid"] = mViewModel.mid ?: ""
                map["gender"] = mViewModel.aiSex().toString()
                startActivity(ClothesCreateActivity::class.java, map)
            } else {
                ToastUtils2.showToastById(R.string.clothes_no_support)
            }
        }

        fun go2Mock() {
            if (LoginActivity.needLogin(context)) return
            mViewModel.clearMockNew()
            val activity = activity ?: return
            val aiInfo = mViewModel.aiInfo ?: return
            // The AI's sex picks the dialog theme; with a female AI the user courts a girl (isBoy, as
            // Explore passes it). A mode paid for opens the simulations, else the purchase dialog.
            mViewModel.showMorePanel.value = false
            LoveMasterBottomDialog(
                activity, aiInfo.sex == 1,
                ConversationFragmentProxyClickGo2MockClosure(AtomicReference(aiInfo.sex == 2), aiInfo, activity, this@ConversationFragment)
            ).show()
        }

        fun openAiInfo() {
            if (LoginActivity.needLogin(context)) return
            // Opening the info page clears this user's new-dress flag for the mid and the
            // first-insert flag. The launch goes through resultLauncher, so a RESULT_OK return
            // refreshes AI info.
            MmkvUtils.encodeValue(DiyConfigHolder.uid + "_new_dress_" + mViewModel.mid, false)
            MmkvUtils.encodeValue("first_insert_conversation_" + DiyConfigHolder.uid, false)
            mViewModel.showNewDress.set(false)
            if (mViewModel.mid != null) {
                val intent = Intent(context, AiInfoActivity::class.java)
                intent.putExtra("mid", mViewModel.mid)
                intent.putExtra("fromChannel", 1)
                intent.putExtra("aiType", mViewModel.getAiType())
                resultLauncher.launch(intent)
            }
        }

        fun resetBg() {
            if (LoginActivity.needLogin(context)) return
            mViewModel.showMorePanel.value = false
            mViewModel.refreshAiInfo()
        }

        fun showResetDialog() {
            if (LoginActivity.needLogin(context)) return
            mViewModel.showMorePanel.value = false
            // The message is picked in priority order: simulate mode, then aiType 4, then chat
            // mode, then the default background reset text. Simulate and chat mode share a
            // message.
            NormalDialog.NormalDialogBuilder(requireContext())
                .setMessage(
                    if (mViewModel.isSimulateMode.get()) ToastUtils2.getString2(R.string.simulate_reset_notice)
                    else if (mViewModel.getAiType() == 4) ToastUtils2.getString2(R.string.story_reset_notice)
                    else if (mViewModel.isStrategyMode.value) ToastUtils2.getString2(R.string.simulate_reset_notice)
                    else getString(R.string.reset_background_information_tips)
                )
                .setPositiveText(getString(R.string.reset))
                .setPositiveListener({
                    mViewModel.resetChatContext()
                }).build().show()
        }

        fun clickTheme() {
            if (LoginActivity.needLogin(context)) return
            // Type-4 conversations open the chapter picker, and a chosen chapter reloads the
            // message list. They skip the theme pops below.
            if (mViewModel.getAiType() == 4) {
                mViewModel.selectChapter(false) {
                    mViewModel.getMsgList(false)
                }
                return
            }
            mViewModel.showTips.value = false
            // Non-direct AIs with at least one imgTheme of themeType 1 get the item pop; everyone
            // else gets the plain theme pop. Both paths then switch to the chat page and close the
            // input panel.
            if (!mViewModel.isDirectAi.get()
                && !mViewModel.themeList?.imgThemes?.filter { it.themeType == 1 }.isNullOrEmpty()
            ) {
                DialogFactory.showChatThemeItemPop(
                    requireActivity(),
                    mViewModel.themeList, mViewModel.sweetInfo.value?.tag ?: ""
                ) { theme, themeId ->
                    mViewModel.sendThemeText(theme, themeId)
                }
                switchPage()
                hideInputPanel()
                return
            }
            DialogFactory.showChatThemePop(
                requireActivity(),
                mViewModel.themeList, mViewModel.sweetInfo.value?.tag ?: ""
            ) { theme, themeId ->
                mViewModel.sendThemeText(theme, themeId)
            }
            switchPage()
            hideInputPanel()
        }

        fun openSetting() {
            if (LoginActivity.needLogin(context)) return
            mViewModel.showMorePanel.value = false
            // The aiType passed is 2 for a direct AI and 1 otherwise, the same as getParameter.
            // The AI's info page holds this conversation's settings.
            AiInfoActivity.start(
                mActivity,
                mViewModel.mid ?: return,
                if (mViewModel.isDirectAi.get()) 2 else 1
            )
        }
    }

    /**
     * Created in setBackListener and cleared in onDestroyView. All delayed UI work goes through
     * it, so it is dropped together with the view.
     */
    private var viewHandler: Handler? = null
    private var rotationAnimator: ObjectAnimator? = null
    private var pulseAnimator: ObjectAnimator? = null
    /**
     * True until the first noticeLive outside simulate mode rearranges the title.
     */
    private var sweetAnimPending: Boolean = true

    private fun logTag() = "ConversationFragment"

    fun initImmersionBar(statusDarkMode: Boolean) {
        // Whenever the soft keyboard pops up, the list scrolls to the bottom so the newest message
        // stays in view.
        ImmersionBar.with(this)
            .statusBarDarkFont(statusDarkMode)
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, _ ->
                if (isPopup) {
                    scrollToBottom()
                }
            }
            .init()
    }

    private fun scrollToBottom() {
        // Scrolls only when there are at least two rows; for example, with 10 rows it goes to
        // position 9.
        val size = mAdapter.items.size
        if (size > 1) chatRecyclerView?.scrollToPosition(size - 1)
    }

    private fun hideInputPanel() {
        // Closes the panel and calls setShow(-1f, 60f) on the list; list scrolls and input touches
        // call this.
        mViewModel.showMorePanel.value = false
        chatRecyclerView?.setShow(-1f, 60f)
    }
}
