/*
 * Shows a swipeable stack of AI companion cards and, after a stretch with no touches, plays an
 * intro SVGA animation over the stack. The view model's friends list feeds a MultiTypeAdapter that
 * CardLayoutManager and CardStackCallback lay out and swipe. A swipe starts the banner of the new
 * front card. A card click goes through onItemSelected, which opens a chat, chooses the friend,
 * asks for confirmation or opens a web page, depending on vip status and config. The fields
 * touching, idleRunnable and displayState decide whether the idle timer runs, and a stored flag
 * stops the intro from being scheduled again once it has played.
 */
package com.prinerix.ailover.friend

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.base.BaseItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentFriendBinding
import com.torletor.chatbot.databinding.ItemFriendBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.friend.itembinder.FriendItemBinder
import com.prinerix.ailover.friend.stackcard.CardLayoutManager
import com.prinerix.ailover.friend.stackcard.CardStackCallback
import com.prinerix.ailover.friend.stackcard.utils.ReItemTouchHelper
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.web.WebViewActivity
import app.config.AppConfigManager
import app.config.ConfigProvider
import app.config.DiyConfigHolder
import swipecard.CardAnimator
import swipecard.OnCardSwipeListener
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2

class FriendFragment : BaseFragment<FriendViewModel, FragmentFriendBinding>() {
    var adapter: MultiTypeAdapter? = null
    var itemBinder: FriendItemBinder? = null
    var idleRunnable: Runnable? = null
    // 是否处于交互状态，决定是否计时播放引导 SVGA
    private var touching: Boolean = false
    private val sexString: String by lazy {
        ToastUtils2.getString(if (!DiyConfigHolder.isUserMale) R.string.man else R.string.woman)
    }
    /**
     * 0 fades the views in, 1 shows the list with the front card's buttons hidden, and 2 is the
     * default that starts the idle timer; starting at 2 means initView applies the default.
     */
    private var displayState = 2

    override fun createObserver() {
        super.createObserver()
        // The first emission builds the card stack; later emissions only refresh the existing
        // adapter.
        mViewModel.friendsLoaded.observe(this) {
            if (adapter == null) {
                initCard()
            } else {
                adapter?.notifyDataSetChanged()
            }
        }

        mViewModel
            .chosenFriend
            .observe(this) {
                // Choosing a friend opens its conversation, keyed by mid as a string.
                ConversationActivity.start(requireContext(), it.mid.toString())
            }

        appViewModel.userInfoUpdated.observeInFragment(this) {
            mViewModel.loadCachedFriends()
        }

        appViewModel
            .userInfoUpdated
            .observeInFragment(this) {
                mViewModel.refreshUserCounts()
            }

        appViewModel
            .userInfoUpdated
            .observeInFragment(this) {
                mViewModel.refreshUserCounts()
            }
    }

    /**
     * The card at adapter position 0 is treated as the front card; this returns null when that
     * holder isn't laid out or doesn't carry an ItemFriendBinding.
     */
    fun getCurrentItemBinding(): ItemFriendBinding? {
        // 取位置 0 的卡片
        val firstVisiblePosition =
            mDatabind.recyclerView.findViewHolderForAdapterPosition(0)

        if (firstVisiblePosition is BaseItemViewBinder.BaseBinderViewHolde<*>) {
            val binding = firstVisiblePosition.binding
            if (binding is ItemFriendBinding) {
                return binding
            }
        }

        return null
    }

    fun initCard() {
        adapter = MultiTypeAdapter()
        // The binder reports each click with the card's old position, which onItemSelected uses to
        // ignore cards that aren't at position 1.
        itemBinder = FriendItemBinder {oldPos: Int, itemBean: FriendAIListItemBean -> onItemSelected(oldPos, itemBean) }
        adapter?.register(FriendAIListItemBean::class.java,
            itemBinder!!
        )

        var cardAnimator = CardAnimator()
        // 在 Adapter 初始化时设置回调
        cardAnimator.setOnSwipeListener(object : OnCardSwipeListener<FriendAIListItemBean> {
            override fun onSwipeCleared() {
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                item: FriendAIListItemBean,
                direction: Int
            ) {
                // After a swipe, the card now at position 0 starts its banner.
                playCurrentItem()
            }

            override fun onSwiping(
                viewHolder: RecyclerView.ViewHolder,
                dx: Float,
                dy: Float,
                direction: Int
            ) {
            }

        })

        // The callback receives the same mViewModel.friends list that is later set as the
        // adapter's items, and the layout manager and callback share one CardAnimator so its swipe
        // listener fires.
        var cardCallback = CardStackCallback(mDatabind.recyclerView, mViewModel.friends, cardAnimator)
        val callback = CardLayoutManager(ReItemTouchHelper( cardCallback), cardAnimator)

        mDatabind.recyclerView.layoutManager = callback
        adapter?.items = mViewModel.friends

        mDatabind.recyclerView.adapter = adapter
    }

