/*
 * Shows home cards in a vertical list whose adapter shares `viewModel.cardList`, loading pages
 * through `HomeCardViewModel` and filtering by the sex held in the parent fragment's
 * `HomeViewModel`. App-wide events remove or update cards in place, and the visible card's holder
 * auto-scrolls while the list is idle. On the first resume a guide dialog (state 1) drives the
 * list's scrolling. After the guide, 5.1 s without a new touch shows a one-time dialog (state 3).
 * `initListener` sets the sex and issues the first load before it sets `canLoadMore`, which lets
 * reloads and paging run.
 */
package com.prinerix.ailover.home

import android.animation.AnimatorSet
import com.zenlenix.lib.ext.argumentInt
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.util.MmkvUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.databinding.FragmentHomeCardBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.HomeCardStterDialog
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.ui.ConversationActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * 首页
 */
class HomeCardFragment : BaseFragment<HomeCardViewModel, FragmentHomeCardBinding>() {
    /**
     * Built in initView. It stays null before then, so the calls on it that use ?. do nothing.
     */
    private var viewBinder: HomeCardViewBinder? = null
    internal var adapter = MultiTypeAdapter()
    internal fun logTag() = "HomeCardFragment"
    /**
     * Read from the fragment arguments with a default of 1. It is passed to every load and refresh
     * and to the conversation screen.
     */
    var page by argumentInt("page", 1)
    /**
     * Stays false until initListener has issued the first load. It gates the layoutType reload and
     * the near-end paging in findCurrentViewHolder.
     */
    private var canLoadMore = false
    val snapHelper = PagerSnapHelper()
    var stepDialog: HomeCardStterDialog? = null
    /**
     * Int.MAX_VALUE means normal mode and 0 means the first-run guide is pending. onResume decides
     * which.
     */
    private var step = Int.MAX_VALUE
    private var isTouchActive = false
    private var operationalDelayRunnable: Runnable? = null

    /**
     * 从父 Fragment 获取共享的 HomeViewModel
     */
    private val mHomeViewModel: HomeViewModel? by lazy {
        // A missing parent, or any exception from the provider, yields null. The layoutType
        // observer and the sex seeding in initListener are then skipped.
        try {
            if (parentFragment != null) {
                ViewModelProvider(requireParentFragment())[HomeViewModel::class.java]
            } else {
                null
            }
        } catch (e: Exception) {
            // 如果获取失败，返回 null
            null
        }
    }


