/*
 * Permission result handler. onDenied forwards to denied, then shows a DialogFactory permission notice
 * whose callback closes the shared dialog. onGranted forwards to granted and closes the shared dialog at
 * once.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.content.Context
import kotlin.jvm.internal.Ref
import com.hjq.permissions.OnPermissionCallback

class PermissionRequestCallback(
    private val granted: ((List<String>, Boolean) -> Unit)?,
    private val dialog: Ref.ObjectRef<Dialog>,
    private val denied: ((List<String>, Boolean) -> Unit)?,
    private val context: Context,
    private val permissionName: String?
) : OnPermissionCallback {
    override fun onDenied(permissions: List<String>, all: Boolean) {
        denied?.invoke(permissions, all)
        DialogFactory.showPermissionDialog(
            context,
            permissionName ?: ""
        ) {
            PermissionHelp.dismissSafely(dialog.element)
        }
    }

    override fun onGranted(list: List<String>, all: Boolean) {
        granted?.invoke(list, all)
        PermissionHelp.dismissSafely(dialog.element)
    }
}
