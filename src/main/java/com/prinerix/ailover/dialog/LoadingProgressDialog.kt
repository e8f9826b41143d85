/*
 * Shows a full-screen loading dialog with a message and a progress bar, and it cannot be
 * cancelled. setProgress works before or after the view exists: the value is always kept in
 * pendingProgress and goes to the bar only once bind is ready. onViewCreated replays the stored
 * value. dismissListener and message are each read once during view creation, so set them before
 * the dialog is shown.
 */
package com.prinerix.ailover.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.fragment.app.DialogFragment
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogLoadingProgressBinding

class LoadingProgressDialog : DialogFragment() {
    private lateinit var bind: DialogLoadingProgressBinding
    /**
     * Holds the last requested progress. For example, setProgress(40) before show leaves the bar
     * alone, and onViewCreated then applies 40.
     */
    private var pendingProgress: Int? = null
    fun setProgress(@IntRange(from = 0, to = 100) progress: Int) {
        pendingProgress = progress
        if (::bind.isInitialized) {
            bind.progress.setProgress(progress)
        }
    }

    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Passed to the platform dialog here, so a listener assigned after onCreateView is not
        // used.
        dialog?.setOnDismissListener(dismissListener)
        // Back presses and outside taps cannot close it, so only a dismiss call in code can.
        isCancelable = false
        return inflater.inflate(
            R.layout.dialog_loading_progress,
            container, false
        )
    }



    /**
     * Copied into tvCompress once, in onViewCreated. Later assignments do not change the text on
     * screen.
     */
    var message: String = ToastUtils2.getString(R.string.loading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind = DialogLoadingProgressBinding.bind(view)
        bind.tvCompress.text = message
        pendingProgress?.let { bind.progress.setProgress(it) }
    }
}
