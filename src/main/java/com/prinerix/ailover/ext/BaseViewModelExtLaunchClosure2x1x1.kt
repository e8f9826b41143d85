package com.prinerix.ailover.ext

import kotlinx.coroutines.CoroutineScope

/** Runs [block] inside a coroutine and returns its result. */
internal class BaseViewModelExtLaunchClosure2x1x1<T>(
    val block: () -> T
) : suspend (CoroutineScope) -> T {

    override suspend fun invoke(scope: CoroutineScope): T {
        return block.invoke()
    }
}
