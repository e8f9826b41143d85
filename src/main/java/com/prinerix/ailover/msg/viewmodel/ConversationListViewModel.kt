/*
 * Backs the conversation list screen by paging conversations from TimDelegate into
 * conversationListLiveData and fetching AI info for any user IDs not yet in the companion cache.
 * That cache is one map shared across all instances, keyed by mid as a string. findAiInfo and
 * getAiType read it, and cacheAiInfo merges new entries so that fields a new entry lacks keep
 * their earlier values. The same view model drives the permission tip and the task center flag,
 * both timed by per-uid MMKV timestamps. Deleting everything either removes the loaded list in one
 * call or first collects every page through getDeleteId and then runs go2Delete.
 */
package com.prinerix.ailover.msg.viewmodel

import android.content.Intent
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.SysUtils
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.msg.beans.BannerItem
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.tim.stripTimestampOffset
import com.prinerix.ailover.set.MsgReceiveSettingsActivity
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.launch
import app.config.DiyConfigHolder
import java.util.Calendar
import java.util.Date

class ConversationListViewModel : BaseViewModel() {
    val conversationListLiveData = MutableLiveData<MutableList<V2TIMConversation>>()
    val msgReceiveTip = BooleanObservableField(true)
    val tryMoreStyleText = StringObservableField()

    // 权限提示文本（多项权限需要开启时也只提示一条）
    val permissionTipText = StringObservableField()

    companion object {
        // Lives in the companion object, so entries outlive any single view model and are seen by
        // every screen that reads it.
        internal val aiInfoCache = ArrayMap<String, SimpleAiInfoBean>()

        val cache
            get() = aiInfoCache

        fun clearCache() {
            cache.clear()
        }

        /**
         * 根据会话里的 userID 查找缓存的 AI 信息。
         */
        fun findAiInfo(userID: String?): SimpleAiInfoBean? {
            // Tries the raw userID first. If that misses, a numeric ID is passed through
            // stripTimestampOffset and looked up again. A non-numeric ID such as "abc" that misses
            // the first lookup returns null.
            if (userID == null) return null
            // 直接用 userID 匹配
            cache[userID]?.let { return it }
            // 找不到时用转换后的 id 再匹配一次
            val longId = userID.toLongOrNull() ?: return null
            return cache[stripTimestampOffset(longId).toString()]
        }

        fun getAiType(userID: String?): Int {
            if (userID == null) return 0
            val info = cache[userID]
            // A cached aiType always wins, and unlike findAiInfo there is no stripped-ID retry. An
            // uncached "2500" falls in 2000..2999 and gives 4. An uncached non-numeric ID parses
            // as 0 and gives 0.
            return info?.aiType ?: when (userID.toLongOrNull() ?: 0L) {
                in 2000..2999L -> {
                    4
                }
                else -> {
                    0
                }
            }
        }

        /**
         * 缓存 AI 信息，key = mid
         */
        fun cacheAiInfo(info: SimpleAiInfoBean) {
            // 如果之前的cache有userProfileList，沿用给新的info
            var lastProfileList = cache[info.mid.toString()]?.userProfileList
            if (lastProfileList != null && info.userProfileList == null) {
                info.userProfileList = lastProfileList
            }
            if (info.chapter == null) {
                info.chapter = cache[info.mid.toString()]?.chapter
            }
            if (info.showModeToggle == null) {
                info.showModeToggle = cache[info.mid.toString()]?.showModeToggle
            }
            cache[info.mid.toString()] = info
        }

        /**
         * 批量缓存 AI 信息
         */
        fun cacheAiInfoList(list: List<SimpleAiInfoBean>?) {
            list?.forEach { cacheAiInfo(it) }
        }
    }


    val bannerLiveData: MutableLiveData<List<BannerItem>> = MutableLiveData()

    val taskCenterVisible: BooleanObservableField = BooleanObservableField(false)

    val conversationLoading = BooleanLiveData(false)
    /**
     * Paging cursor for loadTimList. It is reset to 0 for type 0 or 1 and advanced after every
     * page that arrives.
     */
    var nextSeq = 0L
    /**
     * Batch size used by getAiInfoList to work out how many pages of AI info to request.
     */
    val pageSize = 20

    init {
        tryMoreStyleText.set(
            ToastUtils2.getString(
                if (DiyConfigHolder.isUserMale){
                    R.string.try_others_girls_for_more_style
                }else{
                    R.string.try_others_boys_for_more_style
                }
            )
        )

        initTaskCenterVisible()
    }


