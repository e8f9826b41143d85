/*
 * Click handler that calls openGallery for images only, with openCorp, needCompress and
 * isSelectPicture set. The result goes to a MediaPickResultCallback that shares newUserInfo, the
 * binding and the original userInfo. A picked avatar therefore updates the same pending copy that
 * the other edit-info handlers change.
 */
package com.prinerix.ailover.util

import android.content.Context
import android.view.View
import com.luck.picture.lib.config.SelectMimeType
import com.torletor.chatbot.databinding.DialogEditinfoBinding
import com.prinerix.ailover.ext.openGallery
import model.UserInfo

internal class DialogFactoryCreateEditUserInfoDialogClosure1x7(
    private val context: Context,
    private val newUserInfo: UserInfo,
    private val mDatabind: DialogEditinfoBinding,
    private val userInfo: UserInfo
) : (View) -> Unit {
    override fun invoke(v: View) {
        context.openGallery(
            mimeType = SelectMimeType.ofImage(),
            openCorp = true,
            needCompress = true,
            isSelectPicture = true,
            callbackListener = MediaPickResultCallback(newUserInfo, mDatabind, userInfo)
        )
    }
}
