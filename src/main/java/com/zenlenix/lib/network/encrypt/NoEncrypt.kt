package com.zenlenix.lib.network.encrypt

/**
 * 用于标记哪些URL不需要加密
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoEncrypt
