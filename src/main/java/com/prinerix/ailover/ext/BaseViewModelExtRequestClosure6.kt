/*
 * Supplies a failure callback that ignores the AppException.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.network.AppException

object BaseViewModelExtRequestClosure6 : (AppException) -> Unit {
    // 默认的失败回调，不做任何处理
    override fun invoke(it: AppException) {

    }
}
