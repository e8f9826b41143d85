/*
 * Caches the current user's UserBaseConfig in memory and mirrors it to MMKV under a key ending in
 * DiyConfigHolder.uid. The first get reads storage, and later gets return the cached object until
 * setUserBaseConfig replaces it.
 */
package app.config

import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import com.prinerix.ailover.config.UserBaseConfig
import com.prinerix.ailover.friend.FriendAIListBean

object ConfigProvider {
    private var cachedUserConfig: UserBaseConfig? = null

    fun getUserBaseConfig(): UserBaseConfig? {
        if (cachedUserConfig == null) {
            // When nothing is stored, Gson yields null and a default UserBaseConfig is cached
            // instead, so a load never leaves the cache null.
            val json = MmkvUtils.getString("user_base_config_"+DiyConfigHolder.uid, "") ?: ""
            cachedUserConfig = GsonUtils.fromJson(json, UserBaseConfig::class.java) ?: UserBaseConfig()
        }
        return cachedUserConfig
    }

    fun setUserBaseConfig(userBaseConfig: UserBaseConfig?) {
        // Setting null clears the cache, so the next get reloads from storage.
        cachedUserConfig = userBaseConfig
        MmkvUtils.putString("user_base_config_"+DiyConfigHolder.uid, cachedUserConfig.toJson())
    }

    /** The friend list last loaded for the current user, kept in MMKV; null when none was saved. */
    fun getFriendList(): FriendAIListBean? {
        val json = MmkvUtils.getString("friend_list_"+DiyConfigHolder.uid, "") ?: ""
        return GsonUtils.fromJson(json, FriendAIListBean::class.java)
    }

    fun saveFriendList(bean: FriendAIListBean) {
        MmkvUtils.putString("friend_list_"+DiyConfigHolder.uid, bean.toJson())
    }
}
