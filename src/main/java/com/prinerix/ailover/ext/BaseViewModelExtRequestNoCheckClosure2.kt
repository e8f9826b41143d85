/*
 * A single shared error callback whose invoke passes the AppException to onError, which does
 * nothing.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.network.AppException

// requestNoCheck 默认的失败回调
internal object BaseViewModelExtRequestNoCheckClosure2 : (AppException) -> Unit {
    // 不做任何处理
    fun onError(it: AppException) {}

    override fun invoke(it: AppException) {
        onError(it)
    }
}
