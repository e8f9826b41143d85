/*
 * Shows a paged card list from IllustratedHandbookViewModel, whose cardList is also the adapter's
 * item list. Refresh calls getData(1) and load-more calls getData with its default argument. The
 * view model reports each result through cardCount. The observer turns that into either a full
 * reload or an insert of the new tail, then ends both refresh and load-more.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.databinding.FragmentIllustratedHandbookBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.info.model.CardListBean
import com.prinerix.ailover.set.ItemBinder.IllustratedHandbookItemViewBinder
import com.prinerix.ailover.viewmodel.IllustratedHandbookViewModel

class IllustratedHandbookFragment : BaseFragment<IllustratedHandbookViewModel, FragmentIllustratedHandbookBinding>() {

    override fun createObserver() {
        super.createObserver()

        // -1 reloads the whole list, a positive value is the number of appended cards
        mViewModel.cardCount.observe(this) {
            if (it == -1) {
                mDatabind.recyclerView.adapter?.notifyDataSetChanged()
            } else {
                // The inserted range is the last `it` items, so cardList must already contain them
                // when cardCount is posted. For example, size 25 and count 5 notify positions 20
                // to 24.
                if (it > 0) {
                    mDatabind.recyclerView.adapter?.notifyItemRangeInserted(
                        mViewModel.cardList.value!!.size - it,
                        it
                    )
                }
            }
            // A count of 0 marks the end of the data. A count of -1 or a positive count clears
            // that flag, so load-more works again after a refresh.
            mDatabind.refreshLayout.setNoMoreData(it == 0)
            // Both gestures are finished because the observer does not track which one started the
            // request.
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        val recyclerView = mDatabind.recyclerView
        val adapter = MultiTypeAdapter()
        adapter.register(CardListBean::class.java, IllustratedHandbookItemViewBinder())
        // The adapter shares the cardList object itself, which is why the observer only sends
        // notify calls and never resets items.
        adapter.items = mViewModel.cardList.value
        recyclerView.adapter = adapter

        mDatabind.refreshLayout.setOnRefreshListener { mViewModel.getData(1) }
        mDatabind.refreshLayout.setOnLoadMoreListener { mViewModel.getData() }
        // This call comes after the listeners are set, so the refresh it triggers reaches
        // getData(1).
        mDatabind.refreshLayout.autoRefresh()


    }
}
