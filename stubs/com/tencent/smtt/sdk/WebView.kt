/*
 * Stand-in for Tencent X5's WebView (TBS SDK, not served by any registry): the system
 * android.webkit.WebView itself, so pages load with the platform engine. X5's crash report extra is
 * empty since no X5 core is ever loaded; getHandler is the main thread's.
 */
package com.tencent.smtt.sdk

import android.content.Context
import android.util.AttributeSet

open class WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : android.webkit.WebView(context, attrs) {

    /**
     * X5's WebView is a view group whose handler is the view's (the main thread's); the platform
     * WebView asks its engine provider instead, which under Robolectric answers none.
     */
    override fun getHandler(): android.os.Handler =
        super.getHandler() ?: android.os.Handler(android.os.Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun getCrashExtraMessage(context: Context?): String = ""
    }
}
