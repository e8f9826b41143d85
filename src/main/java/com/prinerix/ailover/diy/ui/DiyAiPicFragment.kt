/*
 * Shows the photo-upload step of the DIY flow, using an activity-scoped view model so gallery
 * edits and uploads share state across the activity. The gallery list reports its changes back
 * into viewModel.gallery, and each change or dataLoaded event switches between the empty album
 * prompt and the list. Confirming calls uploadPics, and a true dismissEvent navigates to
 * diy_go2Base. The AI-generation hint has a clickable prefix that pops the back stack, followed by
 * a price from the user base config.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyPicBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick as onSingleClick
import app.config.ConfigProvider
import app.config.DiyConfigHolder

class DiyAiPicFragment : BaseFragment<DiyAiLoverViewModel, FragmentDiyPicBinding>() {
    override fun createViewModel(): DiyAiLoverViewModel {
        // Scoped to the activity rather than the fragment, so the same instance survives
        // navigation between this activity's fragments.
        return ViewModelProvider(mActivity).get(DiyAiLoverViewModel::class.java)
    }

    /**
     * A non-empty gallery hides the album prompt and shows the list, while null or empty does the
     * reverse. The list is re-fed with the current gallery either way, even when it is hidden.
     */
    private fun updateGalleryVisibility() {
        if (!viewModel.gallery.isNullOrEmpty()) {
            binding.viewGoAlbum.visibility = View.GONE
            binding.galleryRecyclerView.visibility = View.VISIBLE
        } else {
            binding.viewGoAlbum.visibility = View.VISIBLE
            binding.galleryRecyclerView.visibility = View.GONE
        }

        binding.galleryRecyclerView.setData(viewModel.gallery)
    }

    override fun observeData() {
        super.observeData()
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed;
        // updateHasGallery runs only after visibility has been refreshed.
        viewModel.dataLoaded.observe(viewLifecycleOwner) {
            updateGalleryVisibility()
            viewModel.updateHasGallery()

        }

        viewModel.dismissEvent.observeInFragment(this) {
            // Only a true event navigates; false is ignored.
            if (it) nav().navigateAction(R.id.diy_go2Base)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the header shows this step's title again after returning from
        // another screen.
        viewModel.headerTitle.value = getString(R.string.generate_role_profile)
    }

    override fun initData() {
        super.initData()

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.btnConfirm.onSingleClick {
            viewModel.uploadPics()
        }
        // Copies the list's own edits into the view model before refreshing visibility, so both
        // hold the same gallery.
        binding.galleryRecyclerView.setDataChangedListener {
            viewModel.gallery = it
            updateGalleryVisibility()
        }
        binding.viewGoAlbum.onSingleClick {
            binding.galleryRecyclerView.pickImages(requireContext())
        }
        val userBaseConfig = ConfigProvider.getUserBaseConfig()
        // Only an explicit true hides the hint; a null config or null flag leaves it visible.
        if(userBaseConfig?.isHideGI == true){
            binding.tvGenerateByAi.visibility = android.view.View.GONE
        }else{
            val generateByAi = getString(R.string.generate_by_ai)
            // VIP users see vipPrice and others see price, e.g. a prefix "Generate" with price 10
            // gives "Generate(10)". A missing config or tips object puts the text null inside the
            // parentheses.
            val spanned = generateByAi +
                    "(${if (DiyConfigHolder.userInfo.vip?.isVip == true) ConfigProvider.getUserBaseConfig()?.generateImageTips?.vipPrice else ConfigProvider.getUserBaseConfig()?.generateImageTips?.price})"
            val span = SpannableString(spanned)
            // The span covers only the prefix, so in "Generate(10)" indices 0 to 8 are clickable
            // and the price is not.
            span.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_898AFF
                        )
                }

                override fun onClick(widget: View) {
                    nav().popBackStack()
                }
            }, 0, generateByAi.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvGenerateByAi.text = span
            // LinkMovementMethod is required for the ClickableSpan to receive taps.
            binding.tvGenerateByAi.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.galleryRecyclerView.diyAdd = true
    }

}
