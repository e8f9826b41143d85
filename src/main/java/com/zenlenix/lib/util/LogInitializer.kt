package com.zenlenix.lib.util

import android.content.Context
import com.blankj.utilcode.util.PathUtils
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

object LogInitializer {
    const val tag = "UMUtil"

    // 静态变量，记录Xlog是否已初始化
    @JvmField
    var initialized = false

    fun init(context: Context) {
        if (initialized) {
            return // 如果已经初始化，则直接返回
        }
        initialized = true // 标记Xlog已初始化

        val logDir = PathUtils.getInternalAppDataPath() + "/log"
        // The xlog stand-in (stubs/) writes plain-text files itself and needs no native library,
        // so System.loadLibrary("c++_shared") and ("marsxlog") are no longer called here.
        val xlog = Xlog()
        Log.setLogImp(xlog)
        Log.setConsoleLogOpen(true)
        Log.appenderOpen(
            2, 0, "", logDir, "ai", 5
        )
    }
}
