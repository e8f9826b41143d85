/*
 * Permission helpers. requestPermission chains the permission list, a PermissionRequestRationale
 * and a PermissionRequestCallback onto XXPermissions, and both objects share one dialog holder so the
 * callback can close what was shown earlier. showPermissionDialog builds a notice dialog anchored
 * to the top of the window. When the permissions are already held it reports success at once
 * instead. dismissSafely is the common way dialogs here are closed, and the remaining methods pass
 * copied arrays on to XXPermissions.
 */
package com.prinerix.ailover.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.blankj.utilcode.util.ScreenUtils
import com.torletor.chatbot.R
import com.hjq.permissions.XXPermissions
import kotlin.jvm.internal.Ref

object PermissionHelp {
    fun requestPermission(
        context: Context,
        permissions: List<String>,
        permissionName: String? = null,
        rationaleMessage: String? = null,
        granted: ((List<String>, Boolean) -> Unit)? = null,
        denied: ((List<String>, Boolean) -> Unit)? = null
    ) {
        // shared holder so the callback can dismiss the dialog shown by the interceptor
        val dialog = Ref.ObjectRef<Dialog>()
        // The rationale and callback objects get the same holder, whose element starts out null.
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(PermissionRequestRationale(rationaleMessage, dialog, context, permissionName))
            .request(PermissionRequestCallback(granted, dialog, denied, context, permissionName))
    }

    @JvmStatic
    fun showPermissionDialog(
        context: Context?,
        permissionName: String?,
        text: CharSequence,
        callback: (Boolean) -> Unit,
        permissions: List<String>
    ): Dialog? {
        // With no context, nothing is shown and the callback is not called.
        if (context == null) return null
        // When the permissions are already held, the dialog is skipped, the callback gets true and
        // null is returned.
        if (hasPermissions(context, *permissions.toTypedArray())) {
            callback.invoke(true)
            return null
        }
        val dialog = Dialog(context, R.style.base_dialog)
        dialog.setContentView(R.layout.dialog_permission_notice)
        dialog.findViewById<TextView>(R.id.tvContent).text = text
        dialog.findViewById<TextView>(R.id.tvTitle).text =
            context.getString(R.string.permission_desc_title, permissionName)
        val window = dialog.window
        if (window != null) {
            //去掉dialog默认的padding
            window.setDimAmount(0f)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            // The width is ScreenUtils.getScreenWidth() minus 30dp in pixels, and the dialog sits at the top with a
            // 5dp offset and no dimming.
            lp.width = ScreenUtils.getScreenWidth() - dpToPx(30)
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT//高度自适应
            lp.gravity = Gravity.TOP
            lp.y = dpToPx(5)// 顶部间距
        }
        // The callback gets true once the dialog is on screen. It receives true on both paths and
        // never false.
        dialog.setOnShowListener { dialogInterface ->
            notifyDialogShown(callback, dialogInterface)
        }
        dialog.show()
        return dialog
    }

    private fun notifyDialogShown(
        callback: (Boolean) -> Unit,
        dialogInterface: DialogInterface
    ) {
        callback.invoke(true)
    }

    fun requestAndRun(context: Context, permissions: Array<String>, callback: (() -> Unit)? = null) {
        // A callback is passed on only when the context is an Activity. Otherwise P gets a copy of
        // the array and the callback is not used.
        if (callback != null && context is Activity) {
            XXPermissions.startPermissionActivity(context, permissions) {
                invokeCallback(callback)
            }
        } else {
            XXPermissions.startPermissionActivity(context, arrayOf(*permissions))
        }
    }

    private fun invokeCallback(callback: () -> Unit) {
        callback.invoke()
    }

    fun dismissSafely(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            val context = dialog.context
            if (context is Activity) {
                // Dismissal is skipped for a destroyed or finishing Activity, while dialogs with
                // other contexts are dismissed whenever they are showing.
                if (!context.isDestroyed && !context.isFinishing) {
                    dialog.dismiss()
                }
            } else {
                dialog.dismiss()
            }
        }
    }

    fun getDeniedPermissions(context: Context, vararg permissions: String): List<String> {
        return XXPermissions.getDenied(context, arrayOf(*permissions))
    }

    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        return XXPermissions.isGranted(context, arrayOf(*permissions))
    }
}
