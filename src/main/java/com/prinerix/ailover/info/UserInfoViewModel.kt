/*
 * Holds the state of a user-info screen: a paged list of AI items, follow and like live data, a
 * message and title field, and a paged medal wall. toggleAiLike posts a like or unlike for one
 * item to "/v2/ai/like". Only on a successful response does it flip the item's flag, adjust its
 * count and publish the new state through appViewModel. loadUserInfo and loadMedalWall do not
 * build their requests here: each launches a closure object on viewModelScope, handing it the
 * requested page and this view model.
 */
package com.prinerix.ailover.info

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.IntObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.info.model.UserInfoAiBean
import com.prinerix.ailover.model.LikeStateSynBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.model.MedalItemBean
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UserInfoViewModel : BaseViewModel() {

    val userInfoList = ArrayList<UserInfoAiBean>()

    /**
     * Default page for loadUserInfo when the caller passes none.
     */
    var pageIndex = 1

    /**
     * loadUserInfo returns without any request while this is empty, so it must be set before
     * loading.
     */
    var targetUserId = ""

    var followState = BooleanLiveData()

    var likeCount = IntLiveData()

    var likeState = BooleanLiveData()

    val messageLiveData = StringLiveData()

    val countField: IntObservableField = IntObservableField()
    val titleField = StringObservableField()

    /**
     * reloadMedalWall reloads this page, whereas loadMedalWall on its own defaults to page 1.
     */
    var medalPageIndex = 1
    val medalEmpty = BooleanLiveData()
    val medalList = ArrayList<MedalItemBean>()
    val medalLoading = BooleanLiveData()

    fun reloadMedalWall() = loadMedalWall(medalPageIndex)

    /**
     * The request type is 2 when the item is currently liked, which means unlike, and 1 otherwise.
     */
    fun toggleAiLike(item: UserInfoAiBean) {
        val msgText = getString(R.string.in_network_requesting)
        viewModelScope.launch {
            // request defaults: no loading dialog, no success toast, toast on error
            val isShowDialog = false
            val isToastSucceed = false
            val isToast = true
            // If the call itself throws, the dialog is dismissed, the error is logged and passed
            // to ErrorHandler with the toast flag, and the coroutine ends without changing the
            // item.
            val response = try {
                if (isShowDialog) loadingChange.showDialog.postValue(msgText)
                NetworkApiService.postMap<Any>(
                    "/v2/ai/like",
                    hashMapOf("mid" to item.mid, "type" to if (item.isLike) 2 else 1),
                )
            } catch (e: Throwable) {
                loadingChange.dismissDialog.postValue(false)
                e.message?.let {
                    it.logE(this@UserInfoViewModel.javaClass.simpleName, true)
                }
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), null)
                return@launch
            }
            loadingChange.dismissDialog.postValue(false)
            try {
                coroutineScope {
                    // A non-success response is turned into an AppException, so server errors
                    // reach the same catch block as parsing errors.
                    if (!response.isSuccess) {
                        throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
                    }
                    if (isToastSucceed) launch { ToastUtils2.show(response.responseMsg) }
                    val data: Any? = response.responseData
                    // The data is converted to HomeBean but the result is not kept; data that is
                    // neither a map nor a HomeBean fails the cast, and the like state stays
                    // unchanged.
                    if (data is LinkedTreeMap<*, *>) {
                        GsonUtils.fromJson(JsonConverter.toJson(data), HomeBean::class.java)
                    } else {
                        data as HomeBean?
                    }
                    // The flag is flipped before the count changes: a liked item with 10 becomes
                    // unliked with 9, and an unliked item with 10 becomes liked with 11.
                    item.isLike = !item.isLike
                    item.likeNum += if (item.isLike) 1 else -1
                    // Setting the value directly rather than posting it relies on viewModelScope
                    // running this on the main thread.
                    appViewModel.likeStateSynLiveData.value =
                        LikeStateSynBean(item.mid, item.likeNum, item.isLike)
                }
            } catch (e: Throwable) {
                e.message?.logE()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), null)
            }
        }
    }

    /**
     * The page is passed twice to the closure, along with isRefresh and the loading flag.
     */
    fun loadUserInfo(page: Int = pageIndex, isRefresh: Boolean = false, isShowLoading: Boolean = false) {
        if (targetUserId.isEmpty())
            return

        val msgText = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = UserInfoViewModelGetDataInlinedRequestDefaultClosure(
                isShowLoading, this, msgText, false, true, null, this, page, page, isRefresh,
            ),
        )
    }

    /**
     * The page defaults to 1, not to medalPageIndex; use reloadMedalWall to repeat the stored
     * page.
     */
    fun loadMedalWall(page: Int = 1) {
        val msgText = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = UserInfoViewModelGetMedalWallListInlinedRequestDefaultClosure(
                false, this, msgText, false, true, null, this, page, this, page, this,
            ),
        )
    }

}
