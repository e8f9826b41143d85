/*
 * Exposes the library's COROUTINE_SUSPENDED marker through a property getter and declares an
 * inline suspend function that takes a block consuming a continuation.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@SinceKotlin("1.3")
val coroutineSuspended: Any
    get() = COROUTINE_SUSPENDED

// Stub only: calling this body directly always throws.
@SinceKotlin("1.3")
@Suppress("UNUSED_PARAMETER")
suspend inline fun <T> suspendCoroutineIntrinsic(crossinline block: (Continuation<T>) -> Any?): T {
    throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")
}
