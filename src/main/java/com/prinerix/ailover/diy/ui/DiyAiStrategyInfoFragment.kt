/*
 * Lets the user set up a strategy mode for a custom AI character: a cover image, three slider
 * values, a plot text and two short text fields. All of it is kept in an activity-scoped
 * DiyAiLoverViewModel, so other screens in the same activity see the same state. initView connects
 * every widget to the view model, and initData copies the stored values back into the widgets.
 * Save asks the view model to check the inputs. The verifyPassed observer then either returns the
 * built strategy to the calling activity or moves on to the voice step. The strategyImage observer
 * draws the cover and its hint.
 */
package com.prinerix.ailover.diy.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.getString2 as resString
import com.zenlenix.lib.util.showToastById
import com.jaygoo.widget.RangeSeekBar
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyAiStrategyInfoBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.DescPopup
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import com.prinerix.ailover.ext.openGallery
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnThrottleClick
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.util.WhitespaceFilter
import com.prinerix.ailover.web.WebViewActivity
import com.jaygoo.widget.OnRangeChangedListener

class DiyAiStrategyInfoFragment :
    BaseFragment<DiyAiLoverViewModel, FragmentDiyAiStrategyInfoBinding>() {
    /**
     * Created from mActivity rather than the fragment, so the instance and its fields outlive
     * navigation between the activity's fragments.
     */
    override fun createViewModel(): DiyAiLoverViewModel =
        ViewModelProvider(mActivity).get(DiyAiLoverViewModel::class.java)

    override fun createObserver() {
        super.createObserver()
        // The emitted value is ignored. Only strategyEnabled picks the branch: finish with a
        // result, or continue to the voice screen.
        viewModel.verifyPassed.observe(viewLifecycleOwner){
            if (viewModel.strategyEnabled){
                // Result code 100 with the extra "strategyInfo" is what the launching activity
                // receives before this activity finishes.
                activity?.setResult(100, Intent().apply {
                    putExtra("strategyInfo", viewModel.buildStrategyInfo())
                })
                activity?.finish()
            } else {
                nav().navigateAction(R.id.diy_go2voice)
            }
        }
        // Picks the cover in the order url, then nativeUrl, then bgImage. A freshly picked item
        // has only nativeUrl, so it shows the local path. With no item, an existing bgImage is
        // shown.
        viewModel.strategyImage.observe(this) { item ->
            val imageUrl = item?.url ?: item?.nativeUrl ?: viewModel.bgImage.get()

            // With no image, the placeholder and upload hint are shown and the close button and
            // divider are hidden. With an image, the close button appears and the hint switches to
            // revising.
            if (imageUrl.isNullOrEmpty()) {
                mDatabind.ivCover.setImageResource(R.drawable.btn_new_ai_photo)
                viewModel.coverHint.set(R.string.please_upload_cover.resString())
                mDatabind.ivClose.isVisible = false
                mDatabind.viewDivider.isVisible = false
            } else {
                ImageLoaderUtil.loadImage(mDatabind.ivCover, imageUrl.toImageUrl())
                mDatabind.ivClose.isVisible = true
                mDatabind.viewDivider.isVisible = true
                viewModel.coverHint.set(R.string.revise_upload_cover.resString())
            }
        }

    }

    override fun initData() {
        super.initData()
        // Restores the stored plot and slider values into the widgets, so coming back to this
        // screen shows what was entered before.
        mDatabind.etNumber.setText(viewModel.strategyPlot.get())
        mDatabind.seekBarOne.setProgress(viewModel.scoreValue.get().toFloat())
        mDatabind.seekBarThree.setProgress(viewModel.targetValue.get().toFloat())
        mDatabind.seekBarTwo.setProgress(viewModel.roundsValue.get().toFloat())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        // The description is limited to 20 characters and the name to 2, with WhitespaceFilter
        // applied first in both fields.
        mDatabind.etDescription.filters =
            arrayOf(WhitespaceFilter(), InputFilter.LengthFilter(20))
        mDatabind.etName.filters = arrayOf(WhitespaceFilter(), InputFilter.LengthFilter(2))
        viewModel.headerTitle.value = R.string.strategy_mode_set.resString()
        // When strategy mode is off, a skip label is shown instead. Tapping it sets
        // strategyDisabled and goes to the voice step without calling verifyParameters.
        if (viewModel.strategyEnabled){
            mDatabind.tvSave.setText(R.string.save)
        } else {
            mDatabind.tvLabelSix.apply {
                isVisible = true
                setOnThrottleClick {
                    viewModel.strategyDisabled = true
                    nav().navigateAction(R.id.diy_go2voice)
                }
            }
        }
        mDatabind.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit clears titleValid, so the description must be checked again on the next
            // save.
            override fun afterTextChanged(s: Editable?) {
                viewModel.titleValid.set(false)

            }
        })
        // Focus changes of the description field go to onTitleFocusChanged.
        mDatabind.etDescription.setOnFocusChangeListener { v, hasFocus ->
            onTitleFocusChanged(v,hasFocus)
        }
        mDatabind.etNumber.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The plot text is copied into strategyPlot on every edit and plotValid is cleared.
            // The other text fields are not copied here.
            override fun afterTextChanged(s: Editable?) {
                viewModel.plotValid.set(false)
                viewModel.strategyPlot.set(s.toString())


            }
        })
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Edits to the name field clear scoreValid.
            override fun afterTextChanged(s: Editable?) {
                viewModel.scoreValid.set(false)

            }
        })
        // 分数设置
        mDatabind.seekBarOne.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTrackingTouch(p0: RangeSeekBar?, p1: Boolean) {}
            // Only the left value p1 is kept, cut off to an Int. A slider position of 7.8 stores
            // 7.
            override fun onRangeChanged(p0: RangeSeekBar?, p1: Float, p2: Float, p3: Boolean) {
                viewModel.scoreValue.set(p1.toInt())
            }
            override fun onStopTrackingTouch(p0: RangeSeekBar?, p1: Boolean) {}
        })

        mDatabind.seekBarThree.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTrackingTouch(p0: RangeSeekBar?, p1: Boolean) {}
            override fun onRangeChanged(p0: RangeSeekBar?, p1: Float, p2: Float, p3: Boolean) {
                viewModel.targetValue.set(p1.toInt())
            }
            override fun onStopTrackingTouch(p0: RangeSeekBar?, p1: Boolean) {}
        })
        mDatabind.seekBarTwo.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTrackingTouch(p0: RangeSeekBar?, p1: Boolean) {}
            override fun onRangeChanged(p0: RangeSeekBar?, p1: Float, p2: Float, p3: Boolean) {
                viewModel.roundsValue.set(p1.toInt())
            }
            override fun onStopTrackingTouch(p0: RangeSeekBar?, p1: Boolean) {}
        })

        // Validation result comes back through the verifyPassed observer, not as a return value.
        mDatabind.tvSave.setOnThrottleClick {
            viewModel.verifyParameters()
        }
        // Opens the strategy mode page from ApiPaths in the in-app web view.
        mDatabind.tvLabelThree.setOnThrottleClick { v ->
            WebViewActivity.launch(
                v.context,
                ApiPaths.strategyModeUrl(),
            )
        }
        // Opens the image picker with cropping to a 3:4 ratio and compression turned on.
        mDatabind.ivCover.setOnThrottleClick { v ->
            v.context.openGallery(SelectMimeType.ofImage(), openCorp = true, needCompress = true, cropRatioX = 3f, cropRatioY = 4f,
                callbackListener = object : OnResultCallbackListener<LocalMedia> {
                // Only the first picked item is used. An image smaller than 500 in either side is
                // rejected with a toast; for example, 480x800 fails because of its width.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.apply {
                        this[0]?.run {
                            if (width < 500||height< 500){
                                showToastById(R.string.pic_too_small_tips)
                            } else {
                                val item = GalleryItem().apply {
                                    // Prefers the cropped file, then the compressed file, then the
                                    // original path.
                                    nativeUrl = cutPath?:compressPath?:realPath
                                    mimeType = this@run.mimeType
                                }
                                // bgImage is cleared first so the observer's fallback cannot show
                                // the old background. Setting strategyImage then redraws the
                                // cover.
                                viewModel.bgImage.set(null)
                                viewModel.strategyImage.value = item
                            }
                        }
                    }
                }
                override fun onCancel() {}
            })
        }
        mDatabind.ivClose.setOnThrottleClick {
            // Removal is blocked while bgAudit is true. Otherwise both image sources are cleared,
            // and the observer falls back to the placeholder.
            if (viewModel.bgAudit.get()) {
                showToastById(R.string.please_wait_until_the_review_is_complete)
                return@setOnThrottleClick
            }
            viewModel.bgImage.set(null)
            viewModel.strategyImage.value = null
            showToastById(R.string.delete_successful)
        }
        // Shows the strategy rule text in a popup anchored above the tapped label.
        mDatabind.tvLabelFour.setOnThrottleClick { v ->
            DescPopup(v.context, getString(R.string.strategy_rule_prompts)).apply { showAbove(v) }
        }
    }



    /**
     * roundsValid follows the description field's focus: true while focused, false once focus
     * leaves.
     */
    private fun onTitleFocusChanged(v: View,hasFocus: Boolean) {
        viewModel.roundsValid.set(hasFocus)
    }

}
