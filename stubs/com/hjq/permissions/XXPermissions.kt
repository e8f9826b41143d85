/*
 * Small replacement for XXPermissions (JitPack only) on the platform's runtime-permission API:
 * requests run through a headless fragment that asks the system and reports granted and denied
 * permissions to the callback; the interceptor hears of each request just before it is launched.
 * The settings page is the app's details screen in the system settings.
 */
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface OnPermissionCallback {
    fun onGranted(permissions: List<String>, all: Boolean)
    fun onDenied(permissions: List<String>, never: Boolean) {}
}

fun interface OnPermissionInterceptor {
    fun launchPermissionRequest(activity: Activity, permissions: List<String>)
}

fun interface OnPermissionPageCallback {
    fun onGranted()
}

class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()
    private var interceptor: OnPermissionInterceptor? = null

    fun permission(permissions: List<String>) = apply { this.permissions.addAll(permissions) }

    fun interceptor(interceptor: OnPermissionInterceptor) = apply { this.interceptor = interceptor }

    fun request(callback: OnPermissionCallback) {
        val activity = context as? FragmentActivity
        val denied = getDenied(context, permissions.toTypedArray())
        if (denied.isEmpty() || activity == null) {
            if (denied.isEmpty()) callback.onGranted(permissions, true) else callback.onDenied(denied, false)
            return
        }
        interceptor?.launchPermissionRequest(activity, permissions)
        activity.supportFragmentManager.beginTransaction()
            .add(PermissionFragment(permissions, callback, null), null)
            .commitAllowingStateLoss()
    }

    /** Asks the system, or opens the settings page, and reports back once; then leaves. */
    internal class PermissionFragment(
        private val permissions: List<String>,
        private val callback: OnPermissionCallback?,
        private val pageCallback: OnPermissionPageCallback?
    ) : Fragment() {

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (pageCallback != null) {
                startActivityForResult(settingsIntent(requireContext()), REQUEST_CODE)
            } else {
                requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
            }
        }

        @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, names: Array<out String>, results: IntArray) {
            val granted = names.filterIndexed { i, _ -> results.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            val denied = names.filter { it !in granted }
            if (granted.isNotEmpty()) callback?.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }
                callback?.onDenied(denied, never)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (isGranted(requireContext(), permissions.toTypedArray())) pageCallback?.onGranted()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val REQUEST_CODE = 1025

        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun getDenied(context: Context, permissions: Array<String>): List<String> =
            permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<String>): Boolean = getDenied(context, permissions).isEmpty()

        /** Opens the settings page; the callback hears when the user comes back with the permissions granted. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: Array<String>, callback: OnPermissionPageCallback) {
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity == null) {
                startPermissionActivity(activity as Context, permissions)
                return
            }
            fragmentActivity.supportFragmentManager.beginTransaction()
                .add(PermissionFragment(permissions.toList(), null, callback), null)
                .commitAllowingStateLoss()
        }

        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: Array<String>) {
            context.startActivity(settingsIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        private fun settingsIntent(context: Context) =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }
}
