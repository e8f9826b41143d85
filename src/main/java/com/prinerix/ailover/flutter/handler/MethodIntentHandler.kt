/*
 * Routes named commands from Flutter or an H5 page to native actions. handleUri turns a URI into a
 * method name and a query map, and handle dispatches on that name to payment, rewarded ads,
 * sharing, logging, host-page controls, or updates to the shared appViewModel and MmkvUtils
 * storage. handle returns true when it accepts a command, and false for unknown names or rejected
 * payment input. reportData runs on its own and posts a stored last-entered record on the
 * activity's lifecycle scope.
 */
package com.prinerix.ailover.flutter.handler

import com.zenlenix.lib.ext.util.logError
import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.share.ThirdShareUtils
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.pay.WechatPayDelegate
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import com.prinerix.ailover.util.Logger
import com.prinerix.ailover.util.ad.AdRewardVideoUtil
import com.prinerix.ailover.web.WebViewFragment
import kotlinx.coroutines.launch
import app.config.DiyConfigHolder
import java.util.HashMap
import java.util.Locale

object MethodIntentHandler {

    fun handleLastEnter(mid: Int, activity: Activity) {
        reportData(mid, activity)
    }

    fun reportData(mid: Int, activity: Activity) {
        // Only mid 1 triggers a report, and any other value returns before storage is read.
        if (mid != 1) return
        val reportStr = MmkvUtils.getString("last_enter_ai")
        // The stored value is split on underscores and needs at least two parts, for example
        // "abc_5" gives ["abc", "5"]; a null value or a single part sends nothing.
        reportStr?.split("_")?.let { aiInfo ->
            if (aiInfo.size > 1) {
                (activity as FragmentActivity).lifecycleScope.launch {
                    try {
                        val apiService = NetworkApiService
                        val dataStr = PutReportData(aiInfo)
                        val response = apiService.postWithBuilder<Any>("/v1/report/event", dataStr)
                        handleResponse(response, false)
                    } catch (e: Throwable) {
                        e.message?.let { it.logError() }
                        e.printStackTrace()
                        ErrorHandler.handle(ExceptionHandle.toAppException(e))
                    }
                }
            }
        }
    }

