/*
 * Form for editing a title, plot content and prologue, bound through data binding to a view model
 * taken from the activity scope. initView caps each field's input with filters. It makes the
 * content and prologue fields scroll inside themselves, using the view model's touch listener.
 * After any edit it calls removeSelection with a field code: 1 for title, 2 for content, 3 for
 * prologue. Each field label gets the same sized, coloured required-tips suffix.
 */
package com.prinerix.ailover.diy.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.ViewModelClassUtils
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentEditplotBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel
import com.prinerix.ailover.util.MaxLengthNewlineFilter
import com.prinerix.ailover.util.SpanTextUtil
import com.prinerix.ailover.util.WhitespaceFilter

class EditPlotFragment : BaseFragment<ShowcaseLargeImgViewModel, FragmentEditplotBinding>() {
    /**
     * The class comes from ViewModelClassUtils.getViewModelClass(this). With requireActivity() as
     * owner, the instance is shared with the host activity.
     */
    override fun createViewModel(): ShowcaseLargeImgViewModel {
        return ViewModelProvider(requireActivity()).get(
            ViewModelClassUtils.getViewModelClass(
                this
            )
        )
    }


    override fun createObserver() {
        super.createObserver()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // Layout expressions that reference viewModel resolve against this shared instance.
        mDatabind.viewModel = viewModel
        // Filters run in array order, each on the previous one's output, so whitespace is handled
        // before the 15-character cap is counted.
        mDatabind.editTitle.filters = arrayOf(WhitespaceFilter(), InputFilter.LengthFilter(15))
        // Content gets only MaxLengthNewlineFilter(200) and no WhitespaceFilter, unlike title and
        // prologue.
        mDatabind.editContent.filters = arrayOf(MaxLengthNewlineFilter(200))
        mDatabind.editPrologue.filters = arrayOf(WhitespaceFilter(), InputFilter.LengthFilter(100))

        // Scrolling lets long text move inside the view. The same viewModel.touchListener is
        // attached to both long fields.
        mDatabind.editContent.movementMethod = ScrollingMovementMethod.getInstance()
        mDatabind.editContent.setOnTouchListener(viewModel.touchListener)


        mDatabind.editPrologue.movementMethod = ScrollingMovementMethod.getInstance()
        mDatabind.editPrologue.setOnTouchListener(viewModel.touchListener)

        // afterTextChanged fires after every change, including deletions and text set through
        // setText. So removeSelection(1) can also run when the field is filled in code.
        mDatabind.editTitle.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.removeSelection(1)
                }
            }
        )


        // Same pattern for the content field, which reports code 2.
        mDatabind.editContent.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.removeSelection(2)
                }
            }
        )


        // Same pattern for the prologue field, which reports code 3.
        mDatabind.editPrologue.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.removeSelection(3)
                }
            }
        )

        // Built once at text size 13 in the editplot_text colour, and reused as the suffix for all
        // three labels.
        val required_tips = ToastUtils2.getString(R.string.required_tips)
        val spantext = SpanTextUtil.buildSizedText(
            required_tips,
            R.color.editplot_text, 13
        )

        // Label text comes first and the tip follows, so each label reads as its name plus the
        // required marker.
        mDatabind.tvTitle.text =
            SpannableStringBuilder(getString(R.string.title)).append(spantext)

        mDatabind.tvContent.text =
            SpannableStringBuilder(getString(R.string.plot)).append(spantext)


        mDatabind.tvPrologue.text =
            SpannableStringBuilder(getString(R.string.prologue)).append(spantext)

    }
}
