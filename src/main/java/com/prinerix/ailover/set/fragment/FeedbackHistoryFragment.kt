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
        mDatabind.refreshLayout.k0()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.historyList.observe(this){
            mDatabind.emptyTextView.visibility =if(!it.isNullOrEmpty()) View.GONE else View.VISIBLE
            mDatabind.recyclerView.adapter?.notifyDataSetChanged()
            if (mDatabind.refreshLayout.c0()) {
                mDatabind.refreshLayout.t()
            } else if(mDatabind.refreshLayout.a()){
                mDatabind.refreshLayout.U()
            }
        }

        mViewModel.noMoreData.observe(this){
            mDatabind.refreshLayout.b(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = MultiTypeAdapter()

        adapter.register(FeedbackHistoryDataItem::class.java, FeedbackHistoryItemBinder())
        adapter.items = mViewModel.historyList.value
        mDatabind.recyclerView.adapter = adapter

        mDatabind.refreshLayout.h0 {
            mViewModel.loadHistory(0)
        }
        mDatabind.refreshLayout.W {
            mViewModel.loadHistory()
        }

    }
}
