/*
 * Shows the images of a clothes-change generation in a grid, driven by the activity-scoped
 * ClothesCreateViewModel. initListener starts the view model's result loop. observeData copies its
 * generateResult into the adapter and the status text, and copies progress events into each
 * visible cell. Deleting goes through the view binder's click callback. Saves, album saves and the
 * busy signal all leave this screen.
 */
package com.prinerix.ailover.changeclothes.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.nav as navController
import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.drakeet.multitype.MultiTypeAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentClothesGenerateResultBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.changeclothes.viewmodel.ClothesCreateViewModel
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.beans.GenerateResult
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.diy.viewbinder.DiyGeneratePicResultViewBinder

class ClothesGenerateResultFragment : BaseFragment<ClothesCreateViewModel, FragmentClothesGenerateResultBinding>() {

    /**
     * Taken from the activity's ViewModelProvider, so the generation state outlives this fragment
     * and is shared with anything else in that activity that asks for it.
     */
    override fun createViewModel(): ClothesCreateViewModel {
        return ViewModelProvider(mActivity)[ClothesCreateViewModel::class.java]
    }

    val adapter = MultiTypeAdapter()

    private val viewBinder by lazy {
        DiyGeneratePicResultViewBinder(true, getString(R.string.clothes_change))
    }

    private fun initRecyclerView() {

        adapter.register(
            GenerateResultImage::class.java,
            viewBinder
        )
        // Runs when a cell asks to delete its image and edits the image list held in
        // generateResult in place; it does nothing when there is no result or no image list.
        viewBinder.setClickCallback { deleteItem ->

            viewModel.generateResult.value?.images?.let { images ->


                val successCount = arrayListOf<GenerateResultImage>()

                images.forEach {


                    // Only images with reviewStatus below 2 count as remaining. With statuses 0, 1
                    // and 2 the count is 2, so the tapped image is removed. With 0 and 2 the count
                    // is 1, so the dialog opens instead.
                    if (it.reviewStatus < 2) {
                        successCount.add(it)
                    }


                }

                // The last remaining image is not removed; the user is asked to leave instead
                if (successCount.size > 1) {
                    images.remove(deleteItem)
                    adapter.notifyDataSetChanged()


                } else {
                    val dialogText = SpannableString(getString(R.string.delete_generate_pic_tips))
                    val c = ContextCompat.getColor(requireContext(), R.color.color_898AFF)
                    // Colors the first ten characters of the tips text.
                    dialogText.setSpan(ForegroundColorSpan(c), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    NormalDialog.NormalDialogBuilder(requireContext())
                        .setMessage(dialogText)
                        .setPositiveText(getString(R.string.save_2))
                        .setNegativeTextRes(R.string.delete)
                        .setNegativeListener {
                            viewModel.resetGenerateResult()
                            navController().navigateUp()
                        }.build().show()

                }

            }


        }

        binding.aiResultRecyclerView.adapter = adapter

        binding.aiResultRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, dpToPx(9), false)
        )

    }

    override fun observeData() {
        super.observeData()

        viewModel.generateResult.observe(viewLifecycleOwner) { generateResult ->
            generateResult?.let {
                // The binder gets status and progress for its loading display, then the adapter
                // gets the image list, which must not be null.
                viewBinder.updateLoadState(it.status, it.progress)
                adapter.items = it.images!!
                adapter.notifyDataSetChanged()

                // The result text is shown only once status is above 1.
                if(it.status > 1){
                    binding.resultTextView.text = it.result
                }
            }
        }

        // Writes the percentage straight into tvProgress of each child currently attached to the
        // RecyclerView, bypassing the adapter; progress 40 shows as 40%.
        viewModel.progressEvent.observeInFragment(this) { progress ->

            binding.aiResultRecyclerView.let {
                for(i in 0 until it.childCount) {
                    it.getChildAt(i).findViewById<TextView>(R.id.tvProgress).text = "${progress}%"
                }
            }

        }

        // A save to the album, signaled by the app-wide view model, resets the shared result
        // before leaving.
        appViewModel.savedToAlbumEvent.observeInFragment(this) {
            viewModel.resetGenerateResult()
            navController().navigateUp()
        }

        // A successful save closes the whole activity, not only this fragment.
        viewModel.saveSuccess.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }

        viewModel.busy.observe(this){
            navController().navigateUp()
        }

    }

    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        initRecyclerView()
    }

    override fun initListener() {
        super.initListener()
        viewModel.startLoopResult()
    }

}
