/*
 * Stand-in for Tencent X5's QbSdk: there is no X5 core to download or preload, so initialisation
 * does nothing and the callback, if any, hears that the (system) core is ready but not X5.
 */
package com.tencent.smtt.sdk

import android.content.Context

object QbSdk {
    interface PreInitCallback {
        fun onCoreInitFinished()
        fun onViewInitFinished(isX5: Boolean)
    }

    @JvmStatic
    fun initX5Environment(context: Context, callback: PreInitCallback?) {
        callback?.onCoreInitFinished()
        callback?.onViewInitFinished(false)
    }

    @JvmStatic
    fun initTbsSettings(settings: Map<String, Any>) {}
}
