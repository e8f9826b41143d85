/*
 * Builds a bottom-anchored dialog frame. onCreate makes the window transparent, full screen width,
 * content height and aligned to the bottom. It inflates the shared dialog_bottom layout and makes
 * its cancel button dismiss. It then asks the subclass for a content binding and places that
 * content in the container below tvTitle. Subclasses can call hideExtraButtons on the frame
 * binding to hide the title, confirm and cancel views.
 */
package com.prinerix.ailover.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogBottomBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as debounceClick

abstract class BaseButtomDialog(context: Context): Dialog(context, R.style.base_bottom_dialog) {
    /**
     * Called once from onCreate, after cancel is wired and before the content is attached. The
     * returned root is added to binding.container, so it must not already have a parent.
     */
    abstract fun createContentBinding(binding: DialogBottomBinding): ViewBinding
    fun hideExtraButtons(dialogBottomBinding: DialogBottomBinding) {
        dialogBottomBinding.bottomTitleText.visibility = View.GONE
        dialogBottomBinding.tvConfirm.visibility = View.GONE
        dialogBottomBinding.tvCancel.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.attributes?.width =  ScreenUtils.getScreenWidth()
        window?.attributes?.gravity = Gravity.BOTTOM
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null)
        val binding = DialogBottomBinding.bind(root)
        binding.tvCancel.debounceClick {
            dismiss()
        }
        val contentBinding = createContentBinding(binding)

        // Any layout params the subclass set on its root are replaced. The root spans the width,
        // wraps its height and is constrained below tvTitle.
        contentBinding.root.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = R.id.tvTitle
        }
        binding.container.addView(contentBinding.root)
        // The frame is set as the content view only after the subclass content has been attached.
        setContentView(binding.root)
    }

}
