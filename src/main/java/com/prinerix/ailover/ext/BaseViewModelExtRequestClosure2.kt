package com.prinerix.ailover.ext

import com.zenlenix.lib.network.AppException

object BaseViewModelExtRequestClosure2 : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        // Default error callback: the error is ignored.
    }
}
