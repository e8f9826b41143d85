/*
 * Lets the user pick one visibility option and one category as tags. Each selection is forwarded
 * to the shared DiyAiLoverViewModel. On initListener, the ids already stored in the view model are
 * mapped back to tag positions, and the generate button state is recomputed.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.util.dp
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyCharacterBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick
import app.config.DiyConfigHolder

class DiyAiCharacterFragment : BaseFragment<DiyAiLoverViewModel, FragmentDiyCharacterBinding>() {

    override fun createViewModel(): DiyAiLoverViewModel {
        return ViewModelProvider(mActivity).get(DiyAiLoverViewModel::class.java)
    }

    override fun observeData() {
        super.observeData()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.headerTitle.value = getString(R.string.other_settings)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        val flowLayout = mDatabind.stateFlowLayout
        // Limits each tag list to a single selection, so the view model receives at most one
        // position.
        flowLayout.setMaxSelectCount(1)
        flowLayout.setTagMargins(0.dp, 6.dp, 12.dp, 0.dp)
        // Without a loaded config the state list gets no adapter, and restoreSelection then skips
        // it because adapter is null.
        if (DiyConfigHolder.diyConfig != null) {
            flowLayout.adapter = DiyTagAdapter(requireContext(), mViewModel.visibilityOptions)
        }
        flowLayout.setOnSelectListener { positions ->
            mViewModel.setTypeFromSelection(positions)
        }
        val styleFlowLayout = mDatabind.styleFlowLayout
        styleFlowLayout.setMaxSelectCount(1)
        styleFlowLayout.setTagMargins(0.dp, 6.dp, 10.dp, 0.dp)
        DiyConfigHolder.diyConfig?.let { tags ->
            styleFlowLayout.adapter = DiyTagAdapter(requireContext(), tags.categoryList, 3)
        }
        styleFlowLayout.setOnSelectListener { positions ->
            mViewModel.setCategoryFromSelection(positions)
        }
        mDatabind.titleText.setOnDebouncedClick{
            mViewModel.showCreateDialog()
        }
    }

    override fun initListener() {
        super.initListener()
        restoreSelection()
    }

    fun restoreSelection() {
        // The stored id is turned back into a list index. For example, type 7 with options whose
        // ids are [3, 7] selects position 1. An id that is not found gives -1 and is dropped by
        // takeIf.
        mViewModel.type?.let { typeId ->
            mViewModel.visibilityOptions
                ?.indexOfFirst { it.id == typeId }
                ?.takeIf { it >= 0 }
                ?.let { mDatabind.stateFlowLayout.adapter?.setSelectedPosition(it) }
        }
        mViewModel.category?.let { categoryId ->
            DiyConfigHolder.diyConfig?.categoryList?.indexOfFirst { it.id == categoryId }
                ?.takeIf { it >= 0 }
                ?.let { mDatabind.styleFlowLayout.adapter?.setSelectedPosition(it) }
        }
        // Runs after both selections are restored, so the enabled state reflects the restored
        // values.
        mViewModel.updateGenerateEnabled()
    }
}
