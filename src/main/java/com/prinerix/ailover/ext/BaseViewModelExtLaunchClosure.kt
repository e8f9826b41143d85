package com.prinerix.ailover.ext

internal object BaseViewModelExtLaunchClosure : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Default error callback: the error is ignored.
    }
}