    override fun createObserver() {
        super.createObserver()
        // 监听 layoutType 变化，当类型改变时重新加载数据
        mHomeViewModel?.layoutType?.observe(this) { type ->
            viewModel.sex = type
            // Reloads from the start, with the second argument true, only once the first load has
            // been issued.
            if (canLoadMore) viewModel.loadData(page, true)
        }
        viewModel.loadedCount.observe(this) { i ->
            mDatabind.refreshLayout.finishRefresh()
            val size = viewModel.cardList.size
            // For a value other than the list size, the value is the count appended at the end.
            // For example, size 30 and value 10 inserts positions 20 to 29. A value equal to the
            // size means the whole list is new: it is fully rebound and the empty views are
            // toggled.
            if (i == null || i != size) {
                adapter.notifyItemRangeInserted(viewModel.cardList.size - i!!, i)
            } else {
                val visibility = if (viewModel.cardList.isEmpty()) View.VISIBLE else View.GONE
                mDatabind.tvEmpty.visibility =  visibility
                mDatabind.tvNotify.visibility =  visibility
                updateViewsAlpha(true)
                adapter.notifyDataSetChanged()
            }
        }
        appViewModel.chatRemovedEvent.observeInFragment(this) { analysisAction ->
            for (i in viewModel.cardList.size - 1 downTo 0) {
                if (viewModel.cardList[i].mid.toString() == analysisAction) {
                    viewModel.cardList.removeAt(i)
                    adapter.notifyItemRemoved(i)
                }
            }
        }
        appViewModel.roleImageChangeEvent.observeInFragment(this) { homeAction ->
            for (i in viewModel.cardList.size - 1 downTo 0) {
                if (viewModel.cardList[i].mid.toString() == homeAction.mid) {
                    // Swaps the first background image for the new one, so bgImages must hold at
                    // least one entry.
                    viewModel.cardList[i].bgImages.removeAt(0)
                    viewModel.cardList[i].bgImages.add(0,homeAction.image)
                    viewModel.cardList[i].image =homeAction.image
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    private fun findCurrentViewHolder(): HomeCardViewBinder.HomeCardViewHolde? {
        // Treats the last completely visible item as the current card.
        val visibleIndex =
            (mDatabind.recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        if (visibleIndex == RecyclerView.NO_POSITION) return null
        // Prefetches near the end. For example, with 20 cards, index 18 passes 18 > 17 and loads
        // the next page.
        if (canLoadMore && visibleIndex > viewModel.cardList.size - 3) viewModel.loadData(
            page
        )
        return mDatabind.recyclerView.findViewHolderForLayoutPosition(visibleIndex) as? HomeCardViewBinder.HomeCardViewHolde?
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment restarts auto-scroll or the guide, and hiding it stops them through
        // setStep's else branch.
        setStep(step)
    }

    override fun onPause() {
        // Stops auto-scroll and the idle timer before the fragment pauses.
        resetCurrentHolder()
        operationalDelay(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The first resume finds the flag absent, writes it and sets step 0 to show the guide.
        // Because the flag is written at once, the guide appears only once even if it is
        // interrupted.
        step = if (MmkvUtils.getBoolean(
                "is_guide"
            )
        ) Int.MAX_VALUE else {
            MmkvUtils.put(
                "is_guide",
                true,
            )
            0
        }
        setStep(step)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // Card click: when no login is needed, opens the conversation list at the clicked card's
        // index, found by mid (-1 if absent), along with the paging, sex and round state.
        viewBinder = HomeCardViewBinder {
            if (!LoginActivity.needLogin(requireContext())) {
                val list = viewModel.toConversationItems()
                ConversationActivity.startFromList(
                    requireContext(),
                    list,
                    list.indexOfFirst { d -> d.mid == it.mid.toString() },
                    viewModel.page,
                    page,
                    viewModel.sex,
                    viewModel.round
                )
            }
        }
        adapter.register(HomeListBean::class.java,  viewBinder!!)
        // The adapter holds the same list object, so every change to cardList must be followed by
        // a notify call, as the observers do.
        adapter.items = viewModel.cardList
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(mDatabind.recyclerView.context)
        mDatabind.recyclerView.adapter = adapter
        mDatabind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                " onScrollStateChanged  $newState".logInfo(logTag())
                when (newState) {
                    // With the elvis, auto-scroll starts only when no stepDialog is open.
                    RecyclerView.SCROLL_STATE_IDLE -> stepDialog ?: viewBinder?.startAutoScroll(
                        findCurrentViewHolder()
                    )

                    RecyclerView.SCROLL_STATE_SETTLING -> resetCurrentHolder()
                    RecyclerView.SCROLL_STATE_DRAGGING -> resetCurrentHolder()
                }
            }
        })
        // Load-more on the refresh layout is off because paging is triggered from
        // findCurrentViewHolder.
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.refreshLayout.setOnRefreshListener {
            viewModel.refresh(page)
        }
        mDatabind.tvNotify.setOnDebouncedClick{
            mDatabind.refreshLayout.autoRefresh()
        }
        // Each touch on viewDivider restarts the idle timer. Returning false leaves the touch
        // unconsumed.
        mDatabind.viewDivider.setOnTouchListener { _, _ ->
            operationalDelay(true)
            false
        }
    }

    /**
     * 闲置延迟：触摸首页卡片后 5.1 秒内没有新的触摸时，弹出一次操作引导（复用 [HomeCardStterDialog]）。
     * 每次触摸都会重置定时器；展示过一次后不再触发。
     */
    private fun operationalDelay(active: Boolean) {
        // Runs only in normal mode, after the guide.
        if (step != Int.MAX_VALUE) return
        isTouchActive = active
        // Cancels a pending post, dismisses any open dialog and restores the overlay alpha before
        // rearming.
        operationalDelayRunnable?.let {
            handler.removeCallbacks(it)
            stepDialog?.dismiss()
            updateViewsAlpha(true)
            stepDialog = null
        }
        // Set when the idle dialog fires, so that dialog appears at most once.
        if (MmkvUtils.getBoolean("is_no_operational_delay")) {
            operationalDelayRunnable = null
            return
        }
        if (active) {
            // Built once and reposted on each touch.
            if (operationalDelayRunnable == null) {
                operationalDelayRunnable = Runnable {
                    if (isTouchActive && isResumed) {
                        // Written before show, so a failed show is not retried.
                        MmkvUtils.put("is_no_operational_delay", true)
                        val currentVisibleIndex = AtomicReference<Int?>(
                            (mDatabind.recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                        )
                        // Detaches the snap helper so the dialog's progress can scroll freely.
                        // setStep reattaches it.
                        snapHelper.attachToRecyclerView(null)
                        stepDialog = HomeCardStterDialog()
                        stepDialog?.setState(3)
                        stepDialog?.stepListener = HomeCardFragmentOperationalDelayClosure2x1(this@HomeCardFragment)
                        // Boxes mutable state shared with the listener objects.
                        val lastProgress = AtomicReference<Float?>(0f)
                        stepDialog?.progressListener = (
                            HomeCardFragmentOperationalDelayClosure2x2(
                                this@HomeCardFragment,
                                currentVisibleIndex,
                                lastProgress
                            )
                        )
                        try {
                            stepDialog?.show(parentFragmentManager, "steer")
                        } catch (e: Exception) {
                            "延迟动效 show 失败 $e".logError(logTag())
                        }
                    }
                }
            }
            // Every active call posts the runnable again with a 5100 ms delay.
            handler.postDelayed(operationalDelayRunnable!!, 5100L)
        }
    }

    override fun initListener() {
        super.initListener()
        // the first load asks the sex that Home's layout type holds (the guest's choice), which its observer hands on only after this
        mHomeViewModel?.layoutType?.value?.let { viewModel.sex = it }
        viewModel.loadData(page, true)
        // Set only after the first load, enabling reloads and paging.
        canLoadMore = true
    }

    private fun resetCurrentHolder() {
        viewBinder?.stopAutoScroll(findCurrentViewHolder())
    }

    internal fun updateViewsAlpha(show: Boolean) {
        // The overlay stays hidden when the list is empty, even if show is true.
        val alpha = if (show && viewModel.cardList.isNotEmpty()) 1f else 0f
        mDatabind.viewOne.alpha = alpha
        mDatabind.viewTwo.alpha = alpha
        mDatabind.shadowLayout.alpha = alpha
    }

    private fun setStep(step: Int) {
        this.step = step
        "step $step  isResumed ${isResumed}   isHidden ${isHidden} ".logInfo(logTag())

        // Needs no load in progress and a resumed, visible fragment. Otherwise auto-scroll and the
        // idle timer are stopped.
        if (!viewModel.isLoading && isResumed && !isHidden) {
            if (step != 0) {
                snapHelper.attachToRecyclerView(mDatabind.recyclerView)
                updateViewsAlpha(true)
                val holder = findCurrentViewHolder()
                if (isResumed && !isHidden) {
                    viewBinder?.startAutoScroll(holder)
                } else {
                    viewBinder?.stopAutoScroll(holder)
                }
                // Arms the idle timer for normal mode.
                operationalDelay(true)
            } else {
                // Prevents a second guide when setStep runs again while the guide is open.
                if (stepDialog == null) {
                    // Starts on the second card and fades in the overlay views after delays of
                    // 300, 600 and 900 ms.
                    mDatabind.recyclerView.scrollToPosition(1)
                    animateIn(mDatabind.viewOne, 300)
                    animateIn(mDatabind.viewTwo, 600)
                    animateIn(mDatabind.shadowLayout, 900)
                    stepDialog = HomeCardStterDialog()
                    stepDialog?.setState(1)
                    // Step 2 returns to the first card and hides tvChat 100 ms later, once the
                    // holder is laid out. Any other step ends the guide: tvChat is shown again and
                    // setStep switches to normal mode.
                    stepDialog?.stepListener = {
                        if (it == 2) {
                            mDatabind.recyclerView.scrollToPosition(0)
                            handler.postDelayed({
                                findCurrentViewHolder()?.binding?.let { binding -> binding.tvChat.visibility = View.INVISIBLE }
                            }, 100)
                        } else {
                            findCurrentViewHolder()?.binding?.let { binding -> binding.tvChat.visibility = View.VISIBLE }
                            stepDialog = null
                            setStep(Int.MAX_VALUE)
                        }
                    }
                    // Holds the last progress. Each update scrolls by the change times
                    // slideDistance (200 if there is no dialog). For example, going from 0 to 0.25
                    // scrolls by -50. A progress of Int.MAX_VALUE smooth-scrolls to position 1 and
                    // resets dy.
                    var dy = 0f
                    stepDialog?.progressListener = { step, progress ->
                        if (step == 1 && !viewModel.isLoading) if (progress == Int.MAX_VALUE.toFloat() && adapter.items.size > 1) {
                            mDatabind.recyclerView.smoothScrollToPosition(1)
                            dy = 0f
                        } else {
                            mDatabind.recyclerView.smoothScrollBy(
                                0,
                                ((dy - progress) * (stepDialog?.slideDistance
                                    ?: 200)).toInt(),
                                null,
                                0
                            )
                            dy = progress
                        }
                    }
                    stepDialog?.show(parentFragmentManager, "steer")
                }

            }
        } else {
            resetCurrentHolder()
            operationalDelay(false)
        }
    }

    /**
     * The duration argument becomes the start delay. Each animation runs for a fixed 800 ms,
     * scaling from 0.8 and fading from 0.
     */
    private fun animateIn(view: View, duration: Long) {
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)

        val animatorSet = AnimatorSet().apply {
            play(fadeIn).with(scaleX).with(scaleY)
            startDelay = duration
            setDuration(800)
            interpolator = DecelerateInterpolator()
        }
        animatorSet.start()
    }
}
