/*
 * Wraps JVerification one-tap phone login behind a callback. A process-wide init runs once in the
 * companion. checkAndPreLogin then checks the environment and pre-fetches the number; only a 7000
 * result leads to startLoginAuth, which installs the custom page from buildAuthUiConfig and
 * launches loginAuth. A 6000 login result sends its content to onSuccess through notifySuccess.
 * Failed checks, other prelogin codes and prelogin exceptions all end in onSwitchToSmsLogin, and
 * buttons drawn on the page route to the matching callback methods.
 */
package com.prinerix.ailover.login.util

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.RequestCallback
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.ext.util.logInfo as logI
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.getColor2 as getColor
import com.zenlenix.lib.util.ToastUtils2.getString
import com.torletor.chatbot.R
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * 极光一键登录 SDK 管理器（轻量级）
 * 
 * 只需要实现 JiGuangLoginCallback 接口，大部分配置内部自动处理：
 * - AuthPageEventListener：内部已实现
 * 
 * UI 配置（UI 元素位置、大小、颜色等）也在内部写死。
 * 
 * 使用步骤：
 * 1. 调用 initJVerify() 初始化 SDK
 * 2. 在需要使用的地方创建 JiGuangLoginDelegate，传入回调，然后调用 checkAndPreLogin()
 * 3. 实现 JiGuangLoginCallback 接口处理各种事件（成功、失败、切换登录方式等）
 */
