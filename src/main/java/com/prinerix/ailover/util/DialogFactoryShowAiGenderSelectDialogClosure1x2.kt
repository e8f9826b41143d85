/*
 * Click handler for the girl option in the AI gender dialog. It moves the selection image to
 * ivGirl, gives girlText the selected colour and boyText the plain one, and enables tvCreate. It
 * then stores code 2 in the shared AtomicReference, which the create handler reads later.
 */
package com.prinerix.ailover.util

import android.view.View
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogAiGenderSelectorBinding
import java.util.concurrent.atomic.AtomicReference

internal class DialogFactoryShowAiGenderSelectDialogClosure1x2(
    private val mDatabind: DialogAiGenderSelectorBinding,
    private val gender: AtomicReference<Int?>
) : (View) -> Unit {
    override fun invoke(v: View) {
        mDatabind.ivBoy.setImageDrawable(null)
        mDatabind.ivGirl.setImageResource(R.drawable.btn_xb_select)
        mDatabind.boyText.setTextColor(ToastUtils2.getColor(R.color.color2))
        mDatabind.girlText.setTextColor(ToastUtils2.getColor(R.color.sex_select))
        mDatabind.tvCreate.isEnabled = true
        gender.set(2)
    }
}
