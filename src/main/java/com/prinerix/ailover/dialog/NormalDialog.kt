/*
 * A modal dialog that shows a title, a message or both, with a confirm button and an optional
 * cancel button, or else shows a caller-supplied view. It is built only through the nested
 * Builder, which holds every setting in mutable fields; build() passes them positionally into the
 * private constructor. onCreate reads those values once, picks the layout path, sizes the window
 * and wires the click handlers. Invalid content (no title and no message) is only detected in
 * onCreate, when the dialog is first created for display, not in build().
 */
package com.prinerix.ailover.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.zenlenix.lib.ext.util.dp
import com.blankj.utilcode.util.ScreenUtils
import com.noober.background.BackgroundLibrary
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogNormalBinding
import com.prinerix.ailover.ext.setOnDebouncedClick

/**
 * The constructor is private, so only Builder.build() creates instances; the argument order here
 * must match the positional call in build(). A gravity of 0 means "use the default", and the
 * Builder's neutralListener arrives here as spannableListener.
 */
class NormalDialog private constructor(
        context: Context,
        private val title: CharSequence? = null,
        private val message: CharSequence? = null,
        private val positiveText: CharSequence? = null,
        private val negativeText: CharSequence? = null,
        private val confirmListener: View.OnClickListener? = null,
        private val cancelListener: View.OnClickListener? = null,
        private val spannableListener: View.OnClickListener? = null,
        private val titleGravity: Int,
        private val messageGravity: Int,
        private val hideCancel: Boolean,
        private val cancelOnTouchOutside: Boolean,
        private val cancelable: Boolean,
        private val autoDismiss: Boolean,
        private val marginDp: Float,
        private val height: Int,
        private val width: Int,
        private val customView: View? = null,
        private val spannableMessage: SpannableString? = null,
        private val showExtra: Boolean,
        private val extraListener: View.OnClickListener? = null,
        themeRes: Int = R.style.base_dialog
) : Dialog(context, themeRes) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a custom view, only the cancel flags and window size are applied; the early return
        // skips the title, message, buttons and extra views entirely.
        customView?.let {
            setContentView(it)
            setCanceledOnTouchOutside(cancelOnTouchOutside)
            setCancelable(cancelable)
            window?.run {
                attributes?.run {
                    // Width is ScreenUtils.getScreenWidth() minus twice the converted margin; for example, if
                    // marginDp.dp gives 111, the width becomes ScreenUtils.getScreenWidth() - 222.
                    this.width = ScreenUtils.getScreenWidth() - (marginDp.dp * 2)
                }
            }
            // Builder defaults are -1, so only positive values override; a positive width replaces
            // the margin-based width computed above.
            if (height > 0) window?.attributes?.height = height
            if(width>0) window?.attributes?.width = width
            return
        }

        // Injected before inflation so the background attributes in the layout are handled when
        // the views are created.
        BackgroundLibrary.inject(context)
        val binding = DialogNormalBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_normal, null))

        setContentView(binding.root)
        // 点击外部区域是否可关闭对话框
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        setCancelable(cancelable)

        // 设置窗口宽度为屏幕宽度减去两侧边距
        window?.run {
            attributes?.run {
                this.width = ScreenUtils.getScreenWidth() - (marginDp.dp * 2)
            }
        }
        // Only height is overridden on this path; the Builder's width value is not applied here.
        if (height > 0) window?.attributes?.height = height

        // 判断显示标题还是内容
        if (title == null && message != null) {           // 只显示内容
            binding.tvTitle.visibility = View.GONE
            binding.tvMessage.text = message
            if (messageGravity != 0) binding.tvMessage.gravity = messageGravity
        } else if (title != null && message != null) {    // 显示标题和内容
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
            binding.tvMessage.text = message
            // 标题默认居中
            if (titleGravity == 0) binding.tvTitle.gravity = Gravity.CENTER
            else binding.tvTitle.gravity = titleGravity
            if (messageGravity != 0) binding.tvMessage.gravity = messageGravity
        } else if (title != null && message == null) {    // 只显示标题
            binding.tvTitle.visibility = View.GONE
            binding.tvMessage.text = title
            binding.tvMessage.textSize = 16f
            if (titleGravity == 0) binding.tvMessage.gravity = Gravity.CENTER
        } else throw IllegalArgumentException("title and message were null!!!")

        // Lets ClickableSpans inside the message text respond to taps.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        if (hideCancel) {
            binding.btnCancel.visibility = View.GONE
        } else {
            binding.btnCancel.visibility = View.VISIBLE
            negativeText?.let { binding.btnCancel.text = it }
            // When autoDismiss is true, the dialog is dismissed before the listener runs; when it
            // is false, the listener must dismiss the dialog itself.
            binding.btnCancel.setOnDebouncedClick {
                if (autoDismiss) dismiss()
                cancelListener?.onClick(it)
            }
        }
        // A null positiveText keeps the button label from the layout.
        positiveText?.let { binding.btnConfirm.text = it }
        binding.btnConfirm.setOnDebouncedClick {
            if (autoDismiss) dismiss()
            confirmListener?.onClick(it)
        }

        // isEmpty is true for both null and empty text, so in that case tvBottom keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(spannableMessage)) {
            binding.tvBottom.visibility = View.VISIBLE
            binding.tvBottom.text = spannableMessage
        }
        // The listener is attached even when tvBottom was not made visible above.
        binding.tvBottom.setOnClickListener { onSpannableClick(it) }

        binding.ivClose.visibility = if (showExtra) View.VISIBLE else View.GONE
        binding.ivClose.setOnClickListener { onExtraClick(it) }
    }

    /**
     * Always dismisses, whatever autoDismiss is, and then forwards the click to the Builder's
     * neutral listener.
     */
    private fun onSpannableClick(v: View) {
        dismiss()
        spannableListener?.onClick(v)
    }

    /**
     * Like onSpannableClick, this always dismisses first, then calls extraListener if one is set.
     */
    private fun onExtraClick(v: View) {
        dismiss()
        extraListener?.onClick(v)
    }

    /**
     * Every setter returns this builder, so calls can be chained; unset fields keep the defaults
     * below.
     */
    class NormalDialogBuilder(private val context: Context) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveListener: View.OnClickListener? = null
        private var negativeListener: View.OnClickListener? = null
        /**
         * Passed into the dialog as spannableListener and fired by a tap on tvBottom.
         */
        private var neutralListener: View.OnClickListener? = null
        private var titleGravity = Gravity.NO_GRAVITY
        private var messageGravity = Gravity.NO_GRAVITY
        private var hideCancel = false
        private var extraListener: View.OnClickListener? = null
        private var customView: View? = null
        private var spannableMessage: SpannableString? = null
        private var showExtra = false
        private var widthRatio = -1f
        private var cancelOnTouchOutside = true
        private var cancelable = true
        private var autoDismiss = true
        /**
         * Default side margin, in dp, subtracted twice from the window width.
         */
        private var marginDp = 37f
        /**
         * -1 means unset; onCreate applies height and width only when they are greater than 0.
         */
        private var height = -1
        private var width = -1

        /**
         * Each call creates a new dialog from the current field values; themeRes defaults to the
         * base dialog style.
         */
        fun build(themeRes: Int = R.style.base_dialog) = NormalDialog(context, title, message, positiveText, negativeText,
                positiveListener, negativeListener, neutralListener,
                titleGravity, messageGravity, hideCancel, cancelOnTouchOutside, cancelable, autoDismiss,
                marginDp, height,width, customView, spannableMessage, showExtra, extraListener, themeRes)

        fun setWidth(width: Int) = apply{
            this.width = width
        }

        fun setCustomView(view: View) = apply { customView = view }

        fun setHeight(height: Int) = apply { this.height = height }

        fun setMarginDp(marginDp: Float) = apply { this.marginDp = marginDp }

        fun setAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }

        fun setCancelable2(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCancelOnTouchOutside(cancelOnTouchOutside: Boolean) = apply { this.cancelOnTouchOutside = cancelOnTouchOutside }

        fun setNeutralListener(listener: View.OnClickListener?) = apply { this.neutralListener = listener }

        fun setExtraListener(listener: View.OnClickListener?) = apply { this.extraListener = listener }

        fun setSpannableMessage(message: SpannableString) = apply { this.spannableMessage = message }

        /**
         * Resolves the string at once from the context's resources, so the stored title is plain
         * text.
         */
        fun setTitleRes(@StringRes title: Int) = apply { this.title = getString(title) }

        fun setTitle(title: CharSequence) = apply { this.title = title }

        fun setMessageRes(@StringRes message: Int) = apply { this.message = getString(message) }

        fun setMessage(message: CharSequence) = apply { this.message = message }

        fun setPositiveTextRes(@StringRes positiveText: Int) = apply { this.positiveText = getString(positiveText) }

        fun setPositiveText(positiveText: CharSequence) = apply { this.positiveText = positiveText }

        fun setNegativeTextRes(@StringRes negativeText: Int) = apply { this.negativeText = getString(negativeText) }

        fun setNegativeText(negativeText: CharSequence) = apply { this.negativeText = negativeText }

        fun setPositiveListener(listener: View.OnClickListener?) = apply { this.positiveListener = listener }

        fun setNegativeListener(listener: View.OnClickListener?) = apply { this.negativeListener = listener }

        fun setShowExtra(showExtra: Boolean) = apply { this.showExtra = showExtra }

        fun setTitleGravity(titleGravity: Int) = apply { this.titleGravity = titleGravity }

        fun setMessageGravity(messageGravity: Int) = apply { this.messageGravity = messageGravity }

        fun setHideCancel(hideCancel: Boolean) = apply { this.hideCancel = hideCancel }

        /**
         * Shared by the *Res setters; an unknown resource id throws from Resources.getString.
         */
        fun getString(@StringRes res: Int): String = context.resources.getString(res)
    }
}
