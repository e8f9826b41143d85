/*
 * Share-option click handler that sends one type to the clipboard and every other type to
 * ThirdShareUtils.share2 with hashMap, then dismisses the dialog in both branches.
 */
package com.prinerix.ailover.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.ClipboardUtils
import app.share.ThirdShareUtils

internal class DialogFactoryShowShareDialogClosure1x1x1x1x2(
    private val type: String,
    private val hashMap: HashMap<String, String>,
    private val context: Activity,
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Type "10" copies the share link instead of sharing to a platform
        if (type == "10") {
            // Appends hashMap's "link" entry to a fixed text before copying, and the toast after
            // it confirms the copy.
            ClipboardUtils.copyText("这个AI恋人太会撩人啦，点击开始聊天！" + hashMap["link"])
            ToastUtils2.showToast("链接已复制")
        } else {
            // This writes into the map passed to the constructor, not a copy, so the chosen type
            // stays in the caller's map after sharing.
            hashMap["type"] = type
            ThirdShareUtils.share2(context, hashMap)
        }
        dialog.dismiss()
    }
}
