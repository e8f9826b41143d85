package com.prinerix.ailover.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.zenlenix.lib.ext.util.dp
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
        window?.attributes?.dimAmount = 0F
        dialogBottomBinding.container.setBackgroundColor(Color.TRANSPARENT)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_love_master_bottom, null)
        val binding = DialogLoveMasterBottomBinding.bind(view)
        binding.ivLove1.setImageDrawable(named(if (blueTheme)R.drawable.btn_explore_map_b1 else R.drawable.btn_explore_map_g1, if (blueTheme) R.string.train_man_title else R.string.train_woman_title))
        binding.ivLove2.setImageDrawable(named(if (blueTheme)R.drawable.btn_explore_map_b2 else R.drawable.btn_explore_map_g2, R.string.dating_influencers))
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

    /** [picture] with the words of [name] over its middle: an ImageView shows no text of its own. */
    private fun named(picture: Int, name: Int) = object : LayerDrawable(arrayOf(context.getDrawable(picture))) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 18.dp.toFloat(); textAlign = Paint.Align.CENTER }
        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            canvas.drawText(context.getString(name), bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }
}
