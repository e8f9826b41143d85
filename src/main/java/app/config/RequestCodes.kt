/*
 * Process-wide mutable codes, each -1 until set; @JvmField exposes them to Java as plain static
 * fields with no accessors. The TAB_* codes are MainActivity's tab positions, set as it adds its tabs.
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

    @JvmField
    var TAB_HOME :Int = -1

    @JvmField
    var TAB_DIY :Int = -1

    @JvmField
    var TAB_MESSAGE :Int = -1

    @JvmField
    var TAB_EXPLORE :Int = -1

    @JvmField
    var TAB_ME :Int = -1
}
