/*
 * Shows a ranking list in a pull-to-refresh RecyclerView. newInstance stores type and subType in
 * the arguments, and loadArguments copies them into the view model. initView wires refresh and
 * load-more to the view model's getData and points the adapter at the view model's rankings list.
 * Each load is reported through loadResult, which becomes adapter notifications and refresh
 * completion, and emptyState switches the no-more-data state.
 */
package com.prinerix.ailover.home

import android.graphics.Color
import android.os.Bundle
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentHomeRankingsBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.home.model.RankBean

/**
 * @desc   : Popular Rankings
 */
class HomeRankingsFragment : BaseFragment<HomeRankingsViewModel, FragmentHomeRankingsBinding>() {
companion object {
    fun newInstance(type: Int = 0, subType: Int = 0): HomeRankingsFragment {
        val fragment = HomeRankingsFragment()
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putInt("subType", subType)
        fragment.arguments = bundle
        return fragment
    }
}

    var adapter = MultiTypeAdapter()
    override fun observeData() {
        super.observeData()
        viewModel.loadResult.observe(this) {
            // -1: whole list changed; a positive value: number of items appended at the end
            when (it) {
                -1 -> {
                    adapter.notifyDataSetChanged()
                }
                else -> {
                    if (it > 0) {
                        // The new items are already at the end of rankings, so they start at size
                        // minus count. For example, a size of 30 after adding 10 inserts positions
                        // 20 through 29.
                        adapter.notifyItemRangeInserted(viewModel.rankings.size - it, it)
                    }
                }
            }
            // A value of -2 ends refresh and load-more with the failure flag, and any other value
            // ends them as successful.
            binding.refreshLayout.finishRefresh(it != -2)
            binding.refreshLayout.finishLoadMore(it != -2)
        }
        viewModel.emptyState.observe(this) {
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    override fun loadArguments() {
        super.loadArguments()
        // The fallback of 1 applies only when there are no arguments; a bundle without the key
        // yields 0.
        viewModel.rankType = arguments?.getInt("type") ?: 1
        viewModel.subType = arguments?.getInt("subType") ?: 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        titleBar?.mBack?.setImageResource(R.drawable.btn_back_white)
        titleBar?.setTitleText(ToastUtils2.getString(R.string.popular_list))
        titleBar?.mTitle?.setTextColor(Color.WHITE)
        binding.refreshLayout.setOnRefreshListener {
            // Pulling down requests page 1, while load-more calls getData with its default
            // argument.
            viewModel.getData(1)
        }.setOnLoadMoreListener {
            viewModel.getData()
        }
        adapter.register(RankBean::class.java, HomeRankingsViewBinder())
        adapter.items = viewModel.rankings
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        // This triggers the refresh listener set in initView, so the first page loads when the
        // screen opens.
        binding.refreshLayout.autoRefresh()
    }
}
