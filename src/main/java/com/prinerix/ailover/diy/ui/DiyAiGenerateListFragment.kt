/*
 * Shows a pull-to-refresh, pageable list of generated items backed by DiyAiGenerateListViewModel.
 * initView sets up the adapter, item spacing and refresh listeners, while createObserver pushes
 * the view model's list and hasMore values into the views. Pull-to-refresh and onResume call
 * requestAiGenerateList(true), load-more calls it with false, and an app-wide diy refresh event
 * starts a refresh through the layout.
 */
package com.prinerix.ailover.diy.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.ext.util.dp
import com.drakeet.multitype.MultiTypeAdapter
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.beans.GenerateListItemBean
import com.prinerix.ailover.diy.viewbinder.GenerateListViewBinder
import com.prinerix.ailover.diy.viewmodel.DiyAiGenerateListViewModel
import com.torletor.chatbot.databinding.FragmentDiyAiGenerateListBinding

class DiyAiGenerateListFragment :
    BaseFragment<DiyAiGenerateListViewModel, FragmentDiyAiGenerateListBinding>() {
    val adapter = MultiTypeAdapter()
    override fun createObserver() {
        super.createObserver()
        viewModel.generateList.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.hasMore.observe(viewLifecycleOwner) {
            // When hasMore is false, load-more is switched off so scrolling to the end requests no
            // further pages.
            binding.refreshLayout.setEnableLoadMore(it)
        }
        appViewModel.diyRefreshEvent.observeInFragment(this) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the same true flag as pull-to-refresh each time the screen returns to the
        // foreground.
        viewModel.requestAiGenerateList(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The binder is registered before the adapter is attached so that GenerateListItemBean
        // rows can be bound.
        adapter.register(GenerateListItemBean::class.java, GenerateListViewBinder())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Each item gets 5dp on all four sides, so neighbouring items end up 10dp apart
                // and edge items sit 5dp in from the list edge.
                val space = 5.dp
                outRect.set(space, space, space, space)
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            viewModel.requestAiGenerateList(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.requestAiGenerateList(false)
        }
    }

    override fun initListener() {
        super.initListener()
    }
}
