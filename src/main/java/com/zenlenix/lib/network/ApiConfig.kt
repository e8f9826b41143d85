package com.zenlenix.lib.network

/**
 * API 域名配置（集中管理）
 */
object ApiConfig {

    /** 主域名 */
    const val appDomain = "app.service.example"
    /** 备用主域名 */
    const val appDomainBackup = "app.service.example"
    /** 移动端 H5 基础 URL */
    const val mobileHost = "https://m.service.example"
    /** 静态资源 URL */
    const val staticHost = "https://static.service.example"
    /** 埋点上报 URL */
    const val statHost = "https://stat.service.example"

    /** 调试覆盖开关 */
    const val debugOverride = false

    /** 调试模式开关 */
    var debug: Boolean = false

    /** 是否正式模式，默认与 [debug] 相反 */
    var releaseMode: Boolean = !debug

    /** 域名应用开关 */
    var enabled: Boolean = true

    /**
     * 本机替身后端（系统属性 ailover.backend，如 http://127.0.0.1:8080）：设置时以下各 URL 都指向它
     */
    private val localBackend: String? = System.getProperty("ailover.backend")

    /** 主域名 URL */
    var appUrl: String = localBackend ?: "https://app.service.example"

    /** 移动端 H5 基础 URL */
    @JvmField
    var mobileBaseUrl: String = localBackend ?: "https://m.service.example"

    /** 静态资源 URL */
    var staticUrl: String = localBackend ?: "https://static.service.example"

    /** 埋点上报 URL */
    var statUrl: String = localBackend ?: "https://stat.service.example"
}
