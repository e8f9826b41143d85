/*
 * Stand-in for Tencent X5's WebSettings constants: the values of android.webkit.WebSettings, which
 * the stand-in WebView's settings really are.
 */
package com.tencent.smtt.sdk

object WebSettings {
    const val LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT

    @Suppress("DEPRECATION")
    object RenderPriority {
        @JvmField
        val HIGH: android.webkit.WebSettings.RenderPriority = android.webkit.WebSettings.RenderPriority.HIGH
    }
}
