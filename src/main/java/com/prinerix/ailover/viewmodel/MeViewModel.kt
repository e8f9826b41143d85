/*
 * Backs a profile screen: observable fields hold the values the layout shows, and each network
 * action launches a request closure on viewModelScope, passing this ViewModel so the closure can
 * write results back. The reward flow starts in receiveAward, which either requests the reward
 * directly or loads a reward video whose state callbacks go through handleLoadState before
 * requestReward runs. refreshSendCount and editUserInfo read the shared user data in
 * DiyConfigHolder.userInfo, and the edit dialog hands its result to requestEdit. Clearing the
 * ViewModel cancels any Job stored in job.
 */
package com.prinerix.ailover.viewmodel

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.IntObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.countdown
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.model.AwardInfo
import com.prinerix.ailover.model.AwardInfoItem
import com.prinerix.ailover.model.TaskCenterItem
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.util.ad.AdRewardVideoUtil
import app.config.AppConfigManager
import app.config.DiyConfigHolder
import app.navigation.UrlDispatcher
import model.UserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MeViewModel : BaseViewModel() {


    /**
     * Holds the edit dialog from editUserInfo; each call replaces it with a new one.
     */
    internal var dialog: Dialog? = null

    // Counts ad state 3 callbacks before the reward is requested
    var retryCount = 0

    val resultEvent: EventLiveData<Boolean> = EventLiveData()
    /**
     * Set to -1 when the VIP grants unlimited messages, otherwise to the user's sendNum, and only
     * when message packs are hidden.
     */
    val sendCountLimit = IntObservableField()
    val count = IntObservableField()
    val avatarUrl = StringObservableField()
    val nickname = StringObservableField()
    val taskFlag = BooleanObservableField()
    var taskItem: TaskCenterItem? = null
    val titleText = StringObservableField()
    val balanceText = StringObservableField()
    val priceText = StringObservableField()
    val rewardEnabled = BooleanObservableField()

    val loadingFlag = BooleanLiveData()
    val awardInfo = MutableLiveData<AwardInfo>()

    /**
     * Cancelled in onCleared, so a Job stored here stops with the ViewModel.
     */
    var job: Job? = null

    fun fetchTaskInfo() {
        val failMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = MeViewModelGetTaskInfoInlinedRequestDefaultClosure(
                false, this, failMsg, false, true, null, this, this
            )
        )
    }

    fun openTaskUrl() {
        taskItem?.let {
            UrlDispatcher.dispatch(it.url)
        }
    }

    fun requestReward() {
        val failMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = MeViewModelRequestRewardInlinedRequestDefaultClosure(
                false, this, failMsg, false, true, null, this
            )
        )
    }

    /**
     * Unlike handleLoadState, this keeps no counter: 0 and 1 refresh the task info, 4 only shows a
     * toast, and any other state is ignored.
     */
    fun onTaskAdState(state: Int) {
        when (state) {
            0, 1 -> {
                fetchTaskInfo()
            }
            4 -> {
                ToastUtils2.showShort("\u52a0\u8f7d\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            }
        }
    }

    // States 0 and 1 refresh the task info, 4 requests the reward at once, 3 only on every third callback
    internal fun handleLoadState(state: Int) {
        when (state) {
            0, 1 -> {
                retryCount = 0
                fetchTaskInfo()
            }
            3 -> {
                // The pre-increment counts this callback first, so three state-3 callbacks give 1,
                // 2 and 3, and the third requests the reward and resets the count to 0.
                if (++retryCount >= 3) {
                    retryCount = 0
                    requestReward()
                }
            }
            4 -> {
                // Resetting here lets a later ad start its state-3 count from zero.
                retryCount = 0
                requestReward()
            }
        }
    }

    fun receiveAward(awardInfoItem: AwardInfoItem) {
        val item = this.awardInfo.value
        // The ad path runs only when there is no award info or its awardType is not 1, and
        // showCoinAd is on; awardType 1 goes straight to requestReward.
        if (!(item != null && item.awardType == 1)) {
            if (PackageUtils.showCoinAd) {
                // With no current activity the method returns without loading the ad or requesting
                // the reward.
                val activity = AiApp.currentActivity() ?: return
                AdRewardVideoUtil.loadRewardVideo(activity, "消息", awardInfoItem.getShouNum(), 1, "YOUR_AD_SLOT_ID") {
                    handleLoadState(it)
                }
                return
            }
        }
        requestReward()
    }

    fun refreshSendCount() {
        val user = DiyConfigHolder.userInfo.user
        if (user != null) {
            if (PackageUtils.isShowMessagePacks) {
                // With message packs shown only count changes and sendCountLimit keeps its old
                // value; a null user changes neither.
                count.set(user.sendNum)
            } else {
                val vip = DiyConfigHolder.userInfo.vip
                if (vip != null && vip.isUnlimitedMsg) {
                    sendCountLimit.set(-1)
                } else {
                    sendCountLimit.set(user.sendNum)
                }
            }
        }
    }


    /**
     * Formats seconds as mm:ss, so 125 gives 2 min and 5 s, hence 02:05; null, 0 or a negative
     * value gives 00:00, and minutes are not capped, so 6000 gives 100:00.
     */
    internal fun formatDuration(duration:Int?):String{
        return if(duration != null && duration > 0){
            val min = duration / 60
            val sec = duration % 60
            "${if (min > 9) "$min" else "0$min"}:${if (sec > 9) "$sec" else "0$sec"}"
        }else{
            "00:00"
        }
    }
    fun updateMyInfo(name: String) {
        val failMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = MeViewModelUpdateMyInfoInlinedRequestDefaultClosure(
                false, this, failMsg, false, true, null, name, name
            )
        )
    }

    fun bindInviteCode(code: String){
        val failMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = MeViewModelBindInviteCodeInlinedRequestDefaultClosure(
                false, this, failMsg, false, true, null, code, this
            )
        )
    }

    fun clearCustomServiceUnread(){
        val failMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = MeViewModelClearCustomServiceUnreadMsgCountInlinedRequestDefaultClosure(
                false, this, failMsg, false, true, null
            )
        )
    }

    fun fetchCustomServiceUnreadCount(){
        val failMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = MeViewModelGetCustomServiceUnreadMsgCountInlinedRequestDefaultClosure(
                false, this, failMsg, false, true, null
            )
        )
    }

    // Counts down the task's cool-down: onStart at once, onTick with the seconds elapsed each second, onFinish at the end
    fun startCountdown(seconds: Int, onStart: () -> Unit, onFinish: () -> Unit, onTick: (Int) -> Unit): Job =
        countdown(seconds, onStart, onFinish, onTick)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the stored Job keeps it from running after the ViewModel is gone.
        job?.cancel()
    }

    fun editUserInfo(){
        // The null check guards the !! reads below, which read user again from the shared holder
        // each time.
        if(DiyConfigHolder.userInfo.user == null){
            return
        }
        AiApp.currentActivity()?.let {
            val head = DiyConfigHolder.userInfo.user!!.headPic
            val name = DiyConfigHolder.userInfo.user!!.nickname
            val sex = DiyConfigHolder.userInfo.user!!.sex
            val userInfo = UserInfo(head,name,sex)
            // The dialog's callback passes the edited UserInfo to requestEdit.
            dialog = DialogFactory.createEditUserInfoDialog(it,userInfo){
                requestEdit(it)
            }
            dialog?.show()
        }
    }

    internal fun requestEdit(userInfo:UserInfo){
        val path = userInfo.picPath
        // No picture path means a plain edit request; otherwise the avatar-upload variant runs
        // with its own message, its first flag set to true and extra arguments.
        if(path.isNullOrEmpty()){
            val failMsg = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = MeViewModelRequestEditInlinedRequestDefaultClosure(
                    false, this, failMsg, false, true, null, userInfo, userInfo, this
                )
            )
            return
        }
        val failMsg = getString(R.string.avatar_uploading)
        viewModelScope.launch(
            block = MeViewModelRequestEditInlinedRequestDefaultClosure2(
                true, this, failMsg, false, true, null, userInfo, this, userInfo, this, userInfo
            )
        )
    }



}