    fun refresh() {
        getBanner()
        // Type 1 resets the cursor and replaces the whole list rather than appending to it.
        loadTimList(1)
    }

    /**
     * 重新检测并刷新权限提示
     */
    fun refreshPermissionTips() {
        /**
         * 权限状态检查
         * 优先级：通知权限 -> 悬浮窗权限 -> 忽略电池优化(白名单) -> 后台运行 -> 无提示
         * @return 第一个未开启的权限提示文本；全部满足返回 null
         */
        fun permissionTip(model: ConversationListViewModel): String? {
            // The checks run in a fixed priority order and the first missing one wins, so only one
            // tip is ever shown even when several permissions are off.
            val app = appContext
            val notifyOk = SysUtils.isNotificationEnabled(app)
            if (!notifyOk) return model.getString(R.string.open_notification_tips)
            val floatOk = SysUtils.canDrawOverlays(app)
            if (!floatOk) return model.getString(R.string.open_float_permission_tips)
            val whiteOk = SysUtils.isIgnoringBatteryOptimizations(app)
            if (!whiteOk) return model.getString(R.string.power_white_list_tips)
            // This is not a system check: it only reads a stored per-uid flag.
            val bgFlag = MmkvUtils.getBoolean("click_background_permission_${DiyConfigHolder.uid}", false)
            if (!bgFlag) return model.getString(R.string.run_in_background_tips)
            return null
        }

        fun isOlderThanOneDay(value: Long): Boolean {
            val oneDayMs = 24 * 60 * 60 * 1000L
            // The comparison is strict, so a dismissal exactly 86,400,000 ms ago still suppresses
            // the tip.
            return System.currentTimeMillis() - value > oneDayMs
        }

        // 消息接收提示上次关闭的时间
        val showInterval = MmkvUtils.getLong("msg_receive_time_${DiyConfigHolder.uid}", -1L)
        // 权限检测
        val tip = permissionTip(this)
        val needShowPermissionTip = !tip.isNullOrEmpty()

        // The tip shows only when some permission is missing and the tip was either never
        // dismissed (-1) or dismissed more than a day ago. For example, a dismissal 25 hours ago
        // shows the tip again.
        msgReceiveTip.set(
            needShowPermissionTip && (showInterval < 0 || isOlderThanOneDay(
                showInterval
            ))
        )

        // 更新权限提示文本
        permissionTipText.set(tip ?: "")
    }

    /**
     * Issues one delete call per collected page of IDs. Each call receives that page's index and
     * the whole list.
     */
    internal fun go2Delete(idLists: ArrayList<List<String>>) {

        idLists.forEachIndexed { position, c2cIds ->
            TimDelegate.deleteConversationList2(
                c2cIds,
                ConversationListViewModelGo2DeleteClosure1x1(position, idLists)
            )
        }


    }

    internal fun toC2cIds(conversations: MutableList<V2TIMConversation>): MutableList<String> {
        val idIps = mutableListOf<String>()
        conversations.forEach {
            // Conversation IDs are the userID with a "c2c_" prefix.
            idIps.add("c2c_${it.userID}")
        }
        return idIps
    }

    fun deleteAllConversation() {
        if (conversationListLiveData.value.isNullOrEmpty()) {
            return
        } else if (conversationListLiveData!!.value!!.size.mod(TimDelegate.getPageSize()) == 0) {
            var list = ArrayList<List<String>>()
            getDeleteId(0, list)
        } else if (conversationListLiveData.value!!.size < 100) {
            var idList = toC2cIds(conversationListLiveData.value!!)
            TimDelegate.deleteConversationList2(idList) {

                ToastUtils2.showToast(
                    getString(R.string.all_conversation_deleted)
                )
            }
        } else {
            var list = ArrayList<List<String>>()
            getDeleteId(0, list)
        }


    }

    /**
     * The nextSeq parameter shadows the field, so this walk never moves the list's own cursor.
     * Each page's IDs are appended. A full page recurses with the returned seq, while a short
     * page, an empty page or a null result ends the walk by handing everything to go2Delete.
     */
    internal fun getDeleteId(nextSeq: Long = 0L, idList: ArrayList<List<String>>) {
        TimDelegate.loadConversationList(nextSeq) { result ->
            if (result != null && !result.conversationList.isNullOrEmpty()) {
                idList.add(toC2cIds(result.conversationList))

                if (result.conversationList.size >= TimDelegate.getPageSize()) {
                    getDeleteId(result.nextSeq, idList)
                } else {
                    go2Delete(idList)
                }
            } else {
                go2Delete(idList)
            }
        }
    }

