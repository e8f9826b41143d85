/*
 * Runs third-party login for one platform when invoked as a suspend lambda with a scope. It shows
 * a loading dialog and collects the login flow from ThirdLoginUtils. Each result goes through
 * LoginResultCollector to the fragment's view model. A cancellation shows a toast, and any error
 * dismisses the loading.
 */
package com.prinerix.ailover.login.ui

import com.zenlenix.lib.third.login.CancelAuthException
import com.zenlenix.lib.third.login.ThirdLoginUtils
import com.blankj.utilcode.util.ToastUtils
import com.torletor.chatbot.R
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class LoginFragmentProxyClickThirdLoginClosure(
    private val fragment: LoginFragment,
    private val platform: SHARE_MEDIA
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showLoading(fragment.getString(R.string.loading))
        // The activity is force-unwrapped, so this throws if the fragment is detached when
        // invoked.
        ThirdLoginUtils.getLoginFlow(fragment.activity!!, platform)
            .catch {
                if (it is CancelAuthException) {
                    ToastUtils.showShort(fragment.getString(R.string.login_cancel_toast))
                }
                fragment.dismissLoading()
            }
            .collect(LoginResultCollector(fragment))
    }
}
