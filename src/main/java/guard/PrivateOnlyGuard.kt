/*
 * Both functions ignore their argument and always throw UnsupportedOperationException, so no call
 * ever returns normally.
 */
package guard

// 仅允许内部使用，任何调用都会抛出异常
fun rejectPrivateCall(value: Any?): Unit =
    throw UnsupportedOperationException("This function can only be used privately")

fun rejectPrivateAccess(value: Any?): Unit =
    throw UnsupportedOperationException("This function can only be used privately")
