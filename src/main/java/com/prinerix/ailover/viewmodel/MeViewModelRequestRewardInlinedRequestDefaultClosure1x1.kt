/*
 * Handles a sign-in reward response: it rejects a non-success result and optionally shows the
 * server message. It then turns the data into a SendNumBean and credits either free messages or
 * coins, depending on PackageUtils.showCoinAd. It finishes by refreshing the task info.
 */
package com.prinerix.ailover.viewmodel

import app.config.DiyConfigHolder
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.SendNumBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MeViewModelRequestRewardInlinedRequestDefaultClosure1x1(
 val baseResponse: BaseResponse<*>,
 val isToastSucceed: Boolean,
 val viewModel: MeViewModel
) : suspend (CoroutineScope) -> Unit {

 override suspend fun invoke(scope: CoroutineScope) {
 //验证请求结果
 if (!baseResponse.isSuccess) {
 // The exception leaves invoke, so nothing below runs for a failed response.
 throw AppException(
 baseResponse.responseCode,
 baseResponse.responseMsg, baseResponse.responseMsg
 )
 }

 if (isToastSucceed) {
  scope.launch { ToastUtils2.showToast(baseResponse.responseMsg) }
 }

 val responseData = baseResponse.responseData
 // Untyped data deserialized by Gson arrives as a LinkedTreeMap, so it is turned back into JSON
 // and parsed into the typed bean.
 val msgBean = if (responseData is LinkedTreeMap<*, *>) {
  GsonUtils.fromJson(
   JsonConverter.toJson(responseData),
   SendNumBean::class.java
  )
 } else {
  // Null or any other type fails this cast and throws.
  responseData as SendNumBean
 }

 if(!PackageUtils.showCoinAd){
  DiyConfigHolder.userInfo.user?.sendNum = msgBean.sendNum
  appViewModel.refreshSendCountEvent.value = true
  ToastUtils2.showToast("签到成功，免费消息已发放")
 }else{
  DiyConfigHolder.userInfo.user?.coin = msgBean.coins
  viewModel.loadingFlag.value = true
  ToastUtils2.showToast("签到成功，金币已发放")
 }

 // Runs after either credit path, so the task list reflects the new balance.
 viewModel.fetchTaskInfo()
 }
}
