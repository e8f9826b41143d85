/*
 * Keeps the quick DIY profile the user has chosen and caches it in MMKV under a key made from
 * profileType and the user's uid. getDiyConfig fetches the shared DIY config if it is missing,
 * then loadProfile publishes the cached profile to profileLiveData. uploadProfile sends a profile
 * that already has a galleryId straight to profileEvent, and launches a request closure otherwise.
 */
package com.prinerix.ailover.diy.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.DiyConfigHolder
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.util.MmkvUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.DiyConfig
import com.prinerix.ailover.diy.beans.DiyFastProfileBean
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.net.NetworkApiService
import kotlinx.coroutines.launch

class DiyFastSelectViewModel : BaseViewModel() {

    /**
     * Set from the user's gender when the view model is created; changing it later switches the
     * cache key that buildCacheKey returns.
     */
    var profileType = if (DiyConfigHolder.isUserMale) 2 else 1
    val profileLiveData = MutableLiveData<DiyFastProfileBean>()
    val profileEvent = EventLiveData<DiyFastProfileBean>()
    var selectedProfile: DiyFastProfileBean? = null

    fun clearProfileCache() {
        MmkvUtils.remove(buildCacheKey())
    }

    /**
     * 拉取 DIY 配置数据，已有配置时直接读取缓存的资料
     */
    fun getDiyConfig() {
        val diyConf = DiyConfigHolder.diyConfig
        if (diyConf == null) {
            request(
                { NetworkApiService.requestGetMap<Any>("/v1/ai/diyConf", null) },
                { config: DiyConfig ->
                    DiyConfigHolder.diyConfig = config
                    // The cached profile is published only after the fetched config has been
                    // stored in the holder.
                    loadProfile()
                },
                isShowDialog = false,
                loadingMessage = getString(R.string.in_network_requesting),
                isToastSucceed = false,
                isToast = true
            )
        } else {
            loadProfile()
        }
    }

    fun buildCacheKey(): String {
        val user = DiyConfigHolder.userInfo.user
        // For example, profileType 2 and uid "u1" give "diy_fast_profile_save_2_u1"; a null user
        // makes the uid part "null".
        return String.format("diy_fast_profile_save_%s_%s", profileType.toString(), user?.uid)
    }

    fun saveProfile() {
        MmkvUtils.put(buildCacheKey(), selectedProfile)
    }

    /**
     * Reads under the current type and uid, so it finds only what saveProfile stored under the
     * same pair.
     */
    internal fun loadProfile() {
        profileLiveData.value =
            MmkvUtils.decodeParcelable2(buildCacheKey(), DiyFastProfileBean::class.java)

    }

    fun uploadProfile() {
        val galleryId = selectedProfile?.galleryId
        if (galleryId == null) {
            viewModelScope.launch(
                block = DiyFastSelectViewModelUploadProfileInlinedRequestDefaultClosure(
                    true, this, getString(R.string.in_network_requesting), false, true, null, this, this
                )
            )
        } else {
            // No request is made here; observers receive the selection directly.
            profileEvent.value = selectedProfile
        }
    }
}
