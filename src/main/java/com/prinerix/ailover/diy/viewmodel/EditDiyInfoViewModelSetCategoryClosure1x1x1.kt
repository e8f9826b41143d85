/*
 * Sets the category of the current AI info to pid, stores it back and posts pid to dialogState,
 * doing nothing when aiInfo is empty.
 */
package com.prinerix.ailover.diy.viewmodel

internal class EditDiyInfoViewModelSetCategoryClosure1x1x1(private val viewModel: EditDiyInfoViewModel, private val pid: Int) : () -> Unit {
    override fun invoke() {
        viewModel.aiInfo.get()?.apply{
            this.category = pid
            viewModel.aiInfo.set(this)
            viewModel.dialogState.value = pid
        }
    }
}