    /**
     * Each command reads only its own keys from params, and the page-control commands act only
     * when webViewFragment is non-null.
     */
    fun handle(method: String, params: HashMap<String, String>, webViewFragment: WebViewFragment? = null): Boolean {
        "$method ".logInfo("MethodIntentHandler")
        when (method) {
            "tomall" -> return true
            "refreshinfo" -> {
                appViewModel.getUserInfo()
                return true
            }
            "updatemsgcount" -> {
                // A missing or non-numeric count still returns true but changes nothing; count="7"
                // sets the user's sendNum to 7 and fires refreshSendCountEvent.
                val msgCount = params["count"]?.toIntOrNull() ?: return true
                DiyConfigHolder.userInfo.user?.sendNum = msgCount
                appViewModel.refreshSendCountEvent.value = true
                return true
            }
            "report" -> return true
            "topay" -> {
                // A null current activity counts as handled, while a non-AppCompatActivity or a
                // missing or non-numeric price, type or scene returns false.
                val activity  = AiApp.currentActivity() ?: return true
                if(activity !is AppCompatActivity) return false
                val price = params["price"]?:return false
                val payType = params["type"]?.toIntOrNull() ?: return false
                val chargeType = params["scene"]?.toIntOrNull() ?: return false
                // type 1 first checks for WeChat, scene 1 selects a Member endpoint and scene 2 a
                // Coin endpoint, and values above 2 are rejected.
                if (payType > 2 || chargeType > 2) return false
                if (payType==1&&!WechatPayDelegate.isWechatInstalled()){
                    ToastUtils2.showToast(R.string.wx_no_installed)
                    return true
                }
                val productId = params["productId"]
                // With type=2 and scene=2 this gives genZCoinApp, and type=1 with scene=2 falls to
                // the else branch for genWCoinApp.
                val url = when {
                    payType == 2 && chargeType==1 -> "/v1/recharge/genZMemberApp"
                    payType == 2 && chargeType==2 -> "/v1/recharge/genZCoinApp"
                    payType == 1 && chargeType==1 -> "/v1/recharge/genWMemberApp"
                    else -> "/v1/recharge/genWCoinApp"
                }
                // type and paymentVersion both receive payType.
                activity.lifecycleScope.launch { payRequest(url, price, productId, params, activity, type = payType, paymentVersion = payType, scene = chargeType) }
                return true
            }
            "watchad"->{
                AiApp.currentActivity()?.let { activity ->
                    val source = params["rewardName"] ?: "金币"
                    val num = params["rewardNum"]?.toIntOrNull() ?: 15
                    val maxADCount = params["maxADCount"]?.toIntOrNull() ?: 1
                    AdRewardVideoUtil.loadRewardVideo(activity, source,num, maxADCount, params["id"], WatchAdCallback(webViewFragment))
                }
                return true
            }
            "share"->{
                AiApp.currentActivity()?.let { activity ->
                    ThirdShareUtils.share2(activity, params)
                }
                return true
            }
            "gettaskadurl" -> {
                val appViewModel = appViewModel
                val headerText = appViewModel.getString(R.string.in_network_requesting)
                // The action is built and invoked at once inside appViewModel's viewModelScope,
                // with the in_network_requesting text as its loading message.
                appViewModel.viewModelScope.launch { RequestDefaultSuspendAction(isShowDialog = true, model = appViewModel, loadingMessage = headerText, isToastSucceed = false, isToast = true, errorDispose = {})() }
                return true
            }
            "refreshdress"->{
                val mid = params["mid"]
                if(!mid.isNullOrEmpty()){
                    appViewModel.refreshAiInfo(mid)
                }
                // This is a one-time flag per uid: it is set to 1 only while it is still 0.
                val showNew: Int = MmkvUtils.getInt("isShowMsgScrollAnim_${DiyConfigHolder.uid}", 0)
                if (showNew == 0) {
                    MmkvUtils.put("isShowMsgScrollAnim_${DiyConfigHolder.uid}", 1)
                }
                return true
            }
            "refreshaiinfo"->{
                val mid = params["mid"]
                // Any non-null mid, even an empty one, marks that dress as new for the current uid
                // and publishes it to dressId.
                if(mid != null){
                    MmkvUtils.put("${DiyConfigHolder.uid}_new_dress_$mid", true)
                    appViewModel.dressId.value = mid
                }
                return true
            }

            "refreshtask"->{
                appViewModel.refreshTaskEvent.value = true
                return true
            }
            "opendressdialog"->{
                params["mid"]?.let {
                    appViewModel.dressDialog.value = it
                }
                return true
            }
            "setchatbg"->{
                params["url"]?.let {
                    appViewModel.chatBg.value = it
                }
                return true
            }
            "setrightmenu"->{
                webViewFragment?.forwardToHostActivity(params["text"],params["action"],params["icon"])
                return true
            }
            "hiderightmenu"->{
                webViewFragment?.notifyHostActivity()
                return true
            }
            "closewebview"->{
                webViewFragment?.finishHostActivity()
                return true
            }
            "log"->{
                // The tag is "Flutter" when webViewFragment is null and "H5" otherwise.
                Logger.debug(if (webViewFragment==null) "Flutter" else "H5", params["msg"] ?: "", isOffline = true)
                return true
            }
            else -> return false
        }
    }

    fun handleUri(httpUrl: Uri, webViewFragment: WebViewFragment? = null): Boolean {
        // The first path segment, lowercased in the default locale, becomes the method, and each
        // query name maps to its first value; a path /TopAy with query price=6&type=2 gives method
        // "topay" with price and type entries.
        val method = httpUrl.pathSegments[0].lowercase(Locale.getDefault())
        val paramsMap  = HashMap<String, String>()
        httpUrl.queryParameterNames.forEach {
            paramsMap[it] = httpUrl.getQueryParameter(it)
        }
        return handle(method, paramsMap, webViewFragment)
    }
}
