/*
 * Sends WeChat pay requests built from a JSON order and turns WeChat's payment reply into a
 * PayResult on the shared payViewModel. The app id is read from a string resource named
 * weixin_appid and fills in orders that carry none. The API object is created and registered on
 * first use. handleIntent2 passes an incoming intent and a handler to that API, and
 * handlePayResponse converts a pay response.
 */
package com.zenlenix.lib.pay

import android.content.Intent
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.base.payViewModel
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatPayDelegate(
    private val payType: Int,
    private val useUniversalLink: Boolean = false
) : PayProvider {

    companion object {
        fun isWechatInstalled(): Boolean {
            val checkApi = WXAPIFactory.createWXAPI(appContext, null)
            return checkApi.isWXAppInstalled
        }
    }

    private val appId: String

    init {
        // getIdentifier resolves the resource by name at runtime; a missing weixin_appid gives id
        // 0, and getString then throws during construction.
        appId = BaseApp.instance.resources.getString(
            BaseApp.instance.resources.getIdentifier(
                "weixin_appid",
                "string",
                BaseApp.instance.packageName
            )
        )
    }

    private val api: IWXAPI by lazy {
        val iwxapi = WXAPIFactory.createWXAPI(
            BaseApp.instance,
            if (useUniversalLink) "" else null
        )
        iwxapi.registerApp(appId)
        iwxapi
    }

    override fun isAvailable(): Boolean {
        // Touching api here triggers its lazy creation and registerApp call.
        return api.isWXAppInstalled
    }

    override fun pay(payOrder: String) {
        // The order must be JSON matching PayRequest's fields.
        api.sendReq(buildPayReq(GsonUtils.fromJson(payOrder, PayRequest::class.java)))
    }

    fun handlePayResponse(resp: BaseResp, payScene: Int) {
        // Non-payment responses are ignored; only errCode 0 counts as success, so cancel and error
        // both report false.
        if (resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return
        }
        val errCode = resp.errCode
        // payType 1 marks a WeChat result
        payViewModel().events.setValue(
            PayResult(
                1,
                payScene,
                errCode == 0
            )
        )
    }

    fun buildPayReq(request: PayRequest): PayReq {
        val req = PayReq()
        req.partnerId = request.partnerId
        req.prepayId = request.prepayId
        // Falls back to the resource app id when the order's app id is null or empty.
        req.appId = request.appId?.takeIf { it.isNotEmpty() } ?: appId
        req.packageValue = request.packageName
        req.nonceStr = request.nonceStr
        req.timeStamp = request.timeStamp
        // payType is carried in the request's extData as text.
        req.extData = payType.toString()
        req.sign = request.sign
        return req
    }

    fun handleIntent2(intent: Intent, handler: IWXAPIEventHandler) {
        api.handleIntent(intent, handler)
    }

}
