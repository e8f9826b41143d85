/*
 * Runs one-time setup of the X5 WebView engine through QbSdk: initX5 prepares the environment with
 * the application context, and initTbsSettings passes the loader flags. Each method sets its flag
 * before the SDK call, so every later call returns at once.
 */
package com.prinerix.ailover.web

import android.content.Context
import com.tencent.smtt.sdk.QbSdk
import java.util.HashMap

/**
 * X5 初始化封装（预加载相关参数也在这里统一管理）。
 */
object X5Initializer {
    private var x5Initialized = false
    private var tbsInitialized = false

    /**
     * 初始化 X5 环境（仅执行一次）。
     */
    fun initX5(context: Context) {
        if (x5Initialized) return
        x5Initialized = true
        QbSdk.initX5Environment(context.applicationContext, null)
    }

    /**
     * TBS 预加载参数（同样只需要执行一次）。
     */
    fun initTbsSettings() {
        if (tbsInitialized) return
        tbsInitialized = true
        val params = HashMap<String, Any>()
        params["use_speedy_classloader"] = true
        params["use_dexloader_service"] = true
        QbSdk.initTbsSettings(params)
    }
}
