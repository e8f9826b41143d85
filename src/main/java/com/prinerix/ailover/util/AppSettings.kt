package com.prinerix.ailover.util

import com.zenlenix.lib.util.MmkvUtils as SpUtils
import com.blankj.utilcode.util.TimeUtils
import manager.DiyConfigHolder
import manager.UserManager

object AppSettings {

    fun getLatestMsgId(userId: String?): String? {
        return SpUtils.getString(
            "im_new_msg_id_$userId",
            null,
            DiyConfigHolder.prefsName()
        )
    }

    var loggedIn: Boolean = SpUtils.getBoolean("is_login", false)
        set(value) {
            SpUtils.put("is_login", value)
            field = value
        }


    fun claimNewcomerReward(): Boolean {
        val ca = -1L
        val lastime = SpUtils.getLong("newcomer_rewards", ca)
        if (lastime == ca || TimeUtils.isToday(lastime)) {
            val today = System.currentTimeMillis() + 24 * 60 * 60 * 1000
            SpUtils.put("newcomer_rewards", today)
            return true
        }
        return false
    }

    fun saveLatestMsgId(userId: String?, newMsgId: String?) {
        SpUtils.put("im_new_msg_id_$userId", newMsgId, DiyConfigHolder.prefsName())
    }

    var showTeen: Boolean = SpUtils.getBoolean("isShowTeen", true)
        set(value) {
            if (field != value)
                SpUtils.put("isShowTeen", value)
            field = value
        }

    fun isTipShown(): Boolean {
        return SpUtils.getBoolean(CacheKeys.selfStartingSetKey(UserManager.userId()), false)
    }

    fun markTipShown() {
        SpUtils.put(CacheKeys.selfStartingSetKey(UserManager.userId()), true)
    }

    var privacyAccepted: Boolean = SpUtils.getBoolean(CacheKeys.getInterstitialVipTipsKey(), true)
        set(value) {
            SpUtils.put(CacheKeys.getInterstitialVipTipsKey(), value)
            field = value
        }

    private var autoPlayVoiceCache: Boolean? = null

    public var autoPlayVoiceFlag: Boolean?
        get() = autoPlayVoiceCache
        set(value) {
            autoPlayVoiceCache = value
            if (value != null)
                SpUtils.put(
                    "isAutoPlayVoice",
                    value, DiyConfigHolder.prefsName()
                )
        }

    fun isAutoPlayVoiceEnabled(): Boolean {
        if (autoPlayVoiceCache == null) {
            autoPlayVoiceCache = SpUtils.getBoolean(
                "isAutoPlayVoice", false,
                DiyConfigHolder.prefsName()
            )
        }
        return autoPlayVoiceCache == true && DiyConfigHolder.userInfo().vip?.isSvip() ?: false
    }

    private var notifyEnable: Boolean = SpUtils.getBoolean(CacheKeys.getSmartModeAnimationsKey(), true)

    fun notifyEnabled(): Boolean {
        return notifyEnable
    }

    fun updateNotifyEnable(enabled: Boolean) {
        SpUtils.put(CacheKeys.getSmartModeAnimationsKey(), enabled)
        notifyEnable = enabled
    }

}
