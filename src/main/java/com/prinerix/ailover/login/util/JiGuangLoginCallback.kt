/*
 * Callbacks the one-tap login delegate uses to report a success token, fallbacks and UI state.
 */
package com.prinerix.ailover.login.util

interface JiGuangLoginCallback {
    fun onSuccess(token: String)
    fun onSwitchToSmsLogin()
    fun onWechatLogin()
    fun onQqLogin()
    fun onAgreementChanged(checked: Boolean)
    fun onLoginPageDismissed()
    fun showLoading(show: Boolean)
}
