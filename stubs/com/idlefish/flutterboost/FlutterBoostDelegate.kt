/*
 * Stand-in for FlutterBoost's delegate: the app's way of opening Flutter and native pages.
 */
package com.idlefish.flutterboost

interface FlutterBoostDelegate {
    fun pushNativeRoute(options: FlutterBoostRouteOptions)
    fun pushFlutterRoute(options: FlutterBoostRouteOptions)
}
