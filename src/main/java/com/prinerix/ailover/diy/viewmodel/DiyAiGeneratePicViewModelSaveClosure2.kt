package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.util.PicSaveUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** 依次保存选中的图片到相册，全部完成后提示是否保存成功 */
internal class DiyAiGeneratePicViewModelSaveClosure2(
    private val selectedImages: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var anySaved = false
        for (url in selectedImages) {
            val saved = suspendCancellableCoroutine { cont ->
                PicSaveUtils.downloadImage(url) { if (cont.isActive) cont.resume(it) }
            }
            anySaved = anySaved || saved
        }
        ToastUtils2.showToastById(if (anySaved) R.string.save_local_successfully else R.string.pic_saved_failed)
    }
}
