/*
 * Ends the user's session on the server and clears local login state, and gathers xlog files into
 * a zip for upload. logout posts to the logout endpoint in viewModelScope. An outer runCatching
 * catches request failures, and an inner one catches failed responses and bean conversion errors;
 * both hand the exception to ErrorHandler. uploadLog flushes the log appender, shows a loading
 * dialog and builds the zip on the IO dispatcher. Any zip that is built goes to an
 * SettingViewModelUploadLogClosure1x2, which is given this view model.
 */
package com.prinerix.ailover.set.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.PathUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.tencent.mars.xlog.Log
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.model.LogoutBean
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.CacheKeys
import com.prinerix.ailover.util.ErrorHandler
import app.config.AppConfigManager
import app.config.DiyConfigHolder
import app.config.UserManager
import app.config.ConfigProvider
import cn.jiguang.verifysdk.api.JVerificationInterface
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    fun logout(block: (Boolean) -> Unit) {
        // With these constants as set, the loading-dialog branch and the success-toast branch do
        // not run. isToast = true is passed to ExceptionHandle.handleException in both failure
        // paths.
        val isShowDialog = false
        val loadingMessage = getString(R.string.in_network_requesting)
        val isToastSucceed = false
        val isToast = true
        viewModelScope.launch {
            runCatching {
                if (isShowDialog) {
                    loadingChange.showDialog.postValue(loadingMessage)
                }
                NetworkApiService.postMap<LogoutBean>("/v1/logout", null)
            }.onSuccess { response ->
                loadingChange.dismissDialog.postValue(false)
                runCatching {
                    coroutineScope {
                        // A response with isSuccess false becomes an AppException carrying the
                        // response code and message. The inner onFailure then handles it the same
                        // way as a conversion error.
                        if (!response.isSuccess) {
                            throw AppException(
                                response.responseCode, response.responseMsg,
                                response.responseMsg
                            )
                        }
                        if (isToastSucceed) {
                            launch { ToastUtils2.show(response.responseMsg) }
                        }
                        // The data may arrive as a raw Gson map and is then converted to the bean
                        val responseData: Any? = response.responseData
                        // Generic response data can come back from Gson as a LinkedTreeMap, so it
                        // is written back to JSON and parsed as LogoutBean. Any other type is cast
                        // directly, and a mismatch throws a ClassCastException that the inner
                        // onFailure catches.
                        val bean = if (responseData is LinkedTreeMap<*, *>) {
                            val mapStr = JsonConverter.toJson(responseData)
                            GsonUtils.fromJson(mapStr, LogoutBean::class.java)
                        } else {
                            responseData as LogoutBean
                        }
                        //设置是否默认强开 插屏
                        AppConfigManager.instance.config.isShowAllAD = bean.isShowAllAD
                        //设置账号注销状态
                        AppConfigManager.instance.config.checkStatus = bean.checkStatus
                        //本地缓存
                        val config = ConfigProvider.getUserBaseConfig()?.apply {
                            checkStatus = 0
                        }
                        //本地号码登录缓存
                        ConfigProvider.setUserBaseConfig(config)
                        // Removes the privacy-agreement flag and the conversation time key from
                        // MMKV storage.
                        MmkvUtils.clearKeys(arrayOf(
                            "has_agreed_privacy",
                            CacheKeys.conversationTimeKey()
                        ))
                        AppSettings.loggedIn = false
                        DiyConfigHolder.diyConfig = null
                        JVerificationInterface.clearPreLoginCache()
                        // Runs only after all local state is cleared. The callback gets true only
                        // when the server's checkStatus is 1.
                        block.invoke(bean.checkStatus == 1)
                    }
                }.onFailure { e ->
                    e.message?.let { it.logError() }
                    e.printStackTrace()
                    // Inner failures, such as a failed response or a bad bean, are logged as
                    // warnings.
                    ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), null)
                }
            }.onFailure { e ->
                loadingChange.dismissDialog.postValue(false)
                // Outer failures come from the request itself and are logged as errors tagged with
                // this class's simple name.
                e.message?.let {
                    it.logError(this@SettingViewModel.javaClass.simpleName, true)
                }
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), null)
            }
        }
    }

    fun uploadLog() {
        "上传日志！！！！！！！！！！！！！！！！！！".logInfo("SettingFragment ",
            true
        )
        // Flushing first writes buffered log entries to disk before the files are collected.
        Log.appenderFlush()
        loadingChange.showDialog.setValue(getString(R.string.logs_uploading_please_wait))
        viewModelScope.launch {
            flow {
                val xlogFiles = ArrayList<File>()
                // Both directories feed the same list, so one zip covers both sources.
                collectXlogFiles("${PathUtils.getInternalAppDataPath()}/log", xlogFiles)
                collectXlogFiles("${PathUtils.getInternalAppDataPath()}/files/log/tencent/imsdk", xlogFiles)
                // When no xlog files exist, the flow emits nothing and no zip is created.
                if (xlogFiles.isEmpty()) {
                    return@flow
                }
                // The current millisecond timestamp in the name gives each upload attempt its own
                // file.
                val zipFile = File(
                    "${PathUtils.getInternalAppDataPath()}/${UserManager.uidString}_${System.currentTimeMillis()}.zip"
                )
                val succeeded = ZipUtils.zipFiles(xlogFiles, zipFile)
                // Only a successful zip is emitted; a failed zip produces no emission.
                if (succeeded) {
                    emit(zipFile)
                }
            }
                .flowOn(Dispatchers.IO)
                // With nothing to upload, or when zipping throws (e.g. on a full disk), the dialog goes here
                .onEmpty { loadingChange.dismissDialog.postValue(false) }
                .catch { loadingChange.dismissDialog.postValue(false) }
                .collect(SettingViewModelUploadLogClosure1x2(this@SettingViewModel))
        }
    }

    private fun collectXlogFiles(path: String, output: ArrayList<File>) {
        // listFiles returns null for a missing or unreadable directory, and the safe call then
        // adds nothing. The match is by substring, so a name like "a.xlog.bak" is also included.
        File(path).listFiles()?.forEach {
            if (it.name.contains(".xlog")) {
                output.add(it)
            }
        }
    }

}
