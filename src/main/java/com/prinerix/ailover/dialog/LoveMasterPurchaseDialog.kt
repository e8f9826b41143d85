/*
 * Builds a purchase prompt entirely in its constructor, so it is ready to show as soon as it is
 * created. It cannot be cancelled. Type 1 reads its coin price from simulate.coax and picks the
 * tips text and both images by isMale. Every other type reads simulate.date, uses fixed tips and
 * label, and switches only the main image by isMale. The purchase button passes the dialog and
 * type to block without dismissing, leaving the caller to close it. Cancel only dismisses.
 */
package com.prinerix.ailover.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.ScreenUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogLoveMasterPurchaseBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as clickWithTrigger
import com.prinerix.ailover.appViewModel

/**
 * 恋爱大师金币解锁购买弹窗
 */
class LoveMasterPurchaseDialog(
    context: Context,
    type: Int,
    isMale: Boolean,
    block: (Dialog, Int) -> Unit
) : Dialog(context) {

    init {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.6F)
            decorView.setPadding(0, 0, 0, 0)
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Width is the full screen width in pixels, while the height follows the content.
            attributes.width = (ScreenUtils.getScreenWidth())
        }
        // Back presses and outside taps are ignored, so it closes only through cancel or the
        // caller.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val binding =
            DialogLoveMasterPurchaseBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_love_master_purchase, null)
            )
        // Only 1 selects the first branch. Any other value, including 0 or negatives, falls
        // through to the else branch.
        when (type) {
            1 -> {
                // The price comes from the current generateData value. If that value or any step
                // down to coin is null, the string gets an empty placeholder.
                binding.tvPurchase.text = ToastUtils2.getString(R.string.gold_unlocked,
                    (appViewModel.generateData.value)?.simulate?.coax?.coin ?: "")
                if (isMale) {
                    binding.tvTips.text = ToastUtils2.getString(R.string.train_man_tips)
                    binding.ivLabel.setImageResource(R.drawable.icon_map_windows_g1)
                    binding.ivIcon.setImageResource(R.drawable.img_map_windows_g1)
                } else {
                    binding.tvTips.text = ToastUtils2.getString(R.string.train_woman_tips)
                    binding.ivLabel.setImageResource(R.drawable.icon_map_windows_b1)
                    binding.ivIcon.setImageResource(R.drawable.img_map_windows_b1)
                }
            }

            else -> {
                // Same lookup as above but through date instead of coax, with the same empty
                // fallback.
                binding.tvPurchase.text = ToastUtils2.getString(R.string.gold_unlocked,
                    (appViewModel.generateData.value)?.simulate?.date?.coin ?: "")
                binding.ivLabel.setImageResource(R.drawable.icon_map_windows_g2)
                binding.tvTips.text = ToastUtils2.getString(R.string.dating_influencers_tips)
                if (isMale) {
                    binding.ivIcon.setImageResource(R.drawable.img_map_windows_g2)
                } else {
                    binding.ivIcon.setImageResource(R.drawable.img_map_windows_b2)
                }
            }
        }
        binding.tvPurchase.clickWithTrigger {
            // Passing this lets the caller dismiss only after a purchase succeeds. Until then the
            // dialog stays open.
            block(this@LoveMasterPurchaseDialog, type)
        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        setContentView(binding.root)
    }

}
