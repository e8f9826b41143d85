/*
 * Builds the feedback form, where the user writes a description, picks one of three reason chips
 * and can attach media. Every choice is written into FeedbackViewModel (content, reason). initView
 * connects the inputs to the view model. createObserver turns view-model state back into UI:
 * submitting toggles a red dot on the title bar, selectedMedia switches the attach button between
 * placeholder and preview, and progress drives a video compression dialog. onResume calls
 * appReportBase each time the screen comes back to the foreground.
 */
package com.prinerix.ailover.set.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.config.PictureMimeType
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentFeedbackBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.LoadingProgressDialog
import com.prinerix.ailover.ext.setOnDebouncedClick as singleClick
import com.prinerix.ailover.set.ItemBinder.FeedbackReasonItemBinder
import com.prinerix.ailover.set.model.ReasonItemBean
import com.prinerix.ailover.set.viewmodel.FeedbackViewModel
import com.prinerix.ailover.util.WhitespaceFilter

class FeedbackFragment : BaseFragment<FeedbackViewModel, FragmentFeedbackBinding>() {

    override fun createObserver() {
        super.createObserver()
        // a successful submission (ReportSuccessAction sets submitSuccess) closes the screen
        mViewModel.submitSuccess.observe(this) {
            activity?.onBackPressed()
        }

        // While submitting is true the title bar shows a red dot. When it turns false the dot view
        // is removed and mRedDot is set to null, so the field no longer points at a detached view.
        mViewModel.submitting.observe(this) {
            if (it) {
                titleBar?.addRedDot()
            } else {
                if (titleBar?.mRedDot != null){
                    titleBar?.removeView(titleBar?.mRedDot)
                    titleBar?.mRedDot =null
                }
            }
        }

        // A null value restores the add-photo placeholder and hides both extras. A non-null value
        // shows imageExtra and shows the play icon only when isHasImage is false for the item's
        // mime type.
        mViewModel.selectedMedia.observe(this) {
            if (it == null) {
                mDatabind.cornerImage.setImageResource(R.drawable.btn_jb_photo_add)
                mDatabind.imageExtra.visibility = View.GONE
                mDatabind.ivPlay.visibility = View.GONE
            } else {
                mDatabind.imageExtra.visibility = View.VISIBLE
                mDatabind.ivPlay.visibility = if (PictureMimeType.isHasImage(it.mimeType))
                    View.GONE else View.VISIBLE
            }
        }

        // -3 opens the video compression dialog, -1 and -2 close it, other values are progress
        mViewModel.progress.observe(this) {
            when (it) {
                -3 ->{
                    // An existing dialog is reused. Its dismiss listener clears the field, so the
                    // next -3 builds a new dialog, and -1, -2 or progress values that arrive while
                    // no dialog exists do nothing because of the safe calls.
                    if (loadingDialog2 == null) {
                        loadingDialog2 = LoadingProgressDialog()
                    }
                    loadingDialog2?.message = ToastUtils2.getString(R.string.video_compress_ing)
                    loadingDialog2?.dismissListener = DialogInterface.OnDismissListener {
                        loadingDialog2 = null
                    }
                    loadingDialog2?.show(parentFragmentManager, "videoload")
                }
                -1 ->loadingDialog2?.dismiss()
                -2 ->loadingDialog2?.dismiss()
                else ->loadingDialog2?.setProgress(it)
            }
        }

    }

    /**
     * Holds the compression dialog from the time it is shown until it is dismissed, and is null
     * otherwise.
     */
    var loadingDialog2: LoadingProgressDialog? = null

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the history screen, not only on the
        // first display.
        mViewModel.appReportBase()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.viewModel = mViewModel

        // Android chains input filters in order, so WhitespaceFilter sees the typed text first and
        // the 100-character cap applies to what it lets through.
        mDatabind.etDes.filters = arrayOf(
            WhitespaceFilter(),
            InputFilter.LengthFilter(100)
        )
        mDatabind.etDes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the field after every edit, so content always holds the already filtered
                // text.
                mViewModel.content = "$s"
            }
        })
        titleBar?.mRightText?.singleClick {
            nav().navigateAction(R.id.feedbackHistoryFragment)
        }
        val adapter = MultiTypeAdapter()
        // Each tap replaces mViewModel.reason with the tapped item, so only the last chosen reason
        // is kept.
        adapter.register(ReasonItemBean::class.java, FeedbackReasonItemBinder { item ->
            mViewModel.reason = item
        })
        // The reasons are built locally with ids 1, 2 and 3, paired with the feedback_reason1 to
        // feedback_reason3 strings.
        val items = arrayListOf<ReasonItemBean>()
        items.add(ReasonItemBean(ToastUtils2.getString(R.string.feedback_reason1), 1))
        items.add(ReasonItemBean(ToastUtils2.getString(R.string.feedback_reason2), 2))
        items.add(ReasonItemBean(ToastUtils2.getString(R.string.feedback_reason3), 3))
        adapter.items = items
        // With ROW and WRAP the chips flow left to right and move to a new line when a row is
        // full. FLEX_START aligns each chip to the top of its line.
        val layoutManager = FlexboxLayoutManager(mActivity)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setAlignItems(AlignItems.FLEX_START)
        mDatabind.rvReason.layoutManager = layoutManager
        mDatabind.rvReason.adapter = adapter
    }

}
