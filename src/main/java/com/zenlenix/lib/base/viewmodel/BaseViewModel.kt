/*
 * Base of every view model: loadingChange carries the requests' show/dismiss-loading events to the
 * screen (BaseVmDbActivity/BaseVmDbFragment show or dismiss their loading dialog), finishEvent asks the
 * screen to close, getString reads the app's strings.
 */
package com.zenlenix.lib.base.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    val finishEvent = EventLiveData<Boolean>()

    /** The string as written when no arguments are given (callers may format it themselves), else formatted. */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) appContext.getString(resId) else appContext.getString(resId, *formatArgs)

    inner class UiLoadingChange {
        /** the loading message to show */
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
