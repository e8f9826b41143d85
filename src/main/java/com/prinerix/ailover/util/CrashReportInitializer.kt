/*
 * Sets up Bugly crash reporting once per process and tags reports with the current user. init
 * builds a UserStrategy with a private callback that, when a crash is handled, adds the X5 WebView
 * crash message as a key/value pair and the error message plus stack trace as UTF-8 extra bytes.
 */
package com.prinerix.ailover.util

import android.content.Context
import android.text.TextUtils
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.WebView
import java.nio.charset.Charset
import app.config.UserManager

object CrashReportInitializer {
    private var initialized = false

    fun init(context: Context) {
        // The flag makes the Bugly setup run only on the first call; later calls skip straight to
        // the user ID step.
        if (!initialized) {
            val strategy = CrashReport.UserStrategy(context).apply {
                setCrashHandleCallback(CrashHandleCallbackImpl(context))
            }
            CrashReport.initCrashReport(context.applicationContext, ToastUtils2.getString(R.string.bugly_key), false, strategy)
            initialized = true
        }

        // 设置当前用户（如果已登录）
        val userManager = UserManager
        // The user ID is set on every call, including repeat calls, so calling init again after
        // login attaches the new uid to reports.
        if (!TextUtils.isEmpty(userManager.uidString)) {
            CrashReport.setUserId(userManager.uidString)
        }
    }

    private class CrashHandleCallbackImpl(private val context: Context) : CrashReport.CrashHandleCallback() {
        @Synchronized
        override fun onCrashHandleStart(crashType: Int, processName: String?, 
                                        errorMessage: String?, stackTrace: String?): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            val x5CrashInfo = WebView.getCrashExtraMessage(context)
            // The X5 crash message is stored under the key "x5crashInfo" in the map returned to
            // Bugly.
            map["x5crashInfo"] = x5CrashInfo
            return map
        }

        @Synchronized
        override fun onCrashHandleStart2GetExtraDatas(crashType: Int, processName: String?, 
                                                       errorMessage: String?, stackTrace: String?): ByteArray? {
            return try {
                // String templates print a null message or stack trace as "null", e.g. "null,at
                // Foo.bar"; if encoding throws, null is returned and no extra data is attached.
                val extraData = "$errorMessage,$stackTrace"
                extraData.toByteArray(Charset.forName("UTF-8"))
            } catch (e: Exception) {
                null
            }
        }
    }
}
