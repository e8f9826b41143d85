/*
 * Shows the collect ranking list for the AI info page. It shares the activity-scoped
 * AiInfoViewModel with the page. initView asks for the rank data and binds a MultiTypeAdapter to
 * the view model's aiList. After that, observeData refreshes the adapter and switches the empty
 * text on each change of that list.
 */
package com.prinerix.ailover.info

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.util.dp
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.databinding.FragmentAiinfoCollectBinding
import com.prinerix.ailover.base.BaseFragment
import app.bean.AiInfoCollectBean

class AiInfoCollectFragment : BaseFragment<AiInfoViewModel, FragmentAiinfoCollectBinding>() {
    // the page's view model, which knows the character (mid) whose collectors are ranked
    override fun createViewModel(): AiInfoViewModel = ViewModelProvider(requireActivity())[AiInfoViewModel::class.java]

    override fun initView(savedInstanceState: Bundle?) {

        // The load is started before the adapter is built, and results arrive through the aiList
        // observer.
        viewModel.loadCollectRank()

        binding.recyclerView.apply {
            adapter = MultiTypeAdapter().apply {
                register(AiInfoCollectBean::class.java, AiInfoCollectViewBinder())
                // items is assigned once from the current value. The observer only calls
                // notifyDataSetChanged and never reassigns it.
                items = viewModel.aiList.value
            }
            addItemDecoration(BottomItemDecoration(75.dp))
        }

    }

    val isTitleBarVisible: Boolean
        get() = true

    override fun observeData() {
        super.observeData()
        // The observer is tied to the fragment's own lifecycle, not to viewLifecycleOwner.
        viewModel.aiList.observe(this) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
            // An empty list shows tvEmpty, and a non-empty one hides it with GONE.
            binding.tvEmpty.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE

        }
    }
}
