/*
 * Shows a task's images in a two-column grid while they generate and after they finish, using a
 * view model scoped to the host activity so state is shared with it. Each result emission pushes
 * status and progress into the view binder, replaces the items and refreshes the title's enabled
 * state from the current selection. A separate progress stream rewrites the percentage on every
 * attached cell without rebinding. `initListener` starts the progress loop that drives that
 * stream.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.util.dp
import com.drakeet.multitype.MultiTypeAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiPicGenerateResultBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.diy.viewbinder.GenerateResultViewBinder
import com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick as clickNoRepeat

class DiyAiPicGenerateResultFragment : BaseFragment<DiyAiGeneratePicViewModel, FragmentAiPicGenerateResultBinding>() {


    private val adapter = MultiTypeAdapter()
    
    /**
     * The binder is lazy so that `viewModel.size` is read on first use, when `initRecyclerView`
     * registers it.
     */
    private val mViewBinder by lazy { GenerateResultViewBinder(viewModel.size) }
    
    /**
     * Fetching the view model from `mActivity` makes this fragment share the activity's instance
     * instead of getting its own.
     */
    override fun createViewModel(): DiyAiGeneratePicViewModel =
        ViewModelProvider(mActivity)[DiyAiGeneratePicViewModel::class.java]

    private fun initRecyclerView() {
        adapter.register(GenerateResultImage::class.java, mViewBinder)
        // The enabled state is recomputed from the view model's whole selection, not from the one
        // toggled item.
        mViewBinder.setCallback { isSelected ->

                 // 更新标题按钮状态
                    mDatabind.titleText.isEnabled = viewModel.hasSelectedImage()

        }

        mDatabind.resultRecyclerView.adapter = adapter
        
        // 添加自定义间距装饰
        val spacing = 9.dp
        // The spacing is laid out for two columns with 9dp gaps between cells.
        mDatabind.resultRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                spacing,
                false
            )
        )
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.resultLive.observe(viewLifecycleOwner) {
            // 更新标题按钮状态
            mDatabind.titleText.isEnabled = viewModel.hasSelectedImage()
            // The binder gets its new state before the items are replaced, so the following rebind
            // uses the new status and progress.
            mViewBinder.setLoadState(it.status,it.progress)
            adapter.items = it.images!!
            adapter.notifyDataSetChanged()

            // The result text is only written for a status above 1. For 0 or 1, earlier text
            // stays.
            if(it.status  > 1) {
                mDatabind.resultText.text = it.result
            }
        }
        viewModel.progressLive.observeInFragment(this) {
            // 更新进度条显示
            val layoutManager = mDatabind.resultRecyclerView
            // 遍历当前所有子View并更新它们的进度
            for (i in 0 until layoutManager.childCount) {
                // Only attached children are updated, and each needs a `tvProgress` view. All of
                // them show the same value, for example 42 becomes "42%".
                val child = layoutManager.getChildAt(i)
                val progressText = child.findViewById<TextView>(R.id.tvProgress)
                progressText.text = "$it%"
            }
        }

        appViewModel.diyPicAllDeleted.observeInFragment(this) {
            // This finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume rebinds all cells and rechecks the selection for the title.
        adapter.notifyDataSetChanged()
        // 更新标题按钮状态
        mDatabind.titleText.isEnabled = viewModel.hasSelectedImage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 数据绑定
        mDatabind.viewModel =viewModel

        // 初始化RecyclerView
        initRecyclerView()
        
        // 关闭按钮
        mDatabind.closeImage.clickNoRepeat {
            requireActivity().onBackPressed()
        }
    }
    
    override fun initListener() {
        super.initListener()
        
        // 开始进度循环
        viewModel.startLoopResult()
    }

}
