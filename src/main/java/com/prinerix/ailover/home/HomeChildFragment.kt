/*
 * Shows one tab of the home feed as a staggered grid of character cards mixed with feed ads, and
 * plays video previews for the cards that are on screen. The list lives in the view model's
 * dataList, which the adapter shares; the view model reports changes through itemCountLiveData,
 * and this fragment turns each report into the matching adapter notification. Scrolling near the
 * end loads the next page early. Each scroll stop, resume or data change schedules a single video
 * check through delayVideoCheck, which hands a playlist to videoPlayerManager. Like, delete and
 * outfit changes made elsewhere are applied to the matching cards in place.
 */
package com.prinerix.ailover.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenlenix.lib.util.ToastUtils2
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentHomeChildBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.msg.widget.CenterCropTextureView
import com.prinerix.ailover.util.Logger
import com.prinerix.ailover.util.VideoPlayerManager

class HomeChildFragment :
    BaseFragment<HomeChildViewModel, FragmentHomeChildBinding>() {

    companion object {
        private const val TAG = "HomeChildFragment"
        /**
         * The tab number travels in the arguments under "TAB", and initParams reads it back with a
         * default of 1.
         */
        fun newInstance(tab: Int): HomeChildFragment {
            val intent = HomeChildFragment()
            val bundle = Bundle()
            bundle.putInt("TAB", tab)
            intent.arguments = bundle
            return intent
        }
    }

    /**
     * Resolved once on first use; it stays null when the fragment has no parent or when the lookup
     * throws, and every use is null-safe.
     */
    private val parentViewModel: HomeViewModel? by lazy {
        try {
            if (this.parentFragment != null) {
                ViewModelProvider(requireParentFragment())[HomeViewModel::class.java]
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }
    }

    override fun loadArguments() {
        super.loadArguments()
        viewModel.adPage = arguments?.getInt("TAB", 1) ?: 1
    }

    override fun observeData() {
        super.observeData()
        // Before initListener sets isStarted, a layout change only resets the list type; after
        // that it also reloads the list.
        parentViewModel?.layoutType?.observe(this) {
            viewModel.resetListType(it)
            if (isStarted) {
                viewModel.loadAiList(requireActivity())
            }
        }
        viewModel.showAdLiveData.observe(this) {
            binding.refreshLayout.setNoMoreData(it)
        }

        // 数据改变广播
        viewModel.itemCountLiveData.observe(this) {
            // Any count clears loadingMore, so the scroll listener may request another page.
            loadingMore = false
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore(true)
            binding.tvEmpty.visibility = if (viewModel.dataList.isEmpty()) View.VISIBLE else View.GONE
            // Zero means the list was replaced: the threshold is reset so early loading starts
            // over, everything is rebound, and the scroll back to the top waits 200 ms so it runs
            // after the rebind.
            if (it == 0) {
                lastVisiblePosition = -1
                binding.recyclerView.adapter?.notifyDataSetChanged()
                handler.postDelayed({ binding.recyclerView.scrollToPosition(0) }, 200)
            } else if (it > 0) {
                // A positive count is the number of items appended at the end, so with 30 items
                // and a count of 10 the range 20..29 is inserted.
                val startPos = viewModel.dataList.size - it
                binding.recyclerView.adapter?.notifyItemRangeInserted(startPos, it)
            }
            Logger.info(TAG, " notify data")
            //检测默认播放
            delayVideoCheck(1000)
        }

        // 点赞状态同步
        appViewModel.likeStateSynLiveData.observeInFragment(this) {
            val size = viewModel.dataList.size
            for (position in 0 until size){
                val bean = viewModel.dataList[position]
                // Only the first card with this mid is changed, and the "isLike" payload lets the
                // binder update just that part of the card.
                if(bean is HomeListBean && bean.mid == it.mid){
                    bean.likeNum = it.likeNum
                    bean.isLike = it.isLike
                    adapter.notifyItemChanged(position, "isLike")
                    break
                }
            }
        }
        // 删除同步
        appViewModel.chatRemovedEvent.observeInFragment(this) {
            val size = viewModel.dataList.size
            for (position in 0 until size){
                val bean = viewModel.dataList[position]
                // Ids arrive as strings, so mid is compared through toString; the loop stops right
                // after removeAt so no shifted index is read.
                if(bean is HomeListBean && bean.mid.toString() == it){
                    viewModel.dataList.removeAt(position)
                    binding.recyclerView.adapter?.notifyItemRemoved(position)
                    break
                }
            }
        }

        // 换装同步
        appViewModel.roleImageChangeEvent.observeInFragment(this) {
            val size = viewModel.dataList.size
            // No break here, so every card with this mid gets the new image.
            for (position in 0 until size){
                val bean = viewModel.dataList[position]
                if(bean is HomeListBean && bean.mid.toString() == it.mid){
                    bean.image = it.image
                    adapter.notifyItemChanged(position)
                }
            }
        }

        // 模式变为false时移除非列表项
        appViewModel.changeChatModeLiveData.observeInFragment(this) {
            if (!it) {
                viewModel.removeNonListBeans()
            }
        }
    }

    var adapter = MultiTypeAdapter()
    var lastVisiblePosition = -1

    private var isStarted = false

    override fun initView(savedInstanceState: Bundle?) {
        //---------适配器---------
        adapter.register(
            HomeListBean::class.java,
            HomeChildViewBinder(
                { homeListBean, _ ->
                    viewModel.aiLike(homeListBean)
                },
                {bean ->
                    ConversationActivity.startFromList(requireContext(), viewModel.conversationItems, viewModel.conversationItems.indexOfFirst { it.mid == bean.mid.toString()}, viewModel.listPage, viewModel.adPage, viewModel.listType, viewModel.refreshCount)
                }
            )
        )
        adapter.register(TTFeedAd::class.java, FeedAdItemBinder(){bean ->
            val position = viewModel.dataList.indexOf(bean)
            if (position >= 0){
                viewModel.dataList.removeAt(position)
                binding.recyclerView.adapter?.notifyItemRemoved(position)
            }
        })
        // The adapter holds the view model's list itself, so every change to dataList must be
        // followed by a notify call made here.
        adapter.items = viewModel.dataList
        val layoutManager = binding.recyclerView.layoutManager as StaggeredGridLayoutManager
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS;
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    delayVideoCheck(100)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as StaggeredGridLayoutManager
                val lastVisibleItemPositions = lm.findLastVisibleItemPositions(null)
                // With several spans this takes the last span's entry, and -1 when nothing is laid
                // out.
                val lastVisibleItemPosition = lastVisibleItemPositions.lastOrNull()?:-1

                // lastVisiblePosition only grows, so each new furthest position is checked once
                // and scrolling back up never triggers a load.
                if (lastVisiblePosition < lastVisibleItemPosition) {
                    lastVisiblePosition = lastVisibleItemPosition
                    val totalItemCount = adapter.itemCount
                    Logger.debug(TAG,"onScrolled: lastVisiblePos=${lastVisiblePosition},totalCount=$totalItemCount")
                    // With 20 items and the last visible at 16, restCount is 4, which is within
                    // 0..5, so the next page is requested early, provided no refresh is running,
                    // no load is pending and showAdLiveData is false.
                    var restCount = totalItemCount - lastVisiblePosition
                    if (restCount in 0..5
                        && binding.refreshLayout.getState() == RefreshState.None
                        && !loadingMore && !viewModel.showAdLiveData.value) {
                        Logger.debug(TAG,"onScrolled: 提前加载")
                        loadingMore = true
                        viewModel.loadAiList(requireActivity(), false)
                    }
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            // Any pending check is dropped and the player released before reloading, so no video
            // stays tied to a view whose item is about to change.
            handler.removeCallbacks(videoCheckRunnable)
            //释放正在播放的视频资源
            videoPlayerManager?.releasePlayer()
            viewModel.loadAiList(requireActivity())
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // loadingMore keeps this from starting a second request while an early load is still
            // running.
            if (!loadingMore) {
                viewModel.loadAiList(requireActivity(), false)
            }
        }
        binding.tvEmpty.visibility = if (viewModel.dataList.isEmpty()) View.VISIBLE else View.GONE
    }
    var loadingMore = false
    override fun initListener() {
        super.initListener()
        isStarted = true
        binding.refreshLayout.autoRefresh()
    }
    /**
     * 释放ad
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.destroyAds()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isHidden and isResumed are read instead of the parameter, so videos resume only when the
        // tab is shown and the fragment is resumed.
        if (!isHidden && isResumed) {
            //可以检测视频播放
            delayVideoCheck(100)
        } else {
            //不可以播放视频
            videoPlayerManager?.pause()
        }
    }

    /**
     * Set after a check that found fully visible items; a later check that finds none uses it to
     * force one rebind and one retry, then clears it so the retry can't repeat.
     */
    var pendingVideoCheck = false

    override fun onPause() {
        super.onPause()
        videoPlayerManager?.pause()
    }
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            delayVideoCheck(100)
        }
    }

    var videoPlayerManager: VideoPlayerManager? = null

    /**
     * Runs only through videoCheckRunnable, so rapid scroll and data events collapse into one
     * pass.
     */
    private fun updateVideoPlayback() {
        // 获取完全可见的首尾位置
        val lm = binding.recyclerView.layoutManager as StaggeredGridLayoutManager
        var firstVisibleItemPosition = RecyclerView.NO_POSITION
        var lastVisibleItemPosition = RecyclerView.NO_POSITION

        // 处理多列布局的首尾位置
        val firstVisibleItemPositions = lm.findFirstCompletelyVisibleItemPositions(null)
        // Each span reports its own first position, so the smallest valid one is taken: spans
        // reporting 4 and 3 give 3.
        firstVisibleItemPositions.forEach {
            if (it != RecyclerView.NO_POSITION) {
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION || firstVisibleItemPosition > it) {
                    firstVisibleItemPosition = it
                }
            }
        }

        val lastVisibleItemPositions = lm.findLastCompletelyVisibleItemPositions(null)
        // Likewise the largest last position across spans is kept: 9 and 10 give 10.
        lastVisibleItemPositions.forEach {
            if (it != RecyclerView.NO_POSITION) {
                if (lastVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition < it) {
                    lastVisibleItemPosition = it
                }
            }
        }

        Logger.info(TAG, "findLastVisibleItems: $firstVisibleItemPosition   $lastVisibleItemPosition")
        // 如果当前没有完全可见的项，延迟后重试
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION
            || lastVisibleItemPosition == RecyclerView.NO_POSITION){
            if (pendingVideoCheck){
                adapter.notifyDataSetChanged()
                delayVideoCheck(100)
            }
            pendingVideoCheck = false
            return
        }

        pendingVideoCheck = true

        // 收集需要播放的视频
        val playlist = arrayListOf<VideoPlayerManager.PlaylistItem>()
        // Ads and other non-card items are skipped, as are cards with no video URL and cards whose
        // chatMode is 2.
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            if (i >= adapter.items.size) break
            if (adapter.items[i] !is HomeListBean) continue
            val homeBean = adapter.items[i] as? HomeListBean
            val videoUrl = homeBean?.video?.videoUrl ?: ""
            if (TextUtils.isEmpty(videoUrl) || (homeBean?.chatMode ?: 1) == 2) continue
            val findViewByPosition = lm.findViewByPosition(i)

            // The view counts when less than half of it has gone above the top edge: with height
            // 400, a top of -150 gives 250 > 200 and is kept, and a top of -250 gives 150 and is
            // left out.
            if (findViewByPosition != null && findViewByPosition.height + findViewByPosition.top > findViewByPosition.height / 2) {
                Logger.info(TAG, "Viewtop : ${findViewByPosition.top}")
                val centerCropTextureView = findViewByPosition.findViewById<CenterCropTextureView>(R.id.centerCropTextureView)
                playlist.add(
                    VideoPlayerManager.PlaylistItem(
                        videoUrl.toImageUrl(),
                        centerCropTextureView
                    )
                )
            }
            Logger.info(TAG, "video position : $i")
        }

        // 更新播放列表
        videoPlayerManager?.updatePlaylist(playlist)
    }

    private fun delayVideoCheck(delayMillis: Long) {
        // Removing the queued runnable first means only the latest request runs, after its own
        // delay.
        handler.removeCallbacks(videoCheckRunnable)
        handler.postDelayed(videoCheckRunnable, delayMillis)
    }
    /**
     * Created along with the fragment, so it already exists when the first delayVideoCheck call is
     * made.
     */
    val videoCheckRunnable = Runnable { updateVideoPlayback() }

}
