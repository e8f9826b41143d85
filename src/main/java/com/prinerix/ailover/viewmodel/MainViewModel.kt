/*
 * Backs the main screen by holding the selected tab index and LiveData for update info, loading
 * and visibility. On creation it starts an app-update request and may queue a teenager-mode event.
 * getUserConfig fetches the index config, stores it, adjusts ad visibility and the tab, and may
 * queue a newcomer reward. init and getUserConfig both feed the same serial task queue. onTabClick
 * checks login and teenager mode before it writes tabIndex.
 */
package com.prinerix.ailover.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AppConfigManager
import app.config.ConfigProvider
import app.config.RequestCodes
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.network.webSocket.SocketMsgData
import com.zenlenix.lib.util.PackageUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.config.UserBaseConfig
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.SerialTaskQueue
import entity.AppUpdateInfo
import entity.TeenagerModeEvent
import kotlinx.coroutines.launch
import app.navigation.AppLifecycle

class MainViewModel : BaseViewModel(){
    val tabIndex = IntLiveData()
    val stateLiveData = MutableLiveData<AppUpdateInfo>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val visibleLiveData = MutableLiveData<Boolean>()
    /**
     * Built on first use. Both init and getUserConfig enqueue into this one queue.
     */
    val taskUtil by lazy {
        SerialTaskQueue(MainViewModelTaskUtilClosure2x1(this))
    }
    init {
        updateAPP()
        if (AppConfigManager.instance.config.teenager) {
            // The event is queued when teenager mode is on and either teenagerOnes is false or
            // showTeen is set. Both flags are cleared first, so a later check does not queue it
            // again.
            if (!AppConfigManager.instance.config.teenagerOnes || AppSettings.showTeen) {
                AppConfigManager.instance.config.teenager = false
                AppSettings.showTeen = false
                taskUtil.enqueue(TeenagerModeEvent())
            }
        }
    }

    fun getUserConfig(isReboot: Boolean = false, block: ((isRefresh: Boolean) -> Unit)? = null) {
        request({ NetworkApiService.fetch<Any>("/v1/app/index") }, { config: UserBaseConfig ->
            // Compare before the stored config is replaced
            val isRefresh = AppConfigManager.instance.config.checkStatus != config.checkStatus
            ConfigProvider.setUserBaseConfig(config)
            AppConfigManager.instance.config.isShowAllAD = config.isShowAllAD
            AppConfigManager.instance.config.checkStatus = config.checkStatus
            // Ads are hidden if either ad flag is false.
            if (config.isShowAD.not() || config.isShowAllAD.not()) {
                appViewModel.adVisible.value = false
            }
            TimDelegate.sendImMessage()
            AppLifecycle.onPause()
            if (isReboot.not()) {
                // defaultTab is 1-based. For example, defaultTab 2 sets index 1, but only while no
                // tab past the first is selected.
                if (tabIndex.value <= 0) {
                    tabIndex.value = config.defaultTab - 1
                }
                // claimNewcomerReward is evaluated only when signWin and isNewcomerAward are both
                // true, because of short-circuiting.
                if (config.signWin && config.isNewcomerAward && AppSettings.claimNewcomerReward()) {
                    taskUtil.enqueue(config)
                }
            }
            block?.invoke(isRefresh)
        }, {
            TimDelegate.sendImMessage()
            // On failure a normal start falls back to the first tab, while a reboot keeps the
            // current tab.
            if (isReboot.not()) {
                tabIndex.value = 0
            }
        }, isShowDialog = false, loadingMessage = getString(R.string.in_network_requesting), isToastSucceed = false, isToast = true)
    }

    fun onTabClick(position:Int) {
        // Without a required login, the home tab is ignored and any other tab opens LoginActivity
        // if there is a current activity. tabIndex stays unchanged in both cases.
        if (PackageUtils.isLoginRequired() && !AppSettings.isLoggedIn()) {
            if (RequestCodes.TAB_HOME == position) {
                return
            }
            val activity: Activity? = AiApp.currentActivity()
            activity?.startActivity(Intent(activity, LoginActivity::class.java))
            return
        }
        // In teenager mode, the me tab opens settings instead of switching.
        if (position == RequestCodes.TAB_ME && AppConfigManager.instance.config.teenager) {
            SettingActivity.openSettings(AiApp.currentActivity())
            return
        }
        if (position == -1) {
            return
        }
        tabIndex.value = position
    }

    fun updateAPP() {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        val loadingMessage = getString(R.string.in_network_requesting)
        // isShowDialog, request owner, loadingMessage, isToastSucceed, isToast, errorDispose, view model
        viewModelScope.launch(block = MainViewModelUpdateAPPInlinedRequestDefaultClosure(false, this, loadingMessage, false, false, null, this))
    }

    fun onSocketMessage(socketMsgData: SocketMsgData) {
    }

}
