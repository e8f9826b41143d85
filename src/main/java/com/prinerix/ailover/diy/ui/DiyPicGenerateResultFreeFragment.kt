/*
 * Shows the images of a DIY picture generation and shares its view model with the host activity,
 * so the result and the firstStep flag are common to every fragment of that activity. initListener
 * starts polling through startLoopResult. observeData puts each GenerateResult into the adapter
 * and the view binder, and writes the progress percent into the rows on screen. When an album save
 * event arrives, it clears the result and navigates up.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import com.zenlenix.lib.ext.util.dp2px as dp
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.nav as navController
import com.zenlenix.lib.ext.util.dp
import com.drakeet.multitype.MultiTypeAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyPicGenerateFreeResultBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.beans.GenerateResult
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.diy.viewbinder.DiyGeneratePicResultViewBinder
import com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel
import com.prinerix.ailover.appViewModel

class DiyPicGenerateResultFreeFragment :
    BaseFragment<DiyPicGenerateFreeViewModel, FragmentDiyPicGenerateFreeResultBinding>() {
    override fun createViewModel(): DiyPicGenerateFreeViewModel {
        // Scoping to the activity keeps the generation state alive after this fragment leaves and
        // shares it with sibling screens.
        return ViewModelProvider(requireActivity())[DiyPicGenerateFreeViewModel::class.java]
    }

    private val adapter = MultiTypeAdapter()

    /**
     * This is lazy because viewModel can only be read after the fragment is set up; firstStep is
     * read once, on first use in initRecyclerView.
     */
    private val viewBinder by lazy {
        DiyGeneratePicResultViewBinder(viewModel.firstStep)
    }

    private fun initRecyclerView() {
        adapter.register(GenerateResultImage::class.java, viewBinder)
        viewBinder.setClickCallback {
            val images = viewModel.generateResult.value?.images ?: return@setClickCallback
            // An image can be removed only while more than one image has reviewStatus below 2.
            // With two such images, a tap removes one; with one left, a dialog offers to discard
            // the whole result instead.
            if (images.filter { s -> s.reviewStatus < 2 }.size > 1) {
                // This removes the image from the list held by the current result value in place,
                // so the adapter, which holds the same list, sees the change.
                images.remove(it)
                adapter.notifyDataSetChanged()
            } else {
                val text = getString(R.string.delete_generate_pic_tips)
                val tips = SpannableString(text)
                // Only the first ten characters of the tip string are colored.
                tips.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_898AFF
                        )
                    ), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                NormalDialog.NormalDialogBuilder(requireContext()).setMessage(tips)
                    .setNegativeText(getString(R.string.save_2))
                    .setPositiveTextRes(R.string.delete)
                    .setPositiveListener {
                        viewModel.clearGenerateResult()
                        navController().navigateUp()
                    }
                    .build()
                    .show()
            }
        }
        binding.resultRecyclerView.apply {
            this.adapter = this@DiyPicGenerateResultFreeFragment.adapter
            // Two columns with 9dp spacing between items.
            addItemDecoration(GridSpacingItemDecoration(2, dp(9), false))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.tvNotice.visibility = if (viewModel.firstStep) View.VISIBLE else View.GONE
        initRecyclerView()
    }

    override fun initListener() {
        super.initListener()
        // Polling starts here, after initView has set up the list.
        viewModel.startLoopResult()
    }

    override fun observeData() {
        super.observeData()
        viewModel.generateResult.observe(viewLifecycleOwner) { result: GenerateResult? ->
            if (result == null) return@observe
            viewBinder.updateLoadState(result.status, result.progress)
            adapter.items = result.images!!
            adapter.notifyDataSetChanged()
            // The result text is shown only when status is above 1.
            if (result.status > 1) {
                binding.tvResult.text = result.result
            }
        }
        viewModel.progress.observeInFragment(this) { progress ->
            // 更新列表中的图片显示进度
            val recyclerView = binding.resultRecyclerView
            // This updates only the rows that are attached now, by setting tvProgress directly
            // instead of rebinding through the adapter.
            val count = recyclerView.childCount
            for (i in 0 until count) {
                val progressTV = recyclerView.getChildAt(i).findViewById<TextView>(R.id.tvProgress)
                progressTV.text = "$progress%"
            }
        }
        appViewModel.savedToAlbumEvent.observeInFragment(this) {
            viewModel.clearGenerateResult()
            navController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rows are rebound on return, and the shared tip text is chosen by firstStep.
        adapter.notifyDataSetChanged()
        viewModel.tipText.value =
            if (viewModel.firstStep) getString(R.string.cover_and_album) else getString(R.string.generate_pic_by_ai)
    }
}