    // 控制分隔视图、卡片列表的透明度及卡片按钮的显隐
    fun setViewsVisible(visible: Boolean) {
        // Alpha 0 hides the dividers and list but keeps their layout space, while the front card's
        // buttons are removed with GONE.
        val alpha = if (visible) 1f else 0f
        mDatabind.firstDivider.setAlpha(alpha)
        mDatabind.secondDivider.setAlpha(alpha)
        mDatabind.recyclerView.setAlpha(alpha)
        getCurrentItemBinding()?.let {
            (if (visible) View.VISIBLE else View.GONE).also { visibility ->
                it.tvChat.visibility = visibility
                it.tvToInfo.visibility = visibility
            }
        }
    }

    private fun onItemSelected(oldPos:Int,itemBean: FriendAIListItemBean) {
        // Only the card at position 1 reacts. A friend already chosen opens the chat. With
        // vipStatus 1 and multiAI, or with any other vipStatus, the friend is chosen directly.
        // With vipStatus 1, no multiAI and a friend already chosen, a toast is shown and web page
        // 6 opens. Otherwise a confirmation dialog is shown first.
        if(oldPos == 1){
            if(itemBean.isChoose){
                mViewModel.chosenFriend.setValue(itemBean)
            }else{
                if(mViewModel.vipStatus.get() == 1 && AppConfigManager.instance.config.multiAI){
                    mViewModel.chooseFriend(itemBean)
                }else if(mViewModel.vipStatus.get() == 1){
                    if(mViewModel.hasChosen) {
                        ToastUtils2.showToast(R.string.select_toast)
                        WebViewActivity.start(
                            mActivity,
                            ApiPaths.pageUrl(6))
                    }else{
                        NormalDialog.NormalDialogBuilder(mActivity)
                            .setMessage(ToastUtils2.formatString(R.string.friend_select_tips,itemBean.nickName,sexString))
                            .setPositiveTextRes(R.string.confirm)
                            .setPositiveListener { onDialogConfirm(itemBean, it) }
                            .setNegativeTextRes(R.string.cancel)
                            .build()
                            .show()
                    }
                }else{
                    mViewModel.chooseFriend(itemBean)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.titleText.text = ToastUtils2.formatString(R.string.select_like,sexString)
        // Falls back to the string resource when either the config or its aiDisclaimer is null.
        mDatabind.tipsText.text = ConfigProvider.getUserBaseConfig()?.aiDisclaimer ?: ToastUtils2.getString(R.string.select_like_tips)
        // Applied here because setDisplayState returns early while there is no view, so the stored
        // state takes effect only now.
        setDisplayState(displayState)
        // 监听 SVGA 播放容器触摸事件，判定为交互开始
        mDatabind.svgaView.setOnTouchListener { v, event -> onTouchStart(v, event) }

    }

    // 统一交互状态处理：取消待执行的引导动画，并按需重新计时
    fun setTouching(b: Boolean) {
        // Every call first cancels any pending intro, so each touch restarts the countdown and
        // setTouching(false) simply stops it. Once idleRunnable exists, every call also stops the
        // SVGA and restores the cards.
        touching = b
        idleRunnable?.let {
            handler.removeCallbacks(it)
            // 恢复 SVGA 视图与卡片显示
            mDatabind.svgaView.stopAnimation(true)
            setViewsVisible(true)
        }
        // The timer is only armed while touching, before the intro has played, and in state 2; in
        // states 0 and 1 no intro is scheduled.
        if (touching && !MmkvUtils.getBoolean("is_no_operational_delay") && displayState == 2) {
            if (idleRunnable == null) {
                idleRunnable = Runnable {
                    playIntroSvga()
                }
            }
            // 引导 SVGA 尚未播放过时，无操作 5.1 秒后开始播放
            handler.postDelayed(idleRunnable!!, 5100)
        }


    }

    fun setDisplayState(state: Int){
        displayState = state
        // Before onCreateView the state is only stored, because mDatabind isn't ready yet.
        if(view == null){
            return
        }
        when (displayState) {
            0 -> {
                fadeInView(mDatabind.firstDivider, 300)
                fadeInView(mDatabind.secondDivider, 600)
                fadeInView(mDatabind.recyclerView, 900)
                mDatabind.recyclerView.visibility = View.INVISIBLE

            }
            1 -> {
                mDatabind.recyclerView.visibility = View.VISIBLE
                getCurrentItemBinding()?.let { binding ->
                    binding.tvChat.visibility = View.INVISIBLE
                    binding.tvToInfo.visibility = View.INVISIBLE
                }
            }
            2 -> {
                setViewsVisible(true)
                // 进入默认状态后按交互状态开始计时
                setTouching(true)
            }
        }
    }

    //播放当前Item
    fun playCurrentItem() {
        itemBinder?.startBanner(getCurrentItemBinding())
    }
    //停止当前Item
    fun stopCurrentItem() {
        itemBinder?.stopBanner(getCurrentItemBinding())
    }

    // 通用方法：淡入并放大
    private fun fadeInView(view: View, startDelay: Long) {
        // With delays of 300, 600 and 900 ms and an 800 ms duration, the recyclerView finishes its
        // fade last, at 1700 ms.
        val animatorSet = AnimatorSet().apply {
            val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            val scaleXIn = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f)
            val scaleYIn = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)

            play(fadeIn).with(scaleXIn).with(scaleYIn)
            setStartDelay(startDelay)
            setDuration(800)
            setInterpolator(DecelerateInterpolator())
        }

        animatorSet.start()
    }



    override fun onPause() {
        // Stopping the banner and cancelling the timer keeps the intro and the banner from running
        // while the page is in the background.
        stopCurrentItem()
        super.onPause()
        // 离开页面时标记为未处于交互状态
        setTouching(false)
    }

    override fun onResume() {
        super.onResume()
        // On return, the front card's banner restarts and the idle countdown begins again.
        playCurrentItem()
        // 回到页面默认视为处于交互状态
        setTouching(true)
    }

    // 统一触摸监听：任意触摸事件都视为处于交互状态，不消费事件
    private fun onTouchStart(v: View, event: MotionEvent) :Boolean {
        setTouching(true)
        // Returning false leaves the touch to the view's normal handling, so this only observes
        // it.
        return false
    }

    private fun onDialogConfirm(item: FriendAIListItemBean, dialog: View) {
        // 用户点击确认后再去发起选择
        mViewModel.chooseFriend(item)
    }

    // 无操作超时后播放引导 SVGA
    private fun playIntroSvga(){
        // The asset is picked on the opposite of the user's gender, the same test sexString uses.
        SVGAParser.shareParser().decodeFromAssets(
            if(!DiyConfigHolder.isUserMale) "friend3_man.svga" else "friend3_woman.svga",
            VideoCallback(this)
        )
    }

    // 引导 SVGA 解析回调
    class VideoCallback(f: FriendFragment) : SVGAParser.ParseCompletion {
        /**
         * Holds the fragment so that parse results can reach its views and its touching flag.
         */
        private val fragment = f

        override fun onError() {
            // On a parse failure the cards stay shown and the flag is not set, so a later idle
            // period can try again.
            fragment.setViewsVisible(true)
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            // touching may have turned false while parsing, for example after onPause. In that
            // case nothing plays and the flag stays unset.
            if(!fragment.touching){
                return
            }
            // The flag is stored before playback starts, so no later setTouching call schedules
            // the intro again.
            MmkvUtils.put("is_no_operational_delay", true)
            fragment.mDatabind.svgaView.setImageDrawable(SVGADrawable(videoItem))
            fragment.mDatabind.svgaView.startAnimation()
            // The cards are hidden while the intro plays; the next setTouching call stops the
            // animation and shows them again.
            fragment.setViewsVisible(false)
        }
    }
}
