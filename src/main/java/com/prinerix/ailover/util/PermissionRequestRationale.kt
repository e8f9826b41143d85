/*
 * Permission request interceptor. Just before the system asks, it shows the permission notice at the
 * top of the window with the rationale message and keeps it in the shared dialog holder, so that
 * PermissionRequestCallback can close it once the answer is in. Without a message nothing is shown.
 */
package com.prinerix.ailover.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.hjq.permissions.OnPermissionInterceptor
import kotlin.jvm.internal.Ref

class PermissionRequestRationale(
    private val rationaleMessage: String?,
    private val dialog: Ref.ObjectRef<Dialog>,
    private val context: Context,
    private val permissionName: String?
) : OnPermissionInterceptor {
    override fun launchPermissionRequest(activity: Activity, permissions: List<String>) {
        val message = rationaleMessage ?: return
        dialog.element = PermissionHelp.showPermissionDialog(activity, permissionName, message, {}, permissions)
    }
}
