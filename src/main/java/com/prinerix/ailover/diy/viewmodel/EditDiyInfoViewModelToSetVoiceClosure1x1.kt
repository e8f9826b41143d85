/*
 * Sets the voice of the current AI info to vid, stores it back and posts vid to uploadStatus, then
 * dismisses the dialog even when aiInfo is empty.
 */
package com.prinerix.ailover.diy.viewmodel

import android.app.Dialog

internal class EditDiyInfoViewModelToSetVoiceClosure1x1(private val viewModel: EditDiyInfoViewModel, private val dialog: Dialog, private val vid: Int) : () -> Unit {
    override fun invoke() {
        viewModel.aiInfo.get()?.apply{
            this.voiceId = vid
            viewModel.aiInfo.set(this)
            viewModel.uploadStatus.value = vid
        }
        dialog.dismiss()
    }
}
