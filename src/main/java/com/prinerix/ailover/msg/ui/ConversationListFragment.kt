/*
 * Shows the conversation list with pull-to-refresh, an image banner, an empty-state label and an
 * offline notice, fed by ConversationListViewModel. initView sets up the binding, list adapter,
 * banner and refresh layout, and initListener asks the view model for the first data. The
 * observers in createObserver then push each new list or banner value into the views. Tapping a
 * system conversation opens only that conversation, while tapping any other opens a pager over all
 * non-system conversations at the tapped position. External conversation changes and network
 * recovery reload the list through loadTimList.
 */
package com.prinerix.ailover.msg.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlenix.lib.network.NetworkUtil
import com.zenlenix.lib.network.manager.NetState
import com.zenlenix.lib.util.ImageLoaderUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentConversationListBinding
import com.tencent.imsdk.v2.V2TIMConversation
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.msg.beans.BannerItem
import com.prinerix.ailover.msg.binder.ConversationItemBinder
import com.prinerix.ailover.msg.util.MsgUtils
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.web.WebViewActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import app.navigation.UrlDispatcher
import viewext.visibleOrGone as setVisibleOrGone

class ConversationListFragment : BaseFragment<ConversationListViewModel, FragmentConversationListBinding>() {
    /**
     * Single adapter for the list; the conversationListLiveData observer replaces its items as a
     * whole on each non-empty emission.
     */
    val adapter = MultiTypeAdapter()

    fun initRecyclerView() {
        adapter.register(
            V2TIMConversation::class.java,
            ConversationItemBinder(
            onItemClick = { item ->
                if (MsgUtils.isSystemId(item.userID)) {
                    ConversationActivity.start(requireContext(), item.userID)
                } else {

                    // The index is taken in the filtered list so that it matches a position in
                    // `list`. Example: with [system A, B, C], tapping C gives the filtered list
                    // [B, C] and idx 1; an item that is not found gives -1. Both `!!` need a value
                    // to be present, which the observer that fills the adapter provides.
                    val idx = viewModel.conversationListLiveData.value!!.filter {
                        !MsgUtils.isSystemId(it.userID)
                    }.indexOf(item)
                    val list = viewModel.conversationListLiveData.value!!.filter {
                        !MsgUtils.isSystemId(it.userID)
                    }

                    // nextSeq is handed over along with the list so the opened screen can continue
                    // from the same paging point.
                    ConversationActivity.startFromConversations(
                        requireContext(),
                        ArrayList(list), idx, viewModel.nextSeq
                    )
                }

            },
            onItemLongClick = { name, id, msgId ->
                DialogFactory.showMarkOrDeleteDialog(requireContext(), name, id, callBack = { value ->
                    if (value == 0){
                        AppSettings.saveLatestMsgId(id, msgId)
                    }
                    if (value == 3){
                        viewModel.deleteAllConversation()
                    }
                })

            }))
       mDatabind.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified `this@` is needed because inside apply a plain `adapter` refers to the
            // RecyclerView's own property.
            adapter = this@ConversationListFragment.adapter
        }
    }

    fun initRefreshLayout() {
        mDatabind.mRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        mDatabind.mRefreshLayout.setEnableLoadMore(true)
        mDatabind.mRefreshLayout.setOnLoadMoreListener {
            // Load-more passes 2 to loadTimList, while pull-to-refresh goes through refresh()
            // instead.
            viewModel.loadTimList(2)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.conversationListLiveData.observe(viewLifecycleOwner){
            // Both spinners are stopped on every emission, so whichever one started the load ends.
            // On a null or empty list the empty label is shown and the adapter keeps its old
            // items.
            mDatabind.mRefreshLayout.finishRefresh()
            mDatabind.mRefreshLayout.finishLoadMore()
            if (it.isNullOrEmpty()){
                mDatabind.tvEmpty.visibility = View.VISIBLE
                mDatabind.mRecyclerView.visibility = View.GONE
            }else{
                mDatabind.tvEmpty.visibility = View.GONE
                mDatabind.mRecyclerView.visibility = View.VISIBLE
                adapter.items = it
                // The whole list is redrawn because the items were replaced wholesale.
                adapter.notifyDataSetChanged()
            }

        }
        viewModel.bannerLiveData.observe(viewLifecycleOwner){
            if (it.isNullOrEmpty()){
                mDatabind.banner.visibility = View.GONE
                return@observe
            }
            mDatabind.banner.visibility = View.VISIBLE
            // A new banner adapter is built for each emission, bound to that emission's list.
            mDatabind.banner.setAdapter(object: BannerImageAdapter<BannerItem>(it) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: BannerItem?,
                    position: Int,
                    size: Int
                ) {
                    holder?.apply {
                        // A null entry leaves the holder's image and click handler unchanged.
                        if (data == null){ return }
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                        ImageLoaderUtil.loadImage(
                            imageView, ImageLoaderUtil.run { data.img.resolveUrl() },
                            errorId = R.drawable.bg_banner_error
                        )

                        imageView.setOnDebouncedClick {
                            // A missing jumpUrl is dispatched as an empty string.
                            UrlDispatcher.dispatch(data.jumpUrl ?: "")
                        }
                    }

                }
            })

        }

        appViewModel.conversationChanged.observeInFragment(this){
            viewModel.loadTimList()
        }

        appViewModel.refreshEvent.observeInFragment(this){
            // Redraws the current rows without fetching new data.
            adapter.notifyDataSetChanged()
        }
        viewModel.conversationLoading.observe(viewLifecycleOwner){
            // Load-more is enabled only while conversationLoading is true.
            mDatabind.mRefreshLayout.setEnableLoadMore(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, not just the first.
        viewModel.refreshPermissionTips()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        initRecyclerView()
        mDatabind.view.setOnDebouncedClick {
            WebViewActivity.start(mActivity, ApiPaths.inviterUrl())
        }
        mDatabind.ivClose.setOnDebouncedClick {
            viewModel.markTaskCenterShown()
        }
        initRefreshLayout()
        mDatabind.banner.setIntercept(false)
        // The banner advances every 5000 ms, that is, every 5 seconds.
        mDatabind.banner.setLoopTime(5000L)
        mDatabind.banner.setIndicator(RectangleIndicator(requireContext()))
        // Sets the notice from connectivity at view creation; onNetStateChanged keeps it current
        // after that.
        mDatabind.tvNetworkNotice.setVisibleOrGone(!NetworkUtil.isNetworkAvailable(requireContext()))
    }



    override fun initListener() {
        super.initListener()
        viewModel.refresh()
    }

    override fun onNetStateChanged(netState: NetState) {
        super.onNetStateChanged(netState)
        mDatabind.tvNetworkNotice.setVisibleOrGone(!netState.isSuccess)
        // Reloads only when the network state reports success.
        if (netState.isSuccess){
            viewModel.loadTimList()
        }
    }

}
