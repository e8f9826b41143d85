/*
 * Sends each log call to the xlog Log when isOffline is true, and to android.util.Log otherwise.
 * All four levels use the same branch, and isOffline defaults to false. @JvmStatic lets Java
 * callers call them as static methods.
 */
package com.prinerix.ailover.util

import com.tencent.mars.xlog.Log

/**
 * 日志工具类
 */
object Logger {

    @JvmStatic
    fun debug(tag: String, text: String, isOffline: Boolean = false) {
        if (isOffline){
            Log.d(tag, text)
        }else{
            android.util.Log.d(tag,text)
        }
    }

    @JvmStatic
    fun error(tag: String, text: String,isOffline: Boolean = false) {
        if (isOffline){
            Log.e(tag, text)
        }else{
            android.util.Log.e(tag,text)
        }
    }

    @JvmStatic
    fun info(tag: String, text: String, isOffline: Boolean = false) {
        if (isOffline){
            Log.i(tag, text)
        }else{
            android.util.Log.i(tag,text)
        }
    }

    @JvmStatic
    fun warn(tag: String, text: String,isOffline: Boolean = false) {
        if (isOffline){
            Log.w(tag, text)
        }else{
            android.util.Log.w(tag,text)
        }
    }
}
