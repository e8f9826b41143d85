/*
 * Checks a task response: a failure becomes an AppException for the caller, a success can be
 * toasted, and any jumpUrl in the data goes to UrlDispatcher.
 */
package com.prinerix.ailover.flutter.handler

import app.navigation.UrlDispatcher
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.processTaskResponse(response: BaseResponse<*>, isToastSucceed:Boolean){
    if (!response.isSuccess) {
        throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
    }
    if(isToastSucceed){
        launch {  ToastUtils2.showToast(response.responseMsg) }
    }
    // Gson leaves untyped objects as LinkedTreeMap, so that case is round-tripped through JSON
    // into a HashMap, and other data is cast directly.
    val jumpUrl  =  if(response.responseData is LinkedTreeMap<*, *>) (GsonUtils.fromJson(JsonConverter.toJson(response.responseData),HashMap::class.java))["jumpUrl"] as String? else (response.responseData as HashMap<*,*>)["jumpUrl"] as String?
    jumpUrl?.let { UrlDispatcher.dispatch(it) }
}
