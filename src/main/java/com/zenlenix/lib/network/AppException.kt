/*
 * The one exception that requests hand to their error blocks: a server envelope's failure
 * (its code and message) or a client failure (an Error with the throwable behind it).
 * showToast says whether ErrorHandler shows errorMsg to the user.
 */
package com.zenlenix.lib.network

class AppException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = error,
    var showToast: Boolean = true,
) : Exception(error) {

    val errorMsg: String = error ?: Error.UNKNOWN.message

    constructor(error: Error, e: Throwable?) : this(error.code, error.message, e?.message) {
        e?.let { initCause(it) }
    }
}
