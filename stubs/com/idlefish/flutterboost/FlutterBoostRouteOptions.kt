/*
 * Stand-in for FlutterBoost's route options: what a page request carries.
 */
package com.idlefish.flutterboost

class FlutterBoostRouteOptions(
    private val pageName: String,
    private val arguments: Map<String, Any>? = null,
    private val requestCode: Int = 0,
    private val uniqueId: String? = null
) {
    fun pageName(): String = pageName
    fun arguments(): Map<String, Any>? = arguments
    fun requestCode(): Int = requestCode
    fun uniqueId(): String? = uniqueId
}