class JiGuangLoginDelegate(
    activity: Activity,
    private val callback: JiGuangLoginCallback
) {
    /**
     * Init state shared by every delegate instance in the process.
     */
    companion object {
        /**
         * Set before the SDK answers and never reset, so a repeat call re-runs init only when
         * isInitSuccess reports false.
         */
        private var sdkInitialized = false

        @JvmStatic
        fun initJVerify(context: Context, callback: RequestCallback<String>?) {
            // Both must hold. The first call sets the flag and runs init. A later call after a
            // successful init answers at once with 8000 and does not call the SDK.
            if (sdkInitialized && JVerificationInterface.isInitSuccess()) {
                //避免重复初始化
                callback?.onResult(8000, "")
                return
            }
            sdkInitialized = true
            JVerificationInterface.setDebugMode(false)
            // Passes the application context rather than the given one, and relays the SDK's code
            // and message unchanged to the optional callback.
            JVerificationInterface.init(context.applicationContext) { code, message ->
                callback?.onResult(code, message)
            }
        }
    }

    /**
     * Held weakly so the delegate does not keep the activity alive; each entry point checks get()
     * before using it.
     */
    private var activityRef = WeakReference(activity)
    /**
     * Timeout in milliseconds handed to preLogin.
     */
    val timeoutMillis = 5000
    /**
     * Value reported to onAgreementChanged on page events; it is fixed at true rather than read
     * from the page.
     */
    val agreementIsChecked by lazy { true }


    /**
     * 构建 UI 配置（内部统一进行）
     */
    private fun buildAuthUiConfig(context: Context): JVerifyUIConfig.Builder =
        JVerifyUIConfig.Builder()
            .setAuthBGImgPath("bg")
            .setStatusBarHidden(true)
            .setLogoImgPath("ic_launcher_fillet")
            .setLogoHeight(97)
            .setLogoWidth(97)
            .setLogoOffsetY(128)
            .setNavHidden(true)
            .setSloganHidden(true)
            .setNumberColor(getColor(R.color.color1))
            .setNumberSize(29)
            .setNumberFieldOffsetBottomY(209)
            .setLogBtnOffsetY(-1)
            .setLogBtnBottomOffsetY(148)
            .setLogBtnImgPath("bg_login_btn")
            .setLogBtnHeight(46)
            .setLogBtnWidth(268)
            .setLogBtnTextSize(15)
            .setAppPrivacyColor(getColor(R.color.color1), getColor(R.color.color1))
            .setPrivacyTextSize(12)
            .setPrivacyOffsetY(116)
            .enableHintToast(true, Toast.makeText(context, R.string.login_protocol_hint, Toast.LENGTH_SHORT))
            .setCheckedImgPath("btn_login_ok_2")
            .setUncheckedImgPath("btn_login_no_2")
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyTextCenterGravity(true)
            .setPrivacyCheckboxSize(14)
            .setPrivacyCheckboxInCenter(true)
            .setNeedStartAnim(false)
            .setNeedCloseAnim(false)
            // 添加自定义 UI 元素
            .apply {
                // 顶部标题
                addCustomView(TextView(context).apply {
                    setTextColor(getColor(R.color.color1))
                    textSize = 28f
                    text = getString(R.string.app_name)
                    // Title text centred horizontally, 237dp below the top of the page, with a
                    // click listener that does nothing.
                    layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        setMargins(0, 237.dp, 0, 0)
                    }
                }, false) { _, _ -> }
                // 切换方式
                addCustomView(ImageView(context).apply {
                    // Switch-method icon, 15dp square, anchored bottom-right, 75dp from the right
                    // and 216dp up; tapping it calls onSwitchToSmsLogin.
                    setImageResource(R.drawable.btn_login_phone_edit_2)
                    layoutParams = RelativeLayout.LayoutParams(15f.dp, 15f.dp).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                        setMargins(0, 0, 75.dp, 216.dp)
                    }
                }, true) { _, _ -> callback.onSwitchToSmsLogin() }

                // The QQ button is added only when noQQ is false; the same flag decides how the
                // WeChat button is placed below.
                if (!PackageUtils.noQQ) {
                    // QQ 登录
                    addCustomView(ImageView(context).apply {
                        setImageResource(R.drawable.btn_login_qq)
                        layoutParams = RelativeLayout.LayoutParams(
                            45f.dp, 45f.dp
                        ).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                            // Sits 110dp in from the right and 48dp above the bottom, mirroring
                            // WeChat's 110dp left margin when both are shown.
                            setMargins(0, 0, 110.dp, 48.dp)
                        }
                    }, true) { _, _ -> callback.onQqLogin() }
                }
                // 微信登录
                addCustomView(ImageView(context).apply {
                    setImageResource(R.drawable.btn_login_wechat)
                    layoutParams =
                        RelativeLayout.LayoutParams(45f.dp, 45f.dp).apply {
                            // With QQ hidden the WeChat button is centred horizontally; otherwise
                            // it is aligned to the left edge.
                            addRule(if (PackageUtils.noQQ) RelativeLayout.CENTER_HORIZONTAL else RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                            setMargins(110.dp, 0, 0, 48.dp)
                        }
                }, true) { _, _ -> callback.onWechatLogin() }
            }


    /**
     * 通知成功（带 token）
     */
    private fun notifySuccess(token: String) {
        // Drops the token if the activity has been cleared, so the host is not notified for a
        // screen that is gone.
        if (activityRef.get() == null) return
        callback.onSuccess(token)
    }

    /**
     * 启动授权页面（内部统一处理所有回调）
     */
    private fun startLoginAuth() {
        callback.showLoading(true)
        if (activityRef.get() == null) return
        val activity = activityRef.get()!!
        // The UI config is built with the activity as context and set before loginAuth, so the
        // page opens with this layout.
        JVerificationInterface.setCustomUIWithConfig(buildAuthUiConfig(activity).build())
        try {
            // Each result is logged, but only code 6000 forwards its content as the token; every
            // other code stops at the log.
            JVerificationInterface.loginAuth(
                activityRef.get()!!.applicationContext,
                true,
                { code, content, operator, json ->
                    " loginAuth code:$code , content:$content , operator:$operator".logI()
                    // 只处理成功情况
                    if (code == 6000) {
                        notifySuccess(content)
                    }
                },
                object : AuthPageEventListener {
                    override fun onEvent(cmd: Int, msg: String?) {
                        // Page events other than cmd 2 are ignored; for cmd 2 the message is not
                        // read.
                        if (cmd == 2) {
                            callback.onAgreementChanged(agreementIsChecked)
                        }
                    }
                }
            )
        } catch (_: Exception) {
        }
    }

    /**
     * 检查验证环境并预登录（一步到位）
     */
    fun checkAndPreLogin() {
        // Each early exit in this method falls back to SMS login, so the host gets a next step
        // whenever one-tap login cannot start.
        if (activityRef.get() == null) {
            callback.onSwitchToSmsLogin()
            return
        }
        //判断网络环境是否支持
        if (!JVerificationInterface.checkVerifyEnable(activityRef.get()!!.applicationContext)) {
            callback.onSwitchToSmsLogin()
            return
        }
        // Checked again because the weak reference can be cleared between calls to get().
        if (activityRef.get() == null) {
            callback.onSwitchToSmsLogin()
            return
        }

        //预取号
        try {
            // The result arrives in the callback. 7000 continues to the auth page, and any other
            // code, for example 6000 here, falls back to SMS.
            JVerificationInterface.preLogin(
                activityRef.get()!!.applicationContext,
                timeoutMillis
            ) { code, content, json ->
                "preLogin code:$code , content:$content , json:${
                    toJson(
                        json
                    )
                }".logE(JiGuangLoginDelegate::class.java.simpleName)
                //code = 7000表示成功
                if (code == 7000) {
                    startLoginAuth()
                } else {
                    callback.onSwitchToSmsLogin()
                }
            }
        } catch (_: Exception) {
            // An exception thrown synchronously by preLogin takes the same SMS fallback.
            callback.onSwitchToSmsLogin()
        }
    }
}
