package com.prinerix.ailover.net

import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.network.HttpClient
import com.zenlenix.lib.network.encrypt.NetEncryptUtil
import kotlin.LazyThreadSafetyMode

/**
 * 延迟初始化的ApiService（线程安全）
 * 首次访问时初始化
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // ApiPaths marks the paths sent in clear (the uploads) with @NoEncrypt
    NetEncryptUtil.configClassName = ApiPaths::class.java.name
    HttpClient.getInstance().build(BaseApp.instance, ApiConfig.appUrl).create(ApiService::class.java)
}
