/*
 * Runs the splash screen's two startup requests and reports each outcome through a
 * BooleanLiveData. getAppConfig fetches the config, saves it as JSON under "app_config", passes it
 * to AppConfigManager and then sets appConfigLiveData. getUserInfo launches its request as a
 * closure object in viewModelScope.
 */
package com.prinerix.ailover.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.util.MmkvUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.config.AppConfig
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.net.NetworkApiService
import kotlinx.coroutines.launch
import app.navigation.AppLifecycle
import app.config.AppConfigManager

class SplashViewModel : BaseViewModel() {

    //创建LiveData，请求后的值会在这里回调
    val appConfigLiveData: BooleanLiveData = BooleanLiveData()
    val userInfoLiveData: BooleanLiveData = BooleanLiveData()

    //加载
    fun getAppConfig() {
        val requestLoadingMessage = getString(R.string.in_network_requesting)
        request(
            {
                //获取app配置
                NetworkApiService.request<Any>("/v1/app/getConfig", null)
            },
            { config: AppConfig ->
                MmkvUtils.put("app_config", JsonConverter.toJson(config))
                // The config is stored and applied before the LiveData changes, so observers that
                // react to true already see the new values.
                AppConfigManager.instance.updateConfig(config)
                appConfigLiveData.value = true
                AppLifecycle.onResume()
            },
            {
                // Failure also posts true, so observers learn only that the request finished, not
                // whether it succeeded.
                appConfigLiveData.value = true
            },
            isShowDialog = false,
            loadingMessage = requestLoadingMessage
        )
    }


    fun getUserInfo() {
        val requestLoadingMessage = getString(R.string.in_network_requesting)
        // Launching in viewModelScope cancels the request when the view model is cleared.
        viewModelScope.launch(
            block = SplashViewModelGetUserInfoInlinedRequestDefaultClosure(
                false, this, requestLoadingMessage, false, true, null, this, this
            )
        )
    }
}
