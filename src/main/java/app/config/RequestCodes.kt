/*
 * Process-wide mutable codes, each -1 until set; @JvmField exposes them to Java as plain static
 * fields with no accessors.
 */
package app.config

object RequestCodes {
    @JvmField
    var tabIndex :Int = -1

    @JvmField
    var sourceType :Int = -1

    @JvmField
    var resultCode :Int = -1

    @JvmField
    var errorCode :Int = -1

    @JvmField
    var stateCode :Int = -1
}
