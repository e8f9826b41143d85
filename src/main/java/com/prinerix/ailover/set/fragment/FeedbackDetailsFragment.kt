/*
 * Shows one feedback thread. initData asks the view model for the details of the feedbackId
 * argument, and the list goes through a MultiTypeAdapter with one binder for FeedbackDetailsData.
 * Each new detailList value replaces the adapter's items and redraws the whole list.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import com.zenlenix.lib.ext.nav
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentFeedbackDetailsBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnClickSafe
import com.prinerix.ailover.set.ItemBinder.FeedbackDetailsItemBinder
import com.prinerix.ailover.set.model.FeedbackDetailsData
import com.prinerix.ailover.set.viewmodel.FeedbackDetailsViewModel

class FeedbackDetailsFragment :
    BaseFragment<FeedbackDetailsViewModel, FragmentFeedbackDetailsBinding>() {

    override fun initData() {
        super.initData()
        // A missing argument falls back to the id "0".
        viewModel.getDetails(arguments?.getString("feedbackId") ?: "0")

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.feedbackButton.setOnClickSafe {
            // Pops back to feedbackFragment and keeps it, since inclusive is false, so every
            // screen above it is removed.
            nav().popBackStack(R.id.feedbackFragment, false)
        }
        mDatabind.recyclerView.adapter = MultiTypeAdapter().apply {
            register(FeedbackDetailsData::class.java, FeedbackDetailsItemBinder())
            // The list starts with whatever detailList already holds; later values come through
            // the observer.
            items = viewModel.detailList.value
        }
    }

    override fun observeData() {
        super.observeData()

        viewModel.detailList.observe(this) {
            // the view model hands over a new list: the adapter shows that one
            (mDatabind.recyclerView.adapter as? MultiTypeAdapter)?.items = it
            mDatabind.recyclerView.adapter?.notifyDataSetChanged()
        }

    }

}
