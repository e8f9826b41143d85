/*
 * Builds a fresh CoroutineScope bound to Dispatchers.Main on every invocation, with no shared
 * state.
 */
package com.prinerix.ailover.msg.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal object CallViewModelCoroutineScopeClosure2 : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(Dispatchers.Main)
}
