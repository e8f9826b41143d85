/*
 * Builds the settings screen as a MultiTypeAdapter list of section-title strings, tappable rows
 * and one switch row, each carrying its own click lambda that navigates, opens a web page or calls
 * SettingViewModel. The title bar's blank right text is a hidden entry to developer settings: in
 * debug builds one tap opens them, otherwise a burst of quick taps opens a password dialog, and a
 * correct password sets SettingDevActivity.debugEnabled so later bursts skip the dialog. Logout
 * asks for confirmation, then the view model's logout callback clears notifications, the unread
 * count and the conversation cache before restarting the task on a login or main screen.
 */
package com.prinerix.ailover.set.fragment

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.network.ApiHelper
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentSetBinding
import com.tencent.smtt.utils.Md5Utils
import com.prinerix.ailover.activity.MainActivity
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.set.ItemBinder.SettingItemBinder
import com.prinerix.ailover.set.ItemBinder.SwitchItemViewBinder
import com.prinerix.ailover.set.ItemBinder.SettingTitleViewBinder
import com.prinerix.ailover.set.SettingDevActivity
import com.prinerix.ailover.set.model.SettingItemBean
import com.prinerix.ailover.set.model.SettingItemSwitchBean
import com.prinerix.ailover.set.viewmodel.SettingViewModel
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.web.WebViewActivity
import app.config.AppConfigManager
import app.config.DiyConfigHolder

class SettingFragment : BaseFragment<SettingViewModel, FragmentSetBinding>() {

    /**
     * tapCount and lastTapTime describe the current burst of title taps; lastTapTime of -1 means
     * no tap has happened yet.
     */
    private var tapCount = 0
    private var lastTapTime = -1L

    override fun initView(view: Bundle?) {
        // The class of each list item picks its binder: SettingItemBean for rows, plain String for
        // section titles, SettingItemSwitchBean for toggles.
        val adapter = MultiTypeAdapter().apply {
            register(SettingItemBean::class.java, SettingItemBinder())
            register(String::class.java, SettingTitleViewBinder())
            register(
                SettingItemSwitchBean::class.java,
                SwitchItemViewBinder())
        }

        val advanceItems = mutableListOf<Any>().apply {
            // 账号
            add(ToastUtils2.getString(R.string.account))
            add(
                SettingItemBean(getString(R.string.set_safety)) {
                    nav().navigateAction(
                        R.id.action_setFragment_to_safetyFragment
                    )
                })

            add(ToastUtils2.getString(R.string.setting))
            // The switch starts from the stored autoplay setting; turning it off always succeeds,
            // while turning it on depends on the user's membership.
            add(
                SettingItemSwitchBean(ToastUtils2.getString(R.string.set_voice_autoplay), AppSettings.isAutoPlayVoiceEnabled()){ position,bean ,isEnable ->
                    if (!isEnable) {
                        AppSettings.autoPlayVoiceFlag = false
                        ToastUtils2.showToast(R.string.set_voice_autoplay_off)
                    } else {
                        val vip = DiyConfigHolder.userInfo.vip
                        // 仅 SVIP 可开启自动播放，否则跳转开通页面
                        if (vip == null || !vip.isSvip) {
                            ToastUtils2.showToast(R.string.set_voice_autoplay_enable_svip)
                            // The switch has already flipped in the UI, so a refused enable sets
                            // the bean back to off and refreshes that row to match the unchanged
                            // setting, then opens the purchase page.
                            bean.isOn = false
                            adapter.notifyItemChanged(position)
                            WebViewActivity.launch(requireContext(), ApiPaths.buyVipUrl())
                        } else {
                            ToastUtils2.showToast(R.string.set_voice_autoplay_on)
                            AppSettings.autoPlayVoiceFlag = true
                        }
                    }

                })
            add(
                SettingItemBean(getString(R.string.set_news)) {
                    nav().navigateAction(
                        R.id.msgReceiveSettingsFragment
                    )
                })
            add(
                SettingItemBean(getString(R.string.set_logs)) {
                    viewModel.uploadLog()
                })
            add(
                SettingItemBean(getString(R.string.set_about, getString(R.string.app_name))) {
                    nav().navigateAction(
                        R.id.aboutFragment
                    )
                })

            //隐私与协议
            add(ToastUtils2.getString(R.string.protocol))
            add(
                SettingItemBean(getString(R.string.set_private_abstract)) {
                    WebViewActivity.launch(mActivity, ApiPaths.privacySummaryUrl())
                })
            add(
                SettingItemBean(getString(R.string.set_private)) {
                    WebViewActivity.launch(mActivity, ApiPaths.privacyAgreementUrl())
                })
            add(
                SettingItemBean(getString(R.string.set_personal_info_use_collect)) {
                    WebViewActivity.launch(mActivity, ApiPaths.privacySelfUrl())
                })
            add(
                SettingItemBean(getString(R.string.set_personal_info_third_share)) {
                    WebViewActivity.launch(mActivity, ApiPaths.privacySdkUrl())
                })
            // An empty string is still a String, so it renders through SettingTitleViewBinder as
            // an untitled gap above the logout row.
            add("")
            add(
                SettingItemBean(getString(R.string.set_logout)) {
                    logout()
                }
            )
        }
        // The switch lambda above captures this adapter; items are assigned here before any row
        // can be clicked.
        adapter.items = advanceItems
        mDatabind.recyclerView.adapter = adapter

        // 设置一些额外的 title bar 配置
        mDatabind.titleBar.apply {
            // A single space keeps the right text view present but blank, giving an invisible tap
            // target.
            setRightText(" ")
            mRightText.setOnClickListener { view ->
                setTitleClick(view)
            }
        }
    }

