/*
 * Lists a user's medals in a refreshable list backed by MedalWallViewModel. lazyLoadData passes the
 * "uid" argument to the view model and starts the first load. The refresh layout's two callbacks
 * either load more or refresh, and the observers push each result into the adapter and pass the
 * no-more-data flag back to the layout.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.databinding.FragmentMedalWallBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.set.ItemBinder.MedalWallViewBinder
import com.prinerix.ailover.set.model.MedalItemBean
import com.prinerix.ailover.set.viewmodel.MedalWallViewModel

class MedalWallFragment : BaseFragment<MedalWallViewModel, FragmentMedalWallBinding>() {
    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * The binder is registered at construction, so the adapter already knows MedalItemBean when
     * initView attaches it.
     */
    init {
        adapter.register(MedalItemBean::class.java,MedalWallViewBinder())
    }

    override fun observeData() {
        super.observeData()
        viewModel.medalList.observe(this){
            it?.list?.let {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
            // These two calls run on every emission, even when the list is null.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.noMoreData.observe(this){
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // A missing or non-numeric uid leaves userId null.
        viewModel.userId = arguments?.getString("uid")?.toLongOrNull()
        viewModel.getMedalWallList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getMedalWallList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.refresh()
        }
    }
}
