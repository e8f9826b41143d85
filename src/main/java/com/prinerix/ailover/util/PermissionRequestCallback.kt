/*
 * Permission result handler. a forwards to denied, then shows a DialogFactory permission notice
 * whose callback closes the shared dialog. b forwards to granted and closes the shared dialog at
 * once.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.content.Context
import kotlin.jvm.internal.Ref
import n7.h_2

class PermissionRequestCallback(
    private val granted: ((List<String>, Boolean) -> Unit)?,
    private val dialog: Ref.ObjectRef<Dialog>,
    private val denied: ((List<String>, Boolean) -> Unit)?,
    private val context: Context,
    private val permissionName: String?
) : h_2 {
    override fun a(permissions: List<String>, all: Boolean) {
        denied?.invoke(permissions, all)
        DialogFactory.showPermissionDialog(
            context,
            permissionName ?: ""
        ) {
            PermissionHelp.dismissSafely(dialog.element)
        }
    }

    override fun b(list: List<String>, all: Boolean) {
        granted?.invoke(list, all)
        PermissionHelp.dismissSafely(dialog.element)
    }
}
