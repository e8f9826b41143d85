/*
 * Holds one process-wide AppConfigManager that tracks the current API host and the server-supplied
 * AppConfig, and pushes both into ApiConfig and ImageLoaderUtil. When the class loads, the
 * instance reads the saved host; the companion init then restores the stored app_config JSON
 * through updateConfig and sets the app URL from that host. Later, changeDomain and updateConfig
 * keep those globals in step, but only changeDomain writes its value to storage. With the stand-in
 * backend (system property ailover.backend) its host is the default one and its scheme is kept.
 */
package app.config

import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.MmkvUtils
import com.google.gson.Gson
import com.prinerix.ailover.config.AppConfig

import okhttp3.HttpUrl
import java.net.URI

/** The stand-in backend named by the system property ailover.backend (e.g. http://127.0.0.1:8080), if set. */
private val backend: URI? = System.getProperty("ailover.backend")?.let { URI(it) }
private val defaultHost: String = backend?.authority ?: "default.host.example"

/** The app URL for a host: https, or the stand-in backend's scheme. */
private fun appUrlOf(domain: String) = "${backend?.scheme ?: "https"}://$domain"

class AppConfigManager private constructor() {
    /**
     * Read from the current_domain key that changeDomain writes, so a host chosen earlier survives
     * restarts.
     */
    var domain: String = MmkvUtils.getString("current_domain", defaultHost) ?: defaultHost

    var config = AppConfig()
        private set

    val isForceLogin: Boolean
        get() = config.forceLogin

    fun getDefaultDomain(): String {
        if(domain==defaultHost){
            return defaultHost
        }
        return defaultHost
    }

    fun getTopPrivateDomain(): String? {
        val httpUrl = HttpUrl.Builder()
            .scheme("https")
            .host(URI("https://$domain").host ?: domain)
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

    /** Audit (review) build: checkStatus 1, the state in which the code shows its review screens. */
    val isAudit: Boolean
        get() = isCheckPassed


    /**
     * Order matters: setStaticUrl runs before ImageLoaderUtil reads getStaticUrl, so the image
     * loader receives the new static host. Nothing here is written to storage.
     */
    fun updateConfig(value: AppConfig) {
        config = value
        ApiConfig.mobileBaseUrl = config.urlDomain
        ApiConfig.staticUrl = config.staticDomain
        ApiConfig.statUrl = config.statDomain
        ImageLoaderUtil.baseUrl = ApiConfig.staticUrl
    }

    /**
     * Updates the in-memory host, the ApiConfig app URL and the stored key that the constructor
     * reads.
     */
    fun changeDomain(domain:String){
        this.domain = domain
        ApiConfig.appUrl = appUrlOf(domain)
        MmkvUtils.putString("current_domain",domain)
    }
    companion object {
        /**
         * Declared before the init block, so init finds the instance already built.
         */
        val instance = AppConfigManager()

        fun resolveUrl(url: String): String = when {
            url.startsWith("http") -> url
            url.startsWith("/") -> "${instance.config.urlDomain}$url"
            else -> "${instance.config.urlDomain}/$url"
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
            ApiConfig.appUrl = appUrlOf(instance.domain)
        }
    }
}
