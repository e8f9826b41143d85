/*
 * Bottom dialog that offers two images and reports the tapped one through block as 1 or 2, then
 * dismisses. blueTheme picks the b or g drawable variant for both images.
 */
package com.prinerix.ailover.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogBottomBinding
import com.torletor.chatbot.databinding.DialogLoveMasterBottomBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as clickWithTrigger

class LoveMasterBottomDialog(
    context: Context,
    val blueTheme: Boolean,
    val block: (Int) -> Unit
) : BaseButtomDialog(context) {

    override fun createContentBinding(dialogBottomBinding: DialogBottomBinding): ViewBinding {
        hideExtraButtons(dialogBottomBinding)
        // Keeps the screen behind undimmed and makes the container transparent, so only the two
        // images stand out.
        window?.attributes?.dimAmount = 0F
        dialogBottomBinding.container.setBackgroundColor(Color.TRANSPARENT)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_love_master_bottom, null)
        val binding = DialogLoveMasterBottomBinding.bind(view)
        binding.ivLove1.setImageResource(if (blueTheme)R.drawable.btn_explore_map_b1 else R.drawable.btn_explore_map_g1)
        binding.ivLove2.setImageResource(if (blueTheme)R.drawable.btn_explore_map_b2 else R.drawable.btn_explore_map_g2)
        // Calls block before dismiss, so the caller gets the choice while the dialog is still
        // showing.
        binding.ivLove1.clickWithTrigger {
            block(1)
            dismiss()
        }
        binding.ivLove2.clickWithTrigger {
            block(2)
            dismiss()
        }
        return binding
    }
}
