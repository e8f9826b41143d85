/*
 * Handles the picker result for the edit-info dialog. An image that is too small gets a toast and
 * is rejected. Otherwise its path and MIME type go into newUserInfo, it is previewed in ivHead,
 * and DialogFactory rechecks the confirm button.
 */
package com.prinerix.ailover.util

import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogEditinfoBinding
import com.prinerix.ailover.ext.toImageUrl
import model.UserInfo

class MediaPickResultCallback(
    private val newUserInfo: UserInfo,
    private val binding: DialogEditinfoBinding,
    private val userInfo: UserInfo
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Only the first picked item is used, and a null result returns without changing anything.
        val media: LocalMedia = result?.get(0) ?: return
        // Both sides must be at least 500 px
        if (media.width < 500 || media.height < 500) {
            ToastUtils2.showToast(R.string.pic_too_small_tips)
            return
        }
        // Prefers the cropped path, then the compressed one, then the real path, taking the first
        // that is non-null.
        newUserInfo.avatar = media.cutPath ?: media.compressPath ?: media.realPath
        newUserInfo.mimeType = media.mimeType
        ImageLoaderUtil.loadImage(binding.ivHead, newUserInfo.avatar?.toImageUrl())
        DialogFactory.updateConfirmEnabled(binding, newUserInfo, userInfo)
    }

    override fun onCancel() {}
}
