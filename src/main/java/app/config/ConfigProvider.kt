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
}
