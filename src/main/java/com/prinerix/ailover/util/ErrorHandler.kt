/*
 * Applies the app's shared reaction to a failed request. It skips cancelled requests and shows the
 * exception's message as a toast when asked. It then maps selected error codes to navigation on
 * the foreground activity, either back to a cleared login screen or into a web page. handle runs
 * this default and then the caller's own callback, while handleUnlessFiltered lets a caller's
 * filter claim the error first and skip the default.
 */
package com.prinerix.ailover.util

import android.content.Intent
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.web.WebViewActivity
import java.util.concurrent.CancellationException

object ErrorHandler {
    private const val ERROR_CODE_1444 = 1444
    const val ERROR_CODE_10007 = 10007
    const val ERROR_CODE_10026 = 10026
    private const val ERROR_CODE_1270 = 1270

    fun handleError(appException: AppException) {
        if (appException.cause is CancellationException) return // a cancelled request (its screen left) is no error
        if (appException.showToast) {
            ToastUtils2.showToast(appException.errorMsg)
        }

        // Without a foreground activity the toast is the only effect, and no navigation is
        // attempted.
        val topActivity = AiApp.currentActivity() ?: return

        val errCode = appException.errCode
        when {
            errCode == 1000 ||
                    errCode == 1017 ||
                    errCode == 1018 ||
                    errCode == 1022 -> {
                // The user is already on the login screen, so another login launch is skipped.
                if (AiApp.currentActivity() is LoginActivity) return
                // 清除本地记录并回到登录页
                MmkvUtils.clearKeys(arrayOf(CacheKeys.conversationTimeKey()))
                AppSettings.loggedIn = false
                val intent = Intent(topActivity, LoginActivity::class.java)
                // Together these flags wipe the existing back stack, so login becomes the task's
                // only activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                topActivity.startActivity(intent)
            }
            errCode == 1709 -> WebViewActivity.launch(AiApp.currentActivity()!!, ApiPaths.pageUrl(3))
            errCode == 1710 -> WebViewActivity.launch(AiApp.currentActivity()!!, ApiPaths.pageUrl(4))
            errCode in 1701..1706 || errCode == 1714 || errCode == 1023 ->
                WebViewActivity.launch(AiApp.currentActivity()!!, ApiPaths.errorPageUrl())
            errCode == 1713 -> WebViewActivity.launch(AiApp.currentActivity()!!, ApiPaths.errorNoticeUrl())
            errCode == 1015 -> WebViewActivity.launch(AiApp.currentActivity()!!, ApiPaths.pageUrl(2))
            else -> {}
        }
    }

    /**
     * 默认处理 [appException]，再交给请求方的 [errorDispose]。
     */
    fun handle(appException: AppException, errorDispose: ((AppException) -> Unit)? = null) {
        handleError(appException)
        // The same cancellation test as in handleError keeps the caller's callback from running
        // for cancelled requests.
        if (appException.cause !is CancellationException) errorDispose?.invoke(appException)
    }

    /**
     * 如果未被 [filter] 拦截，则走默认的 [handleError] 处理。
     */
    fun AppException.handleUnlessFiltered(filter: ((AppException) -> Boolean)? = null): AppException {
        // A filter returning true suppresses all default handling, including the toast; the
        // receiver is returned either way for chaining.
        if (filter != null && filter.invoke(this)) return this
        handleError(this)
        return this
    }
}
