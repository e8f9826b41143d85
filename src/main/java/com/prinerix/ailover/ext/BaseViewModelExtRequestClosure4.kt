/*
 * Provides an AppException callback that discards its argument, so failures get no extra handling.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.network.AppException

/**
 * 忽略错误
 */
object BaseViewModelExtRequestClosure4 : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        ignoreError(p1)
    }

    fun ignoreError(it: AppException) {

    }
}
