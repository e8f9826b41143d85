/*
 * Builders for java.util.concurrent.CancellationException, whose constructor takes only a message,
 * so each builder attaches the cause afterwards with initCause. createCancellationFromCause uses
 * the cause's toString as the message, or a null message when the cause is null.
 */
package app.coroutine2

import java.util.concurrent.CancellationException

@SinceKotlin("1.4")
fun createCancellation(message: String?, cause: Throwable?): CancellationException {
    val cancellationException = CancellationException(message)
    // The exception is freshly built, so its cause is still unset and initCause may run once; a
    // null cause is accepted.
    cancellationException.initCause(cause)
    return cancellationException
}

@SinceKotlin("1.4")
fun createCancellationFromCause(cause: Throwable?): CancellationException {
    val cancellationException = CancellationException(cause?.toString())
    cancellationException.initCause(cause)
    return cancellationException
}

@SinceKotlin("1.4")
fun noop() {
}
