/*
 * Saves tempOAID in MMKV under the key "device_id", then calls AppLifecycle.onStop, in that order.
 */
package com.prinerix.ailover.viewmodel

import app.navigation.AppLifecycle
import com.zenlenix.lib.util.MmkvUtils
import kotlinx.coroutines.CoroutineScope

internal class AppViewModelReportDeviceInfoClosure1x1(
    private val tempOAID: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MmkvUtils.put("device_id", tempOAID)
        AppLifecycle.onStop()
    }
}
