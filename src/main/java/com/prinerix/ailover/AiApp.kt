/*
 * The application: it tracks the running activities (the current one is where dialogs and error pages
 * open), owns the store of the app-wide AppViewModel and runs the start-up hooks.
 */
package com.prinerix.ailover

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.navigation.AppLifecycle
import com.prinerix.ailover.flutter.FlutterManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.util.MmkvUtils

class AiApp : BaseApp(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        MmkvUtils.initialize(this)
        registerActivityLifecycleCallbacks(ActivityTracker)
        AppLifecycle.init(this)
        FlutterManager.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
    }

    private object ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // the resumed one goes last, so that it is the current one
            activities.remove(activity)
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        private val activities = mutableListOf<Activity>()

        fun currentActivity(): Activity? = activities.lastOrNull()

        fun activities(): List<Activity> = activities.toList()

        fun exitApp() {
            activities.toList().forEach { it.finish() }
        }

        fun isPushNotificationEnabled(): Boolean =
            NotificationManagerCompat.from(instance).areNotificationsEnabled()
    }
}
