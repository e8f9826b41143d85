/*
 * Stand-in for FlutterBoost (Alibaba's Flutter/native page router; it needs the Flutter engine, which
 * no registry serves). There is no Flutter side here: setup only remembers the delegate and keeps
 * track of the foreground activity, events sent to Flutter are logged and dropped. The event listeners
 * are kept: sendEventToNative calls them as the plugin does when a Flutter page sends an event (what
 * a test feeds in); no Flutter page is ever opened.
 */
package com.idlefish.flutterboost

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

class FlutterBoost private constructor() {

    fun interface Callback {
        fun onStart()
    }

    fun interface EventListener {
        fun onEvent(key: String, args: Map<String, Any>?)
    }

    private var delegate: FlutterBoostDelegate? = null
    private var topActivity: Activity? = null

    /** Once per process: a new application's setup starts afresh (listeners of an earlier one are dropped). */
    fun setup(application: Application, delegate: FlutterBoostDelegate, callback: Callback?) {
        this.delegate = delegate
        listeners.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                topActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (topActivity === activity) topActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<Pair<String, EventListener>>()

    /** Kept; called by sendEventToNative for its key. */
    fun addEventListener(key: String, listener: EventListener) {
        listeners.add(key to listener)
    }

    /** An event from a Flutter page (BoostChannel.sendEventToNative on the Dart side): each listener of [key] hears it. */
    fun sendEventToNative(key: String, args: Map<String, Any>?) {
        listeners.filter { it.first == key }.forEach { it.second.onEvent(key, args) }
    }

    fun sendEventToFlutter(key: String, args: Map<String, Any>) {
        Log.d(TAG, "no Flutter engine, event dropped: $key $args")
    }

    fun currentActivity(): Activity = topActivity ?: error("no activity in the foreground")

    companion object {
        private const val TAG = "FlutterBoost"
        private val instance = FlutterBoost()

        @JvmStatic
        fun instance(): FlutterBoost = instance
    }
}
