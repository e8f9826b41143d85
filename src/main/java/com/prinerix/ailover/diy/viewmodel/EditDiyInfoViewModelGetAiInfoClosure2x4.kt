/*
 * Handles a click on the prompt item by opening a counted edit dialog prefilled with
 * aiInfo.prompt. The entered text is sent to viewModel.diyModify as the prompt. The block passed
 * there copies the text into aiInfo and the item, marks the item audited, publishes the item's
 * index and closes the dialog.
 */
package com.prinerix.ailover.diy.viewmodel

import android.app.Dialog
import com.zenlenix.lib.ext.util.dp2px as dp
import android.view.View
import com.zenlenix.lib.ext.util.dp
import com.torletor.chatbot.R
import com.prinerix.ailover.dialog.EditAndNumBottomDialog
import com.prinerix.ailover.diy.beans.AiInfoBean
import app.diy.ItemInfoBean

// --- 编辑监听器：提示词编辑 ---
internal class EditDiyInfoViewModelGetAiInfoClosure2x4(
    private val viewModel: EditDiyInfoViewModel,
    private val aiInfo: AiInfoBean
) : (View, ItemInfoBean) -> Unit {
    override fun invoke(view: View, item: ItemInfoBean) {
        // The dialog stays open after submit. It is dismissed only inside the block handed to
        // diyModify, so it closes when diyModify runs that block.
        EditAndNumBottomDialog(
            view.context,
            viewModel.getString(R.string.diy_edit_profile_background),
            aiInfo.prompt,
            500,
            dp(240),
            block = { dialog: Dialog, string: String ->
                // 提交后同步更新本地数据和条目
                viewModel.diyModify(
                    prompt = string,
                    block = {
                        aiInfo.prompt = string
                        item.content = string
                        item.isAudit = true
                        viewModel.requestStatus.value = viewModel.aiTags.indexOf(item)
                        dialog.dismiss()
                    }
                )
            }
        ).show()
    }
}
