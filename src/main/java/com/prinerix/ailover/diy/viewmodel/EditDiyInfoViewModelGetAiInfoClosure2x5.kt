/*
 * Handles a click on the speaking-style item by opening a counted edit dialog, titled from two
 * joined strings and prefilled with aiInfo.speakingStyle. Submitted text is sent through
 * viewModel.diyModify as speakingStyle. The block passed there then updates aiInfo and the item
 * and publishes the item's aiTags index through requestStatus.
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

// --- 编辑监听器：说话风格编辑 ---
internal class EditDiyInfoViewModelGetAiInfoClosure2x5(
    private val viewModel: EditDiyInfoViewModel,
    private val aiInfo: AiInfoBean
) : (View, ItemInfoBean) -> Unit {
    override fun invoke(view: View, item: ItemInfoBean) {
        // Unlike the prompt and profile editors, this one sets item.isAudit to false.
        // requestStatus receives -1 if the item is not in aiTags, since that is what List.indexOf
        // returns.
        EditAndNumBottomDialog(
            view.context,
            viewModel.getString(R.string.edit) + " " + viewModel.getString(R.string.speak_style),
            aiInfo.speakingStyle,
            200,
            dp(150),
            block = { dialog: Dialog, string: String ->
                // 提交后同步更新本地数据和条目
                viewModel.diyModify(
                    speakingStyle = string,
                    block = {
                        aiInfo.speakingStyle = string
                        item.content = string
                        item.isAudit = false
                        viewModel.requestStatus.value = viewModel.aiTags.indexOf(item)
                        dialog.dismiss()
                    }
                )
            }
        ).show()
    }
}
