/*
 * Builds the login screen and sends the user down one of several sign-in paths: SMS phone entry,
 * QQ, WeChat, or a one-tap flow run through JiGuangLoginDelegate. Every path first requires the
 * agreement checkbox to be ticked; if it isn't, the login row shakes instead. The fragment
 * observes the view model to swap in a looping muted video background, show the stored user's
 * avatar, or move on to MainActivity or EditInfoActivity once login finishes. Lifecycle callbacks
 * own the background animator and the video player: they start the animator, pause and resume the
 * player, and release both.
 */
package com.prinerix.ailover.login.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.getColor2
import com.zenlenix.lib.util.getString2
import com.zenlenix.lib.util.ToastUtils2.getString2
import com.zenlenix.lib.util.getThemeAttrValue
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.ScreenUtils
import com.noober.background.drawable.DrawableCreator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentLoginBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.ext.hideKeyboard
import com.prinerix.ailover.login.util.JiGuangLoginCallback
import com.prinerix.ailover.login.util.JiGuangLoginDelegate
import com.prinerix.ailover.login.viewmodel.LoginViewModel
import com.prinerix.ailover.msg.voice.player.ActivePlayers
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.msg.voice.player.VoicePlayer
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.util.SpanTextUtil
import com.prinerix.ailover.util.UMengUtil
import com.prinerix.ailover.web.WebViewActivity
import app.config.AppConfigManager
import app.config.UserManager
import viewext.visible
import viewext.visibleOrGone
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() {

    /**
     * Bound into the layout as proxyClick, so its public methods are the click targets. The
     * fallbacks all end in loginByPhone, which also checks the agreement box.
     */
    inner class ProxyClick {

        // 极光一键登录代理
        private val jiGuangDelegate: JiGuangLoginDelegate by lazy {
            JiGuangLoginDelegate(activity!!, object : JiGuangLoginCallback {
                override fun showLoading(show: Boolean) {
                    viewModel.loadingChange.dismissDialog.value = false
                }

                // The token from the one-tap flow goes to the view model, whose result later
                // arrives through navigationState.
                override fun onSuccess(token: String) {
                    viewModel.requestAuthLogin(token)
                }

                override fun onAgreementChanged(isChecked: Boolean) {
                }

                // Closing the one-tap page without finishing sends the user on to the SMS phone
                // screen.
                override fun onLoginPageDismissed() {
                    loginByPhone()
                }

                override fun onSwitchToSmsLogin() {
                    // 引导到短信登录页
                    viewModel.loadingChange.dismissDialog.value = false
                    loginByPhone()
                }

                override fun onQqLogin() {
                    loginByQq()
                }

                override fun onWechatLogin() {
                    loginByWeChat()
                }
            })
        }

        /**
         * Type 1 opens the privacy agreement and type 2 opens the registration protocol; any other
         * value does nothing.
         */
        fun openAgreementPage(type: Int) {
            when (type) {
                1 -> WebViewActivity.launch(
                    mActivity,
                    ApiPaths.privacyAgreementUrl()
                )

                2 -> WebViewActivity.launch(
                    mActivity,
                    ApiPaths.registerProtocolUrl()
                )
            }
        }

        /**
         * Chooses the starting path from the stored "login_mode" integer: 0 is phone, 1 is QQ, 2
         * is WeChat, 4 is one-tap. Any other value, 3 included, falls back to phone.
         */
        fun loginByMode() {
            when (MmkvUtils.decodeInt2("login_mode")) {
                //短信验证码登录
                0 -> loginByPhone()
                //qq登录
                1 -> loginByQq()
                // 微信登录
                2 -> loginByWeChat()
                // 极光登录
                4 -> loginByJiGuang()
                //默认短信验证码登录
                else -> loginByPhone()
            }
        }

        /*
         * 极光一键登录
         */
        fun loginByJiGuang() {
            if (!checkAgreementOrShake()) return
            //显示极光一键登录
            if (AppConfigManager.instance.config.jiguangLogin) {
                activity?.let { act ->
                    viewModel.loadingChange.showDialog.value = R.string.loading.getString2()
                    // The pre-login check runs only inside the SDK init callback, so it can't
                    // start before init completes; both callback arguments are ignored.
                    JiGuangLoginDelegate.initJVerify(act) { _, _ ->
                        jiGuangDelegate.checkAndPreLogin()
                    }
                }
            } else {
                loginByPhone()
            }
        }

        /**
         * QQ 登录。
         */
        fun loginByQq() {
            // Stops early when isNoQQ is true, before the agreement check, so no shake plays in
            // that case.
            if (PackageUtils.noQQ) {
                ToastUtils.showShort(getString(R.string.login_use_others, "QQ"))
                return
            }
            if (checkAgreementOrShake())
                thirdPartyLogin(SHARE_MEDIA.QQ)
        }

        /**
         * 微信登录。
         */
        fun loginByWeChat() {
            if (checkAgreementOrShake()) thirdPartyLogin(
                SHARE_MEDIA.WEIXIN
            )
        }

        /*
         * 手机号登录
         */
        fun loginByPhone() {
            if (checkAgreementOrShake()) this@LoginFragment.nav().navigateAction(
                R.id.login_go2EnterPhone
            )
        }

        /**
         * 第三方登录流程。
         */
        fun thirdPartyLogin(plat: SHARE_MEDIA) {
            // Leaves quietly if the fragment is detached or the chosen app isn't installed; no
            // message is shown for a missing WeChat.
            if (activity == null) return
            UMengUtil.init(mActivity)

            if (!UMengUtil.isAppInstalled(mActivity, plat)) {
                return
            }
            // Runs inside lifecycleScope, so the coroutine is cancelled when the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch(block = LoginFragmentProxyClickThirdLoginClosure(this@LoginFragment, plat))
        }
    }

    var dialog: NormalDialog? = null
    var bgAnimator: ObjectAnimator? = null
    var player: DelegatingVoicePlayer? = null
    /**
     * Returns null, and starts nothing, when the image is gone or guest mode is on. The animation
     * moves the image from 0 to the computed offset and back over 16 s, repeating forever.
     */
    private fun startBackgroundAnimation(iv: View): ObjectAnimator? {
        if (!iv.isGone && !PackageUtils.isGuestMode) {
            val bottomMultiple = ScreenUtils.getScreenHeight() - ScreenUtils.getScreenWidth() / 1080f * 3094
            return ObjectAnimator.ofFloat(
                iv,
                "translationY",
                0f,
                bottomMultiple.toFloat(),
                0f
            ).apply {
                duration = 16000
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }
        return null
    }


    override fun observeData() {
        super.observeData()
        // True plays the configured mp4 background, only when its URL is non-empty and guest mode
        // is off. False instead shows the stored user's avatar and nickname.
        viewModel.agreementChecked.observe(this) {
            if (it) {
                val url =
                    AppConfigManager.instance.config.mp4Background
                if (url?.isNotEmpty() == true && !PackageUtils.isGuestMode) {
                    playVideo(ImageLoaderUtil.getFullUrl(url))
                }
            } else {
                val mUserInfo = UserManager.loadUserInfo().user
                mUserInfo?.let {
                    it.headPic?.let { headPic ->
                        ImageLoaderUtil.loadImage(
                            mDatabind.cornerAvatar,
                            ImageLoaderUtil.getFullUrl(headPic)
                        )
                    }
                }
                mDatabind.tvSubtitle.text = UserManager.loadUserInfo().user?.nickname
            }
        }
        viewModel.userInfoState.observe(this) {
            // The keyboard is hidden on both outcomes. True clears the task and opens
            // MainActivity, so Back can't return to login. False opens EditInfoActivity and
            // finishes this activity.
            hideKeyboard(mActivity)
            if (it) {
                val intent = Intent(mActivity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            } else {
                startActivity(EditInfoActivity::class.java)
                mActivity.finish()
            }
        }
    }

    private fun playVideo(videoUrl: String) {
        // Releases any earlier player first, so repeated true values never leave two decoders
        // running.
        player?.release()
        mDatabind.textureView.visibility = View.VISIBLE
        player = ActivePlayers.create(mActivity, tracked = false)
        player?.setListener(object : VoicePlayer.PlayerListenerAdapter() {
            override fun onReady() {
                mDatabind.ivLoginBg.visibility = View.GONE
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
                mDatabind.textureView.setVideoSize(width, height)
            }
        })
        // The static image stays visible under the texture until onFirstFrame hides it, which
        // avoids a blank frame while the video loads.
        mDatabind.ivLoginBg.visibility = View.VISIBLE
        player?.setTextureView(mDatabind.textureView)
        player?.play(videoUrl)
        // The video is muted and loops, since it serves only as a background.
        player?.setVolume(0f)
        player?.setRepeatMode(true)
    }

    /**
     * Returns true when the box is ticked. Otherwise it shakes llOtherLogin and returns false.
     * CycleInterpolator(6) over 500 ms gives six swings between -10 and +10 px, about 83 ms each.
     */
    private fun checkAgreementOrShake(): Boolean {
        if (mDatabind.cbAgree.isChecked) return true
        // 未勾选
        VibrateUtils.vibrate(500L)
        // 播放抖动动画
        val shake = TranslateAnimation(-10f, 10f, 0f, 0f).apply {
            interpolator = CycleInterpolator(6f)
            duration = 500
        }
        mDatabind.llOtherLogin.startAnimation(shake)
        return false
    }


    override fun onDestroy() {
        dismissLoading()
        // The animator is cancelled and the player released and nulled here, so onResume and
        // onPause don't touch a released player after destroy.
        bgAnimator?.cancel()
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Only starts the animator once. When startBackgroundAnimation returned null, for example
        // in guest mode, it is tried again on every resume.
        if (bgAnimator == null)
            bgAnimator = startBackgroundAnimation(mDatabind.ivLoginBg)
        player?.resume()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val noQQ = PackageUtils.noQQ
        if (noQQ) {
            mDatabind.ivQq.visibleOrGone(false)
        }
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = viewModel

        // Every change saves has_agreed_privacy. "is_can_load_ad" is only ever switched to true
        // here, so unticking later doesn't turn it back off.
        mDatabind.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            MmkvUtils.encodeValue("has_agreed_privacy", isChecked)
            // 用户同意隐私政策后，才可以展示广告
            if (isChecked && !MmkvUtils.decodeBool2("is_can_load_ad")) {
                MmkvUtils.encodeValue("is_can_load_ad", true)
            }
        }
        val mEnvironment = AppConfigManager.instance
        val slogan = mEnvironment.config.slogan
        mDatabind.tvPasswordLogin.text = slogan

        val tips = mEnvironment.config.tips
        // The tips view is shown only for a non-null, non-empty value; otherwise it keeps its
        // layout state.
        tips?.let {
            if (tips.isNotEmpty()) {
                mDatabind.tvTips.text = it
                mDatabind.tvTips.visible()
            }
        }
        // Guest mode swaps the image and video background for a static drawable and gives the
        // account button a gradient from the theme's start and end colours. Back is hidden when
        // the config check passed or login is forced.
        if (PackageUtils.isGuestMode) {
            mDatabind.ivLoginBg.visibility = View.GONE
            mDatabind.textureView.visibility = View.GONE
            mDatabind.ivIconQq.visibility = View.GONE
            mDatabind.rootLayout.setBackgroundResource(R.drawable.bg)
            mDatabind.llPhoneLogin.visibility = View.VISIBLE
            mDatabind.ivLoginButton.visibility =
                if (mEnvironment.isCheckPassed || mEnvironment.isForceLogin) View.GONE else View.VISIBLE
            mDatabind.tvAccountLogin.background = DrawableCreator.Builder().setCornersRadius(12.dp)
                .setGradientAngle(0)
                .setGradientColor(
                    requireContext().getThemeAttrValue(R.attr.start),
                    requireContext().getThemeAttrValue(R.attr.end)
                ).build()
            mDatabind.cbAgree.setButtonDrawable(R.drawable.bth_login_protocol_black_selector)
            mDatabind.tvCodeLogin.setTextColor(getColor2(R.color.color_f053b7))
        } else {
            val loginBackgroundImg =
                mEnvironment.config.backgroundUrl
            loginBackgroundImg?.let {
                if (it.isNotEmpty()) {
                    ImageLoaderUtil.loadImage(
                        mDatabind.ivLoginBg,
                        ImageLoaderUtil.getFullUrl(loginBackgroundImg),
                        placeholderId = R.drawable.img_login_girls
                    )
                }
            }
            // The privacy dialog is only offered outside guest mode.
            showPrivacyDialog()
        }

    }

    private fun showPrivacyDialog() {
        // Once the positive button has stored "agreement_notification_agreed", the dialog is never
        // shown again.
        if (MmkvUtils.decodeBool2("agreement_notification_agreed")) {
            return
        }
        // An existing dialog is reused and reshown if hidden, rather than built a second time.
        dialog?.let {
            if (!it.isShowing) {
                it.show()
            }
            return
        }

        val doubleSpannableStringBuilder = SpannableStringBuilder()

        val agreement1 = getString2(R.string.private_agreement1)
        val registerProtocol = getString2(R.string.register_protocol_click)
        val and = getString2(R.string.and)
        val agreement2 = getString2(R.string.private_agreement2)
        val agreement3 = getString2(R.string.private_agreement3)

        val spannagreement1 = SpannableString(agreement1)

        // This span opens ApiPaths.registerProtocol when tapped.
        val registerProtocolSpan = SpanTextUtil.buildClickableText(
            registerProtocol, R.color.c4FAAFF
        ) {
            WebViewActivity.launch(
                mActivity,
                ApiPaths.registerProtocolUrl()
            )
        }

        // This span opens ApiPaths.privacyAgreement when tapped.
        val agreement2Span = SpanTextUtil.buildClickableText(
            agreement2, R.color.c4FAAFF
        ) {
            WebViewActivity.launch(
                mActivity,
                ApiPaths.privacyAgreementUrl()
            )
        }

        val spannAnd = SpannableString(and)
        val spannagreement3 = SpannableString(agreement3)

        // The append order sets the sentence: intro, first link, "and", second link, closing text.
        doubleSpannableStringBuilder.append(spannagreement1)
        doubleSpannableStringBuilder.append(registerProtocolSpan)
        doubleSpannableStringBuilder.append(spannAnd)
        doubleSpannableStringBuilder.append(agreement2Span)
        doubleSpannableStringBuilder.append(spannagreement3)

        // The dialog can't be cancelled by Back or an outside touch and has no cancel button, so
        // the positive button is the only way to close it.
        dialog = NormalDialog.NormalDialogBuilder(mActivity)
            .setCancelOnTouchOutside(false)
            .setTitleRes(R.string.private_title)
            .setMessage(doubleSpannableStringBuilder)
            .setCancelable2(false)
            .setHideCancel(true)
            .setPositiveTextRes(R.string.private_agree).setSpannableMessage(
                SpannableString(
                    getString2(R.string.private_disagree)
                )
            )
            .setPositiveListener { view: View? ->
                MmkvUtils.encodeValue(
                    "agreement_notification_agreed",
                    true
                )
            }
            .build()

        dialog?.show()
    }
}
