/*
 * Requests a verification code for the phone number typed into phone. clickNext encrypts the
 * number with RsaUtils, calls /v1/user/code with bindType 1 when scene is the bind-phone value and
 * /v1/login/code otherwise, then sets userInfoState to true on success.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.callback.databind.StringObservableField
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.RsaUtils

class EnterPhoneViewModel : LoginBaseViewModel() {

    /**
     * Any value other than "type_bindphone_enterphone", including null, takes the login-code
     * request.
     */
    var scene: String? = null

    val phone : StringObservableField = StringObservableField()
    fun clearPhone() {
        phone.set("")
    }

    fun clickNext(){
        // Only the encrypted number goes into the request parameters.
        request<Any>(
                block = {
                    val params = hashMapOf<String, Any?>()
                    params.set("mobile", RsaUtils.encrypt(phone.get()))
                    if("type_bindphone_enterphone" ==scene){
                        params.set("bindType", 1)
                        NetworkApiService.doGet<Any>("/v1/user/code",params)
                    }else{
                        NetworkApiService.doGet<Any>("/v1/login/code",params)
                    }
                },
                success = {
                    userInfoState.value = true
                }, isShowDialog = false, loadingMessage = getString(R.string.in_network_requesting),
                isToastSucceed = false, isToast = true
        )
    }
}
