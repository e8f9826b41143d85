package com.prinerix.ailover.ext

import android.content.Context
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ClipboardUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.chatbot.R
import com.zenlenix.lib.util.ToastUtils2
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.web.WebViewActivity

/** Toasts that tell of a done action (Correct) or of a failure (Error). */
fun Context.showToastCorrect(@StringRes id: Int) = ToastUtils2.showToast(id)

fun Context.showToastError(@StringRes id: Int) = ToastUtils2.showToast(id)

/** Puts text on the clipboard and says so. */
fun Context.copyText(text: String) {
    ClipboardUtils.copyText(text)
    showToastCorrect(R.string.copy_successful)
}

/** Opens the VIP purchase page; a visitor who is not signed in is sent to sign in first. */
fun Context.openVipPage() {
    if (LoginActivity.needLogin(this)) return
    WebViewActivity.start(this, ApiPaths.buyVipUrl())
}

/** Lets the user pick one picture (cropped) from the gallery and hands its local path to onSelected. */
fun Context.selectAvatar(onSelected: (String) -> Unit) {
    openGallery(mimeType = SelectMimeType.ofImage(), openCorp = true, isSelectPicture = true,
        callbackListener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.firstOrNull()?.let { onSelected(it.getFinalPath()) }
            }

            override fun onCancel() {}
        })
}
