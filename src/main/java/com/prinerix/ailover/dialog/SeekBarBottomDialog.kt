/*
 * A bottom dialog that lets the user choose a value on a RangeSeekBar between minValue and
 * maxValue in stepValue steps, and shows it with unit appended. createContentBinding builds the
 * seek bar content and also wires the base dialog's confirm button and title. The confirm button
 * is enabled according to requireChange. On confirm, the integer part of the last value is passed
 * to block, and the dialog is dismissed.
 */
package com.prinerix.ailover.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogBottomBinding
import com.torletor.chatbot.databinding.DialogBottomSeekbarBinding
import com.prinerix.ailover.ext.setOnDebouncedClick

class SeekBarBottomDialog constructor(
        context: Context,
        val initialProgress: Float,
        val unit: String,
        val maxValue: Float = 100f,
        val minValue: Float = 30f,
        val stepValue: Float = 1f,
        val requireChange: Boolean = true,
        val hint: String? = null,
        val block: (Int) -> Unit
) : BaseButtomDialog(context) {

    /**
     * Starts at initialProgress, so confirming without moving the bar returns the truncated
     * initial value.
     */
    var currentValue = initialProgress

    override fun createContentBinding(dialogBottomBinding: DialogBottomBinding): ViewBinding {
        val binding = DialogBottomSeekbarBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_bottom_seekbar, null))

        binding.seekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                currentValue = leftValue
                binding.valueText.text = "${leftValue.toInt()}${unit}"
                // With requireChange true and initialProgress 50, moving to 50.7 truncates to 50,
                // so confirm stays disabled, while 51 enables it. With requireChange false, any
                // change not made by the user disables confirm.
                dialogBottomBinding.tvConfirm.isEnabled = if (requireChange) leftValue.toInt() != initialProgress.toInt() else isFromUser
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })
        // 设置最大值和最小值
        binding.seekBar.setRange(minValue, maxValue, stepValue)
        binding.seekBar.setProgress(
                initialProgress
        ) // 设置初始化值
        dialogBottomBinding.tvConfirm.setOnDebouncedClick {
            // toInt truncates, so 42.9 is reported as 42.
            block(currentValue.toInt())
            dismiss()
        }
        // A null hint leaves the title text empty.
        dialogBottomBinding.bottomTitleText.text = hint
        return binding
    }
}
