/*
 * Stores app flags and per-user values in MMKV through MmkvUtils. loggedIn, showTeen,
 * privacyAccepted and notifyEnable are read once when the object loads and written through on
 * change, while the auto-play flag loads lazily and setting it to null forces a reread.
 */
package com.prinerix.ailover.util

import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.TimeUtils
import app.config.DiyConfigHolder
import app.config.UserManager

object AppSettings {

    /**
     * A null userId gives the key "im_new_msg_id_null"; saveLatestMsgId must keep the same key
     * pattern and uid argument for the value to be found here.
     */
    fun getLatestMsgId(userId: String?): String? {
        return MmkvUtils.decodeString2(
            "im_new_msg_id_$userId",
            null,
            DiyConfigHolder.uid
        )
    }

    var loggedIn: Boolean = MmkvUtils.getBoolean("is_login", false)
        set(value) {
            MmkvUtils.put("is_login", value)
            field = value
        }

    fun isLoggedIn(): Boolean = loggedIn

    /**
     * Returns true when nothing is stored or the stored time is today, then stores now plus
     * 86,400,000 ms: the first call finds -1, returns true and stores a time on the next day, so
     * later calls return false until that day comes.
     */
    fun claimNewcomerReward(): Boolean {
        val ca = -1L
        val lastime = MmkvUtils.getLong("newcomer_rewards", ca)
        if (lastime == ca || TimeUtils.isToday(lastime)) {
            val today = System.currentTimeMillis() + 24 * 60 * 60 * 1000
            MmkvUtils.put("newcomer_rewards", today)
            return true
        }
        return false
    }

    fun saveLatestMsgId(userId: String?, newMsgId: String?) {
        MmkvUtils.put("im_new_msg_id_$userId", newMsgId, DiyConfigHolder.uid)
    }

    var showTeen: Boolean = MmkvUtils.getBoolean("isShowTeen", true)
        set(value) {
            if (field != value)
                MmkvUtils.put("isShowTeen", value)
            field = value
        }

    fun isTipShown(): Boolean {
        return MmkvUtils.getBoolean(CacheKeys.selfStartingSetKey(UserManager.uidString), false)
    }

    fun markTipShown() {
        MmkvUtils.put(CacheKeys.selfStartingSetKey(UserManager.uidString), true)
    }

    /**
     * Defaults to true when nothing is stored under this key.
     */
    var privacyAccepted: Boolean = MmkvUtils.getBoolean(CacheKeys.INTERSTITIAL_VIP_TIPS_KEY, true)
        set(value) {
            MmkvUtils.put(CacheKeys.INTERSTITIAL_VIP_TIPS_KEY, value)
            field = value
        }

    private var autoPlayVoiceCache: Boolean? = null

    /**
     * Setting null clears only the cache and writes nothing.
     */
    public var autoPlayVoiceFlag: Boolean?
        get() = autoPlayVoiceCache
        set(value) {
            autoPlayVoiceCache = value
            if (value != null)
                MmkvUtils.put(
                    "isAutoPlayVoice",
                    value, DiyConfigHolder.uid
                )
        }

    fun isAutoPlayVoiceEnabled(): Boolean {
        if (autoPlayVoiceCache == null) {
            autoPlayVoiceCache = MmkvUtils.decodeBool2(
                "isAutoPlayVoice", false,
                DiyConfigHolder.uid
            )
        }
        // A stored true still yields false without SVIP, including when vip is null.
        return autoPlayVoiceCache == true && DiyConfigHolder.userInfo.vip?.isSvip ?: false
    }

    private var notifyEnable: Boolean = MmkvUtils.getBoolean(CacheKeys.SMART_MODE_ANIMATIONS_KEY, true)

    fun notifyEnabled(): Boolean {
        return notifyEnable
    }

    fun updateNotifyEnable(enabled: Boolean) {
        MmkvUtils.put(CacheKeys.SMART_MODE_ANIMATIONS_KEY, enabled)
        notifyEnable = enabled
    }

}
