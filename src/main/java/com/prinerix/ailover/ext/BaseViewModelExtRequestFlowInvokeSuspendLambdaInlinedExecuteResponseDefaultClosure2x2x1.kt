/*
 * Handles a parsed BaseResponse while collecting a flow. On business success it can show a toast
 * with the server message, then emits the payload to the collector. Map payloads go through JSON
 * first. On business failure it throws an AppException built from the response code and message,
 * so collection fails with that exception.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BaseViewModelExtRequestFlowInvokeSuspendLambdaInlinedExecuteResponseDefaultClosure2x2x1<T>(
    private val response: BaseResponse<T>,
    private val isToastSucceed: Boolean,
    private val collector: FlowCollector<T>
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        //网络请求成功，判断是否请求业务成功
        if (response.isSuccess()){
            // 是否弹出 toast
            if(isToastSucceed){
                // Launched separately, so the toast does not hold up the emit below.
                scope.launch {
                    ToastUtils2.show(response.responseMsg)
                }
            }
            // 处理数据类型，然后传递
            val responseData = response.responseData
            // A LinkedTreeMap payload is written to JSON and read back as Any before the unchecked
            // cast to T.
            if (responseData is LinkedTreeMap<*,*>) {
                val convertData = JsonConverter.toJson(responseData)
                val data = GsonUtils.fromJson(convertData, Any::class.java) as T
                collector.emit(data)
            } else {
                collector.emit(responseData)
            }
        }else{
            //抛出业务服务器的code，msg
            throw AppException(response.responseCode,response.responseMsg , response.responseMsg)
        }
    }
}
