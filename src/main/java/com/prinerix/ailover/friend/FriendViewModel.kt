/*
 * Holds the friend screen's state: the friend list, a loaded flag, a chosen-friend event and two
 * counters. The list is requested on creation, and again when the network reconnects while the
 * list is still empty. The listener registered in init is removed in onCleared. chooseFriend
 * reports a choice to the server and marks it locally only after a successful response.
 * loadCachedFriends fills the list from the local cache instead.
 */
package com.prinerix.ailover.friend

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.IntObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.config.ConfigProvider
import app.config.DiyConfigHolder

/**
 * 类的作用：好友页面ViewModel
 * 包名：com.prinerix.ailover.friend
 */
class FriendViewModel: BaseViewModel() {
    /**
     * Changes to this list are not observable on their own, so observers rely on friendsLoaded,
     * which is set after the list is filled.
     */
    val friends = ArrayList<FriendAIListItemBean>()
    var friendsLoaded = BooleanLiveData()
    var chosenFriend = EventLiveData<FriendAIListItemBean>()

    // 成员变量
    var hasChosen = false

    val sendNum = IntObservableField()
    val vipStatus = IntObservableField()

    // 网络状态监听器成员变量
    private val networkListener = NetworkStateListener()

    // 网络状态监听内部类实现
    private inner class NetworkStateListener : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {}
        // Reloads only while nothing has been loaded, so a reconnect after a successful load does
        // not request the list again.
        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            // 网络恢复时若列表为空则重新加载列表
            if (friends.isEmpty()) {
                loadFriends()
            }
        }
    }

    init {
        loadFriends()
        // This registration is paired with the unregistration in onCleared, because the inner
        // listener keeps a reference to this ViewModel.
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
    }

    /**
     * 选择聊天对象
     */
    fun chooseFriend(bean: FriendAIListItemBean) {
        viewModelScope.launch {
            runCatching {
                // 请求选择聊天对象
                val map = HashMap<String, Any>()
                map["mid"] = bean.mid
                // A throwable from the request itself goes to the onFailure branch below, while a
                // server error code arrives in onSuccess and is turned into an exception there.
                NetworkApiService.post<Any>("/v1/ai/choose", map)
            }.onFailure {
                val exception = it
                loadingChange.dismissDialog.postValue(false)
                // Logs the message, tagged with this class's simple name, before the throwable is
                // converted for ErrorHandler.
                exception.message ?.let { it1 -> it1.logWithTag(this@FriendViewModel.javaClass.simpleName, true) }
                exception.printStackTrace()
                //错误处理
                val errorInfo = ExceptionHandle.toAppException(exception, true)
                ErrorHandler.handle(errorInfo)
            }.onSuccess {
                loadingChange.dismissDialog.postValue(false)
                // This nested runCatching catches the AppException thrown for an unsuccessful
                // response, so both request failures and server errors end in ErrorHandler.handle.
                runCatching {
                    coroutineScope {
                        if (it.isSuccess()) {
                            it.getResponseData()?.also {
                                when (it) {
                                    is LinkedTreeMap<*, *> -> {
                                        //返回真实类型数据
                                        val json = toJson(it)
                                        val data = GsonUtils.fromJson(json, Any::class.java)
                                    }

                                    else -> {

                                    }
                                }
                            }
                            //刷新数据  内存中更新
                            bean.isChoose = true
                            hasChosen = true
                            // Local state changes only after the server accepts the choice, and
                            // nothing here clears hasChosen once it is set. viewModelScope runs on
                            // the main dispatcher, which setting value requires.
                            chosenFriend.value = bean
                        } else {
                            //数据合法性判断，抛出应用级别异常
                            throw AppException(
                                it.getResponseCode(),
                                it.getResponseMsg(),
                                it.getResponseMsg()
                            )
                        }
                    }
                }.onFailure {
                    //打印错误消息
                    val exception = it
                    exception.message?.let { it1 -> it1.logMessage() }
                    exception.printStackTrace()
                    val errorInfo = ExceptionHandle.toAppException(exception, true)
                    // 错误统一处理
                    ErrorHandler.handle(errorInfo)
                }
            }
        }
    }

    /**
     * 加载好友列表
     */
    internal fun loadFriends(){
        viewModelScope.launch(
            block = FriendViewModelAiListInlinedRequestDefaultClosure(
                false,
                this,
                "请求网络中...",
                true,
                this)
        )
    }

    /**
     * Replaces the whole list from the local cache. When no cache exists, the list and
     * friendsLoaded are left unchanged.
     */
    fun loadCachedFriends() {
        // 从本地加载缓存数据
        ConfigProvider.getFriendList()?.let {
            friends.clear()
            friends.addAll(it.friends)
            friendsLoaded.value = true
        }
    }

    override fun onCleared() {
        // Removing the listener here stops a later reconnect from calling loadFriends on a cleared
        // ViewModel.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        super.onCleared()
    }

    /**
     * 更新 sendNum 和 vipStatus 的值
     */
    fun refreshUserCounts() {
        // 从 AppStore 获取最新的 sendNum 和 vipStatus
        DiyConfigHolder.userInfo.user?.let { sendNum.set(it.sendNum) }
        // Each counter is updated only when its source object is non-null; otherwise it keeps its
        // previous value.
        DiyConfigHolder.userInfo.vip?.let { vipStatus.set(it.vipStatus) }
    }
}