    // 1.5 秒内连续点击超过 7 次时弹出开发者密码框
    private fun setTitleClick(view: View) {
        if (ApiConfig.debug) {
            openDevSettings()
        } else {
            val now = System.currentTimeMillis()
            // The 1500 ms limit applies to the gap between consecutive taps, not to the whole
            // burst. A slow tap, or the first tap (lastTapTime -1), restarts the count at 1.
            // Example: eight taps each 400 ms apart reach tapCount 8 on the eighth, the first
            // value above 7.
            if (lastTapTime > 0 && now - lastTapTime < 1500) {
                tapCount++
            } else {
                tapCount = 1
            }

            lastTapTime = now

            if (tapCount > 7) {
                showDevPasswordDialog()
                // Resetting to 0 means another full burst is needed to reopen the dialog.
                tapCount = 0
            }
        }
    }

    fun openDevSettings() {
        startActivity(Intent(requireContext(), SettingDevActivity::class.java))
    }

    fun logout() {
        NormalDialog.NormalDialogBuilder(mActivity)
            .setMessage(ToastUtils2.formatString(R.string.exit_app, ToastUtils2.getString(R.string.app_name)))
            .setPositiveTextRes(R.string.confirm)
            .setNegativeTextRes(R.string.cancel)
            .setPositiveListener { onLogoutClick(it) }
            .build()
            .show()
    }

    private fun onLogoutClick(v: View?) {
        // Everything in this callback runs only after the view model's logout reports back; result
        // affects only the guest-mode choice of screen.
        viewModel.logout { result ->
            val nm = mActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.cancelAll()
            appViewModel.unreadCount.value = 0
            ConversationListViewModel.clearCache()
            // Outside guest mode the target is always LoginActivity; in guest mode it is
            // LoginActivity when result is true or force-login is configured, otherwise
            // MainActivity.
            val intent = Intent(
                activity, when (PackageUtils.isGuestMode) {
                    true-> {
                        when (result || AppConfigManager.instance.isForceLogin) {
                            true -> LoginActivity::class.java
                            else -> MainActivity::class.java
                        }
                    }
                    else->LoginActivity::class.java
                }
            )
            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back cannot
            // return to the signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            // The messaging logout and cookie clearing happen after the new activity has been
            // requested.
            TimDelegate.logout2()
            ApiHelper.getInstance().clearCookies()
        }
    }

    fun showDevPasswordDialog() {
        // Once a correct password has set debugEnabled, the dialog is skipped and developer
        // settings open directly.
        if (SettingDevActivity.debugEnabled) {
            openDevSettings()
            return
        }

        val dialogView = layoutInflater.inflate(R.layout.dialog_dev_setting, null)
        val dialog = Dialog(requireActivity(), R.style.base_dialog).apply {
            setContentView(dialogView)
            // A touch outside does not close the dialog, but Back does.
            setCanceledOnTouchOutside(false)
            setCancelable(true)
        }

        val editText = dialogView.findViewById<EditText>(R.id.dev_setting_psw_edit)
        dialogView.findViewById<View>(R.id.dev_setting_confirm_text).setOnClickListener {
            onDevPasswordConfirm(editText, dialog, it)
        }

        val window = dialog.window!!
        // The size is set in dp, 300 wide by 200 high, and applied before show.
        window.attributes = window.attributes.apply {
            height = dp2px(200)
            width = dp2px(300)
        }
        dialog.show()
    }

    private fun onDevPasswordConfirm(editText: EditText, dialog: Dialog, view: View) {
        val psw = editText.text.toString()
        // The entered text is hashed with Md5Utils.getMD5 and compared as a string to a fixed
        // digest. A match enables developer mode, opens its screen and closes the dialog; any
        // other input keeps the dialog open and shows a toast.
        if (Md5Utils.getMD5(psw) == "d5a491261af8c59ab013fb10df56aebf") {
            SettingDevActivity.debugEnabled = true
            openDevSettings()
            dialog.dismiss()
        } else {
            ToastUtils2.showToastText("密码错误")
        }
    }
}
