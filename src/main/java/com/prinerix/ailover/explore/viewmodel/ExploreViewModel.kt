/*
 * Backs an explore screen: it exposes image and clothes list LiveData and a hide flag, and it
 * offers handlers that open other screens through AiApp.currentActivity(). The main flow is
 * openSimulate. It posts the chosen simulate type to the server and turns both transport failures
 * and non-success responses into AppException. Error code 1015 leads to a recharge web page, other
 * errors go to ErrorHandler, and success shows a toast and runs the caller's callback.
 */
package com.prinerix.ailover.explore.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.config.AppConfigManager
import app.config.ConfigProvider
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.zenlenix.lib.ext.util.logError as printLog
import com.zenlenix.lib.ext.util.logError as printTagLog
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.diy.ui.DiyAiPicGenerateActivity
import com.prinerix.ailover.home.HomeSearchActivity
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.ErrorHandler
import com.prinerix.ailover.web.WebViewActivity
import generate.UserGenerateImagesBean as ExploreImageItem
import generate.Simulate as SimulateBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ExploreViewModel : BaseViewModel() {
    val characterLiveData = ListLiveData<ExploreImageItem>()
    val clothesLiveData = ListLiveData<ClothesItemBean>()
    var hideGiLiveData: BooleanLiveData = BooleanLiveData()
    /**
     * Read once when the view model is created; this class never refreshes it from
     * AppConfigManager afterwards.
     */
    var simulateEnabled = AppConfigManager.instance.config.simulateEnabled
    var simulateBean: SimulateBean? = null

    init {
        // If there is no user base config, the flag starts as false.
        hideGiLiveData.value = ConfigProvider.getUserBaseConfig()?.isHideGI ?: false
    }

    fun openDiyAiPic() {
        AiApp.currentActivity()?.let {
            DiyAiPicGenerateActivity.actionStart(it)
        }
    }

    fun openSimulate(type: Int, isBoy: Boolean, succeed: () -> Unit) {
        // Returns true when it has handled the error itself. For code 1015 it picks a recharge
        // page: type 2 gives rechargeUrl(8); any other type gives 6 for a boy and 7 otherwise, so
        // type 1 with isBoy false opens rechargeUrl(7). Any other code returns false and leaves
        // the exception to handleUnlessFiltered.
        val errorDispose: (AppException) -> Boolean = {
            if (it.errCode == 1015) {
                val activity = AiApp.currentActivity()!!
                if (type == 2) {
                    WebViewActivity.start(activity, ApiPaths.rechargeUrl(8))
                } else {
                    if (isBoy) {
                        WebViewActivity.start(activity, ApiPaths.rechargeUrl(6))
                    } else {
                        WebViewActivity.start(activity, ApiPaths.rechargeUrl(7))
                    }
                }
                true
            } else {
                false
            }
        }
        val loadingMessage = getString(R.string.in_network_requesting)
        // Fixed switches: no loading dialog, no toast of the server's success message, and errors
        // converted with toast enabled.
        val isShowDialog = false
        val isToastSucceed = false
        val isToast = true
        viewModelScope.launch {
            val response = try {
                if (isShowDialog) {
                    loadingChange.showDialog.postValue(loadingMessage)
                }
                NetworkApiService.post<Any>("/v1/user/openSimulate") {
                    it.put("simulateType", type)
                }
            } catch (e: Throwable) {
                // A request failure is logged and routed through the same error handler. The
                // return then skips the success block.
                loadingChange.dismissDialog.postValue(false)
                e.message?.let { it.printTagLog(this@ExploreViewModel.javaClass.simpleName, true) }
                e.printStackTrace()
                with(ErrorHandler) { ExceptionHandle.toAppException(e, isToast).handleUnlessFiltered(errorDispose) }
                return@launch
            }
            loadingChange.dismissDialog.postValue(false)
            try {
                coroutineScope {
                    // A non-success response is rethrown as AppException so it reaches the same
                    // catch, including the 1015 recharge check.
                    if (!response.isSuccess()) {
                        throw AppException(
                            response.getResponseCode(),
                            response.getResponseMsg(),
                            response.getResponseMsg()
                        )
                    }
                    if (isToastSucceed) {
                        launch {
                            ToastUtils2.showMessage(response.getResponseMsg())
                        }
                    }
                    val data = response.getResponseData()
                    if (data is LinkedTreeMap<*, *>) {
                        // The converted value is not used here
                        GsonUtils.fromJson(data.toJson(), Any::class.java)
                    }
                    ToastUtils2.showToast(R.string.buy_successful)
                    // succeed() runs inside the try, so any exception it throws is also handled as
                    // a purchase error.
                    succeed()
                }
            } catch (e: Throwable) {
                e.message?.let { it.printLog() }
                e.printStackTrace()
                with(ErrorHandler) { ExceptionHandle.toAppException(e, isToast).handleUnlessFiltered(errorDispose) }
            }
        }
    }

    fun openSettings() {
        SettingActivity.openSettings(AiApp.currentActivity())
    }

    fun openClothesSearch() {
        val currentActivity = AiApp.currentActivity()
        // With no current activity, nothing is opened.
        if (currentActivity != null) {
            val intent = Intent(currentActivity, HomeSearchActivity::class.java)
            // The search screen is started with the extra "type" set to "changeClothes".
            intent.putExtra("type", "changeClothes")
            currentActivity.startActivity(intent)
        }
    }
}
