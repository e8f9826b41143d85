/*
 * Opens a bottom dialog for editing the AI's nickname when an item is clicked, prefilled with
 * aiInfo.nickname. Submission is handled by a separate block built from viewModel, aiInfo, the
 * clicked item and mid.
 */
package com.prinerix.ailover.diy.viewmodel

import android.view.View
import com.torletor.chatbot.R
import com.prinerix.ailover.dialog.EditViewBottomDialog
import com.prinerix.ailover.diy.beans.AiInfoBean
import app.diy.ItemInfoBean

// --- 编辑监听器：昵称编辑 ---
internal class EditDiyInfoViewModelGetAiInfoClosure2x3(
    private val viewModel: EditDiyInfoViewModel,
    private val aiInfo: AiInfoBean,
    private val mid: String
) : (View, ItemInfoBean) -> Unit {
    override fun invoke(view: View, item: ItemInfoBean) {
        EditViewBottomDialog(
            view.context,
            viewModel.getString(R.string.diy_edit_name),
            aiInfo.nickname,
            block = EditDiyInfoViewModelGetAiInfoClosure2x3x1(viewModel, aiInfo, item, mid)
        ).show()
    }
}
