/*
 * Submits the dialog's text through diyModify and, once that completes, copies it into the bean
 * and its list row, flags both as under audit, and closes the dialog.
 */
package com.prinerix.ailover.diy.viewmodel

import android.app.Dialog
import com.prinerix.ailover.diy.beans.AiInfoBean
import com.prinerix.ailover.appViewModel
import app.diy.ItemInfoBean

class EditDiyInfoViewModelGetAiInfoClosure2x3x1(
    private val viewModel: EditDiyInfoViewModel,
    private val bean: AiInfoBean,
    private val item: ItemInfoBean,
    private val mid: String
) : (Dialog, String) -> Unit {
    override fun invoke(dialog: Dialog, content: String) {
        // requestStatus gets the row's index in aiTags, or -1 if the row is absent.
        viewModel.diyModify(content, block = {
            bean.nicknameAudit = true
            bean.nickname = content
            item.content = content
            item.isAudit = true
            viewModel.requestStatus.value = viewModel.aiTags.indexOf(item)
            appViewModel.refreshAiInfo(mid)
            dialog.dismiss()
        })
    }
}
