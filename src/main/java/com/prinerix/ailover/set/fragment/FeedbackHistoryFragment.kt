/*
 * Shows the user's past feedback in a paged list backed by FeedbackHistoryViewModel.feedbackList.
 * Pull-to-refresh calls reportList(0) and load-more calls reportList with its default argument.
 * Each list update redraws the whole adapter, shows or hides the empty label, and ends whichever
 * refresh or load gesture is running. Meanwhile empty controls whether further loading is allowed.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import android.view.View
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.databinding.FragmentFeedbackHistoryBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.set.ItemBinder.FeedbackHistoryItemBinder
import com.prinerix.ailover.set.viewmodel.FeedbackHistoryViewModel
import app.feedback.model.FeedbackHistoryDataItem

class FeedbackHistoryFragment : BaseFragment<FeedbackHistoryViewModel, FragmentFeedbackHistoryBinding>() {

    override fun initListener() {
        super.initListener()
        // autoRefresh plays the refresh animation and calls the refresh listener set in initView,
        // which requests page 0.
        mDatabind.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.feedbackList.observe(this){
            mDatabind.tvEmpty.visibility =if(!it.isNullOrEmpty()) View.GONE else View.VISIBLE
            mDatabind.recyclerView.adapter?.notifyDataSetChanged()
            // Only the active gesture is finished; if neither is running, nothing is ended.
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            } else if(mDatabind.refreshLayout.isLoading){
                mDatabind.refreshLayout.finishLoadMore()
            }
        }

        mViewModel.empty.observe(this){
            // A true value disables further load-more until it is set back to false.
            mDatabind.refreshLayout.setNoMoreData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = MultiTypeAdapter()

        adapter.register(FeedbackHistoryDataItem::class.java, FeedbackHistoryItemBinder())
        // The adapter keeps the list object the LiveData holds at this moment. The observer only
        // calls notifyDataSetChanged and never reassigns items.
        adapter.items = mViewModel.feedbackList.value
        mDatabind.recyclerView.adapter = adapter

        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.reportList(0)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.reportList()
        }

    }
}
