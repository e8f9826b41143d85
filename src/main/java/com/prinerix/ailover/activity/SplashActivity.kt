/*
 * Routes the user from the splash screen once two independent signals have both arrived: the app
 * config has loaded through the view model, and the splash ad has ended, failed or been skipped.
 * Both signals call navigateNext, and it returns early until isDataReady and isDelayFinished are
 * both true. It then picks teen mode, the main screen, a user-info fetch, login, or the consent
 * flow. In the consent flow, a refusal opens a second dialog, and agreeing leads to login or a
 * gender picker before MainActivity.
 */
package com.prinerix.ailover.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.config.AppConfigManager
import app.config.DiyConfigHolder
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.util.putExtras
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivitySplashBinding
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.login.ui.EditInfoActivity
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.CommonUtil
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.util.SpanTextUtil
import com.prinerix.ailover.util.ad.AdLoader
import com.prinerix.ailover.util.ad.AdUtil
import com.prinerix.ailover.viewmodel.SplashViewModel
import com.prinerix.ailover.web.WebViewActivity
import com.prinerix.ailover.net.ApiPaths

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    private var splashAd: AdLoader? = null
    /**
     * Set once the ad has ended or failed, or when ads are not allowed. Once set, it stays true
     * for the life of the activity.
     */
    private var isDelayFinished = false
    /**
     * Set only when appConfigLiveData emits, so routing never starts before the config arrives.
     */
    private var isDataReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the bars are hidden before the base class does its
        // own setup.
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            hideBar(BarHide.FLAG_HIDE_BAR)
            navigationBarDarkIcon(true)
            init()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A launch through a URI that has a host closes at once when the activity list holds more
        // than one entry. For example, a link opened while two activities are alive gives size 2 >
        // 1, so the activity finishes without loading the config or the ad.
        val uri = intent.data
        val host = uri?.host
        if (!host.isNullOrEmpty()) {
            if (AiApp.activities().size > 1) {
                finish()
                return
            }
        }
        // The config request and the ad start together. Either may finish first, because
        // navigateNext waits for both.
        mViewModel.getAppConfig()
        loadAd()
    }

    override fun createObserver() {
        // If the ad is still showing, navigateNext returns here, and markDelayFinished calls it
        // again later.
        mViewModel.appConfigLiveData.observe(this) {
            isDataReady = true
            navigateNext()
        }
        // This only emits after navigateNext calls getUserInfo. It reads the user from
        // DiyConfigHolder rather than from the emitted value, and it finishes the activity on both
        // branches.
        mViewModel.userInfoLiveData.observe(this) {
            val user = DiyConfigHolder.userInfo.user
            if (user != null && user.isUpdateInfo) {
                startActivity(Intent(this, MainActivity::class.java).putExtras())
            } else {
                startActivity(Intent(this, EditInfoActivity::class.java).putExtras())
            }
            finish()
        }
    }

    override fun onDestroy() {
        // The ad loader is released before the base teardown.
        splashAd?.release()
        super.onDestroy()
    }

    private fun loadAd() {
        // When ads are not allowed, the delay counts as finished at once, so routing waits only on
        // the config.
        if (CommonUtil.canShowAds().not()) {
            markDelayFinished()
            return
        }
        // A failed SDK init is treated like a finished ad, so the splash does not wait on it.
        AdUtil.initSdk(this) { inited ->
                if (!inited) {
                    markDelayFinished()
                    return@initSdk
                }
                // An existing loader is reused if init reports success more than once.
                splashAd = splashAd ?: AdLoader(this)
                // The trailing callback marks the delay finished when the ad is done.
                splashAd?.showSplash(
                    mDatabind.adLayout,
                    mDatabind.rootLayout
                ) {
                    markDelayFinished()
                }
            }
    }

    private fun markDelayFinished() {
        // This guard makes the method idempotent. Without it, a repeated callback could run
        // navigateNext twice and start two activities.
        if (isDelayFinished) return
        isDelayFinished = true
        navigateNext()
    }

    private fun navigateNext() {
        if (!isDelayFinished || !isDataReady) return

        // A non-empty stored value sends the user into teen mode, bypassing login and consent.
        val teem = MmkvUtils.getString("teem_mode_pass")
        if (!teem.isNullOrEmpty()) {
            // 团队模式
            SettingActivity.openTeenMode(this, false)
            finish()
            return
        }

        // A logged-in user whose isUpdateInfo is true goes straight to MainActivity. Otherwise the
        // method fetches user info and returns without finishing, and the userInfoLiveData
        // observer does the routing.
        if (AppSettings.isLoggedIn()) {
            if (DiyConfigHolder.userInfo.user?.isUpdateInfo == true) {
                startActivity(Intent(this, MainActivity::class.java).putExtras())
            } else {
                mViewModel.getUserInfo()
                return
            }
        } else {
            // The consent path returns without finishing, because its dialogs call finish
            // themselves.
            if (PackageUtils.isPrivacyRequired()) {
                showPrivateDialog()
                return
            } else {
                startActivity(Intent(this, LoginActivity::class.java).putExtras())
            }
        }
        finish()
    }

    private fun showPrivateDialog() {
        // 用户是否同意本地通知
        if (MmkvUtils.getBoolean("agreement_notification_agreed")) {
            if (AppConfigManager.instance.isForceLogin || PackageUtils.isLoginRequired()) {
                LoginActivity.needLogin(this)
                finish()
            } else {
                // A stored value of 0 hides the root layout and runs the login or gender-picker
                // step. Any other value opens MainActivity directly.
                if (MmkvUtils.getInt("sex_visitor") == 0) {
                    mDatabind.rootLayout.isVisible = false
                    showSexDialogOrLogin()
                } else {
                    startActivity(Intent(this, MainActivity::class.java).putExtras())
                    finish()
                }
            }
        } else {
            // The message alternates plain text with two clickable spans, and each span opens its
            // agreement page in WebViewActivity.
            val sb = SpannableStringBuilder()
            sb.append(ToastUtils2.getString(R.string.private_agreement1))
            sb.append(
                SpanTextUtil.buildClickableText(
                    ToastUtils2.getString(R.string.register_protocol_click),
                    R.color.c4FAAFF
                ) {
                    WebViewActivity.start(this, ApiPaths.registerProtocolUrl())
                }
            )
            sb.append(ToastUtils2.getString(R.string.and))
            sb.append(
                SpanTextUtil.buildClickableText(
                    ToastUtils2.getString(R.string.private_agreement2),
                    R.color.c4FAAFF
                ) {
                    WebViewActivity.start(this, ApiPaths.privacyAgreementUrl())
                }
            )
            sb.append(ToastUtils2.getString(R.string.private_agreement3))
            // The dialog cannot be cancelled or dismissed by an outside touch, so the user must
            // press agree or disagree.
            val config = NormalDialog.NormalDialogBuilder(this)
                .setCancelable2(false)
                .setTitleRes(R.string.private_title)
                .setMessage(sb)
                .setCancelOnTouchOutside(false)
                .setHideCancel(false)
                .setPositiveTextRes(R.string.private_agree)
                .setNegativeText(SpannableString(ToastUtils2.getString(R.string.private_disagree)))
                .setPositiveListener {
                    showSexDialogOrLogin()
                }
                .setNegativeListener {
                    showPrivateDialog2()
                }
            config.build().show()
        }
    }

    /**
     * This is shown after the first dialog is refused. Agreeing continues the same way as in the
     * first dialog, and refusing finishes the activity with nothing else started.
     */
    private fun showPrivateDialog2() {
        val config2 = NormalDialog.NormalDialogBuilder(this)
            .setCancelable2(false)
            .setTitleRes(R.string.private_title)
            .setMessage(
                SpannableStringBuilder()
                    .append(ToastUtils2.getString(R.string.private_agreement4))
                    .append(
                        SpanTextUtil.buildClickableText(
                            ToastUtils2.getString(R.string.register_protocol_click),
                            R.color.c4FAAFF
                        ) {
                            WebViewActivity.start(this, ApiPaths.registerProtocolUrl())
                        }
                    )
                    .append(ToastUtils2.getString(R.string.and))
                    .append(
                        SpanTextUtil.buildClickableText(
                            ToastUtils2.getString(R.string.private_agreement2),
                            R.color.c4FAAFF
                        ) {
                            WebViewActivity.start(this, ApiPaths.privacyAgreementUrl())
                        }
                    )
                    .append(ToastUtils2.getString(R.string.private_agreement5))
            )
            .setCancelOnTouchOutside(false)
            .setHideCancel(false)
            .setPositiveTextRes(R.string.agree_and_continue)
            .setNegativeText(SpannableString(ToastUtils2.getString(R.string.discard_use)))
            .setPositiveListener {
                showSexDialogOrLogin()
            }
            .setNegativeListener {
                finish()
            }
        config2.build().show()
    }

    private fun showSexDialogOrLogin() {
        // The agreement is saved first, so it persists whichever branch runs below.
        MmkvUtils.put("agreement_notification_agreed", true)
        // Forced login, from config or package, sends the user to login. Otherwise the ad flag is
        // stored and the gender picker opens.
        if (AppConfigManager.instance.isForceLogin || PackageUtils.isLoginRequired()) {
            LoginActivity.needLogin(this)
            finish()
        } else {
            MmkvUtils.put("is_can_load_ad", true)
            // The setup lambda adjusts the picker's layout before it shows: a top margin on
            // tvCreate, padding on the container, and two extra constraints.
            DialogFactory.showAiGenderSelectDialog(
                this,
                ToastUtils2.getString(R.string.choose_your_preferred_character_gender),
                ToastUtils2.getString(R.string.confirm),
                ToastUtils2.getString(R.string.female_characters),
                ToastUtils2.getString(R.string.male_characters),
                { dialog, bind ->
                    dialog.setCancelable(false)
                    // The margin is applied only when the params are ConstraintLayout params.
                    // Otherwise the layout is left as it was.
                    if (bind.tvCreate.layoutParams is ConstraintLayout.LayoutParams) {
                        (bind.tvCreate.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                            0,
                            dp2px(32),
                            0,
                            0
                        )
                    }
                    val dp_46 = dp2px(46)
                    bind.layout.setPadding(dp_46, dp2px(15), dp_46, dp2px(24))
                    // The constraints are cloned from the current layout before the two
                    // connections are added, so the existing constraints stay in place. The
                    // title's right edge is tied to the parent, and ivBoy's left edge to ivGirl's
                    // right with a 0 margin.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(bind.layout)
                    constraintSet.connect(
                        bind.titleText.id,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT
                    )
                    constraintSet.connect(
                        bind.ivBoy.id,
                        ConstraintSet.LEFT,
                        bind.ivGirl.id,
                        ConstraintSet.RIGHT,
                        0
                    )
                    constraintSet.applyTo(bind.layout)
                }
            ) { sex ->
                appViewModel.touristInfoBean.update(sex)
                // The chosen sex is stored in touristInfoBean before MainActivity starts.
                startActivity(Intent(this, MainActivity::class.java).putExtras())
                finish()
            }
        }
    }

    /**
     * These overrides are deliberately empty, so the base class shows no loading UI on this
     * screen.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
