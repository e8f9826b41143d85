/*
 * Gives the recording output directory: a child named "0" inside the app's private file-stream
 * path "message_audio".
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.BaseApp
import java.io.File

/**
 * 录音输出目录（[ConversationViewModel] 的 recordDir 初始化）。
 */
internal object ConversationViewModelRecordDirClosure2 : () -> File {
    override fun invoke(): File {
        return File(
            BaseApp.instance.getFileStreamPath("message_audio"),
            "0"
        )
    }
}