    fun loadTimList(type: Int = 0) {
        // Type 0 or 1 starts from the first page and replaces the list. Type 2 or higher continues
        // from nextSeq and appends.
        if (type < 2) {
            nextSeq = 0
        }
        viewModelScope.launch {
            ConversationListViewModelGetTimListInvokeSuspendInlinedFilterClosure1x1(
                TimDelegate.loginFlow(), this@ConversationListViewModel
            ).flatMapMerge(
                transform = ConversationListViewModelGetTimListClosure1x2(this@ConversationListViewModel)
            ).collect {
                if (it == null) return@collect
                // AI info is requested for every page, including appended ones, before the list is
                // posted.
                getAiInfoList(it.conversationList)
                if (type < 2) {
                    conversationListLiveData.postValue(it.conversationList)
                } else {
                    // Appends into the existing list object and reposts it. If nothing has been
                    // posted yet, the page is not shown, but the cursor still advances.
                    conversationListLiveData.value?.apply {
                        addAll(it.conversationList)
                        conversationListLiveData.postValue(this)
                    }
                }
                nextSeq = it.nextSeq
            }
        }
    }

    internal fun getAiInfoList(conversations: List<V2TIMConversation>?) {
        if (conversations == null) return

        val ids: MutableList<Long> = mutableListOf()

        var userIdStrList: MutableList<String> = mutableListOf()

        conversations?.mapNotNull {
            it.userID
        }?.forEach {
            userIdStrList.add(it)
        }

        userIdStrList.forEach {
            // The cache is checked with the raw userID, while the requested ID is the stripped
            // Long. Non-numeric IDs are skipped, and duplicates after stripping are requested only
            // once.
            if (!TextUtils.isEmpty(it) && !cache.containsKey(it)) {

                it.toLongOrNull()?.let { l ->
                    stripTimestampOffset(l).let { f ->
                        if (!ids.contains(f)) {
                            ids.add(f)
                        }
                    }
                }
            }
        }


        if (ids.isNullOrEmpty()) return

        // Always one more than the integer division: 45 IDs give 3 pages, and 40 IDs also give 3.
        val page = ids.size / pageSize + 1

        viewModelScope.launch(block = ConversationListViewModelGetAiInfoListClosure2(page, this, ids))
    }

    fun openMsgReceiveSettings() {
        // Does nothing when no activity is current.
        AiApp.currentActivity()?.let {
            it.startActivity(
                Intent(
                    it, MsgReceiveSettingsActivity::class.java
                )
            )
        }
    }

    fun getBanner() {
        val msg = getString(R.string.in_network_requesting)

        viewModelScope.launch(
            block = ConversationListViewModelGetBannerInlinedRequestDefaultClosure(
                false,
                this,
                msg,
                false,
                true,
                null,
                this
            )
        )


    }

    fun initTaskCenterVisible() {
        val lastStoreTime = MmkvUtils.getLong("task_center_show_${DiyConfigHolder.uid}",-1)

        // 从未存储过，隐藏任务中心
        if (lastStoreTime<=0) {
            taskCenterVisible.set(false)

            return
        }

        // 获取当前日期并提取年份和一年中的第几天
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentDayOfYear = now.get(Calendar.DAY_OF_YEAR)

        // 获取时间戳并转换成日期，提取年份和一年中的第几天
        val timestampCalendar = Calendar.getInstance()
        timestampCalendar.time = Date(lastStoreTime)
        val timestampYear = timestampCalendar.get(Calendar.YEAR)
        val timestampDayOfYear = timestampCalendar.get(Calendar.DAY_OF_YEAR)

        // 是否为同一天
        if (currentYear == timestampYear && currentDayOfYear == timestampDayOfYear) {
            taskCenterVisible.set(true)
        } else {
            taskCenterVisible.set(false)
        }
    }

    fun markTaskCenterShown(){
        taskCenterVisible.set(true)

        // Stores the current time, so a view model created later the same day starts with the task
        // center visible.
        MmkvUtils.putLong(
            "task_center_show_${DiyConfigHolder.uid}",System.currentTimeMillis()
        )

    }

    fun dismissMsgReceiveTip() {
        msgReceiveTip.set(false)
        // This timestamp is what refreshPermissionTips compares against to keep the tip hidden for
        // a day.
        MmkvUtils.putLong(
            "msg_receive_time_${DiyConfigHolder.uid}", System.currentTimeMillis()
        )
    }


}
