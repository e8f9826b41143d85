/*
 * Holds the profile-edit form's nickname, intro, birthday and sex, with nickname and birthday
 * seeded from the stored user. updateMyInfo waits for the OAID, stores its encrypted form and then
 * launches the save request with this view model. onSaveSuccess writes the form values back into
 * the stored user. getRecommendList fills recommendList apart from the save flow.
 */
package com.prinerix.ailover.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.zenlenix.lib.util.MmkvUtils
import com.torletor.chatbot.R
import com.umeng.commonsdk.UMConfigure
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.RsaUtils
import app.config.DiyConfigHolder
import app.config.UserManager
import kotlinx.coroutines.launch

class EditInfoViewModel : LoginBaseViewModel() {

    val nickname = StringLiveData()
    val extra = StringLiveData()

    /**
     * Falls back to a fixed default when there is no stored user or it has no birthday, and
     * onSaveSuccess saves this value as it stands.
     */
    var birthday = DiyConfigHolder.userInfo.user?.birthday?:"1995-01-01"


    var loading = MutableLiveData<Boolean>()

    val recommendList = MutableLiveData<HomeBean>()

    init {
        nickname.value = DiyConfigHolder.userInfo.user?.nickname?:""
    }

    fun updateMyInfo() {
        UMConfigure.getOaid(appContext) { oaid ->
            val deviceId = RsaUtils.encrypt(oaid?:"")
            MmkvUtils.put("device_id", deviceId)
            val loadingMessage = getString(R.string.in_network_requesting)
            // Launched from inside the OAID callback, so the request starts only after the OAID
            // lookup answers and is tied to the view model's lifetime.
            viewModelScope.launch {
                editInfoUpdateMyInfoRequest(false, this@EditInfoViewModel, loadingMessage, false, true, {}, this@EditInfoViewModel, deviceId)
            }
        }
    }

    /**
     * The profile is saved: the stored user takes the saved nickname, birthday and sex at once, so
     * the main screen opened next reads them before /v1/user/getMyInfo answers.
     */
    fun onSaveSuccess() {
        val info = UserManager.loadUserInfo()
        info.user?.let {
            it.nickname = nickname.value
            it.birthday = birthday
            // A null sexData, with no gender picked, is stored as 2, the same as false.
            it.sex = if (sexData.value == true) 1 else 2
        }
        UserManager.saveUserInfo(info)
        userInfoState.value = true
    }

    fun setLoading(isLoading:Boolean){
        loading.value = isLoading
    }

    fun clearNickname() {
        nickname.value = ""
    }

    /**
     * 获取推荐的角色数据
     */
    fun getRecommendList() {
        request(
            {
                NetworkApiService.getMap<HomeBean>("/v1/ai/recommendList") {
                    it.put("page", "1")
                }
            },
            { bean: HomeBean ->
                recommendList.value = bean
            },
            {
                // A failure clears the list to null, so observers must handle a missing value.
                recommendList.value = null
            },
            isShowDialog = false,
            loadingMessage = getString(R.string.in_network_requesting)
        )
    }

    // the sex picked on the form: true for male
    val sexData = MutableLiveData<Boolean>()

    fun selectGender(isMale: Boolean) {
        sexData.value = isMale
    }

    fun clearIntro() {
        extra.value = ""
    }
}
