/*
 * Holds one process-wide AppConfigManager that tracks the current API host and the server-supplied
 * AppConfig, and pushes both into ApiConfig and ImageLoaderUtil. When the class loads, the
 * instance reads the saved host; the companion init then restores the stored app_config JSON
 * through updateConfig and sets the app URL from that host. Later, changeDomain and updateConfig
 * keep those globals in step, but only changeDomain writes its value to storage.
 */
package app.config

import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.MmkvUtils
import com.google.gson.Gson
import com.prinerix.ailover.config.AppConfig

import okhttp3.HttpUrl

class AppConfigManager private constructor() {
    /**
     * Read from the current_domain key that changeDomain writes, so a host chosen earlier survives
     * restarts.
     */
    var domain: String = MmkvUtils.getString("current_domain", "default.host.example") ?: "default.host.example"

    var config = AppConfig()
        private set

    val isForceLogin: Boolean
        get() = config.forceLogin

    fun getDefaultDomain(): String {
        if(domain=="default.host.example"){
            return "default.host.example"
        }
        return "default.host.example"
    }

    fun getTopPrivateDomain(): String? {
        val httpUrl = HttpUrl.Builder()
            .scheme("https")
            .host(domain)
            .build()
        return httpUrl.topPrivateDomain()
    }

    /**
     * True when either the app config or the per-user config from ConfigProvider has checkStatus
     * 1; a missing user config counts as 0, giving false.
     */
    val isCheckPassed: Boolean
        get() {
            if (1 == this.config.checkStatus) {
                return true
            }
            val config = ConfigProvider.getUserBaseConfig()
            val checkStatus = config?.checkStatus ?: 0
            if (1 == checkStatus) {
                return true
            }
            return false
        }

    val isShowAllAd: Boolean
        get() = config.isShowAllAD


    /**
     * Order matters: setStaticUrl runs before ImageLoaderUtil reads getStaticUrl, so the image
     * loader receives the new static host. Nothing here is written to storage.
     */
    fun updateConfig(value: AppConfig) {
        config = value
        ApiConfig.mobileBaseUrl = config.urlDomain
        ApiConfig.setStaticUrl(config.staticDomain)
        ApiConfig.setStatUrl(config.statDomain)
        ImageLoaderUtil.setBaseUrl(ApiConfig.getStaticUrl())
    }

    /**
     * Updates the in-memory host, the ApiConfig app URL and the stored key that the constructor
     * reads.
     */
    fun changeDomain(domain:String){
        this.domain = domain
        ApiConfig.setAppUrl("https://${domain}")
        MmkvUtils.putString("current_domain",domain)
    }
    companion object {
        /**
         * Declared before the init block, so init finds the instance already built.
         */
        private val instance = AppConfigManager()
        fun getEnvironment(): AppConfigManager {
            return instance
        }

        fun resolveUrl(url: String): String = when {
            url.startsWith("http") -> url
            url.startsWith("/") -> "${getEnvironment().config.urlDomain}$url"
            else -> "${getEnvironment().config.urlDomain}/$url"
        }

        val deviceId: String
            get() = MmkvUtils.getString("device_id", "") ?: ""

        /**
         * Malformed stored JSON is caught and logged, which leaves the default AppConfig; the app
         * URL is set in every case, from the stored or default host.
         */
        init {
            val jsonConfig = MmkvUtils.getString("app_config")
            jsonConfig?.let{
                try {
                    val config = Gson().fromJson(jsonConfig, AppConfig::class.java)
                    config?.let {
                        instance.updateConfig(config)
                    }
                }catch (e:Exception){
                    "AppConfig 解密失败 ${e} ".logE()
                }
            }
            ApiConfig.setAppUrl("https://${instance.domain}")
        }
    }
}
