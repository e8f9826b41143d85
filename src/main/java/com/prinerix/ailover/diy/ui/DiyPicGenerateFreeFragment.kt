/*
 * Lets the user type a prompt and pick one style model, and writes both into a view model scoped
 * to the host activity. Observers on that view model restore a cached prompt and style, go to the
 * result screen once pictures exist, load a preview image and apply its aspect ratio. Each resume
 * refreshes the tip text, calls finishLoop and rebuilds a clickable bottom link whose target
 * depends on firstStep.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyPicGenerateFreeBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel
import com.prinerix.ailover.ext.toImageUrl
import app.config.DiyConfigHolder

/**
 * 免费生成图片页
 */
class DiyPicGenerateFreeFragment :
    BaseFragment<DiyPicGenerateFreeViewModel, FragmentDiyPicGenerateFreeBinding>() {
    override fun createObserver() {
        super.createObserver()

        // Restores the cached prompt and selects the style tag whose position in the model list
        // for viewModel.sex holds the cached modelId. For example, a match on the third item
        // selects index 2. If nothing matches, the current selection stays.
        viewModel.cacheEvent.observeInFragment(this) {
            binding.promptEditText.inputText.setText(it.prompt)
            DiyConfigHolder.diyConfig?.getDiyModel(viewModel.sex)?.forEachIndexed { index, diyConfigItem ->
                if (diyConfigItem.id == it.modelId) {
                    binding.styleFlowLayout.adapter?.setSelectedPosition(index)
                }
            }
        }

        viewModel.picCount.observe(viewLifecycleOwner) {
            // Only a positive count leaves this screen; zero or a negative value keeps the user
            // here.
            if (it > 0) {
                nav().navigateAction(R.id.diy_go2diyResult)
            }
        }

        viewModel.previewUrl.observe(this) {
            // The load waits 100 ms on the handler instead of running at once.
            handler.postDelayed({
                ImageLoaderUtil.loadImage(
                    binding.cornerImageView,
                    it.toImageUrl()
                )
            }, 100)
        }

        viewModel.picRatio.observe(this) {
            // A null or empty ratio is ignored, so the last ratio stays in effect. The params are
            // assigned back so the view lays itself out with the new ratio.
            if (it.isNullOrEmpty().not()) {
                val layoutParams = binding.cornerImageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = it
                binding.cornerImageView.layoutParams = layoutParams
            }

        }
    }

    override fun createViewModel(): DiyPicGenerateFreeViewModel =
        ViewModelProvider(mActivity).get(DiyPicGenerateFreeViewModel::class.java)

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the tip and the link always follow the current
        // firstStep.
        viewModel.tipText.value =
            if (viewModel.firstStep) getString(R.string.generate_role_profile) else getString(R.string.generate_pic_by_ai)
        viewModel.finishLoop()
        setupAlbumLink()
    }

    fun setupAlbumLink() {
        binding.tvBottom.run {
            val spanableInfo = SpannableStringBuilder()
            val showTextBack = getString(R.string.native_album_upload)

            // The span runs from 0 to the full length, so the whole string is the link.
            val spStart = showTextBack.length
            val spannable = SpannableString(showTextBack)
            val clickableSpan =
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (viewModel.firstStep) {
                            nav().navigateAction(R.id.diy_go2Pic)
                        } else {
                            com.prinerix.ailover.diy.ui.DiyAiLoverActivity.listener?.onClear()
                            requireActivity().finish()
                        }

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        ds.color =
                            ContextCompat.getColor(requireContext(), R.color.color_898AFF)
                    }
                }


            spannable.setSpan(clickableSpan, 0, spStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanableInfo.append(spannable)
            this.text = spanableInfo
            // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.promptEditText.inputText.let {
            it.hint=it.context.getString(R.string.generate_pic_key_words_hint)
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends the whole current text to the view model, not only the
                    // changed part.
                    viewModel.prompt = s.toString()
                }
            })
        }


        binding.styleFlowLayout.apply {
            setTagMargins(
                0.dp,
                6.dp,
                10.dp,
                0.dp
            )
            // With at most one tag selected, the listener gets either an empty set or a single
            // position.
            setMaxSelectCount(1)
            DiyConfigHolder.diyConfig?.let { config ->
                adapter = com.prinerix.ailover.diy.ui.DiyTagAdapter(
                    requireContext(),
                    config.getDiyModel(viewModel.sex),
                    itemHeight = 36.dp
                )
            }
            setOnSelectListener {
                // An empty selection sets the model id to -1. Otherwise the single position
                // indexes the same list for viewModel.sex that the adapter was built from.
                viewModel.modelId = (if (it.isNotEmpty()) DiyConfigHolder.diyConfig!!.getDiyModel(
                    viewModel.sex
                )[it.toIntArray()[0]].id else -1)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // This raises cacheEvent, which the observer above applies to the prompt and the tags.
        viewModel.restoreCache()
    }
}
