/*
 * Bridges native code and FlutterBoost-hosted Flutter pages over one "commonEvent" channel. init
 * sets up FlutterBoost with a navigator for Flutter and native routes, and hands every incoming
 * event map to ActionDispatcher; the other methods send through that same setup. Each outgoing map
 * names its purpose in an "action" key.
 */
package com.prinerix.ailover.flutter

import android.app.Application
import android.content.Intent
import app.config.AppConfigManager
import app.navigation.ActionDispatcher
import com.zenlenix.lib.util.LogUtils
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.util.AppInfo
import com.zenlenix.lib.util.PackageUtils
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.prinerix.ailover.activity.MainActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object FlutterManager {
    fun changeMallTab(index: Int = 0) {
        // A fresh Main-dispatcher scope is made per call and its job is not kept, so each call
        // sends its own delayed event; two quick calls send two events.
        CoroutineScope(Dispatchers.Main).launch {
            // Wait a moment before asking Flutter to switch the shop tab
            delay(1000)
            FlutterBoost.instance().sendEventToFlutter("commonEvent", hashMapOf(
                "action" to "setShopTab",
                "index" to index
            ))
        }
    }

    fun init(app: Application) {
        val TAG = "FlutterManager"
        FlutterBoost.instance().setup(app, FlutterNavigator()) { }
        // Events arriving with a null map are only logged; non-null maps go to ActionDispatcher
        // unchanged.
        FlutterBoost.instance().addEventListener("commonEvent") { s, map ->
            LogUtils.debugWithTag(TAG, "$s, $map")
            map?.let { ActionDispatcher.handleAction(it) }
        }
    }

    fun sendRefreshCoin() {
        FlutterBoost.instance().sendEventToFlutter("commonEvent", hashMapOf(
            "action" to "refreshCoin"
        ))
    }

    /**
     * 发送app信息
     */
    fun sendAppInfo() {
        FlutterBoost.instance().sendEventToFlutter("commonEvent", hashMapOf(
            "action" to "setAppInfo",
            "version" to AppInfo.getVersionName(),
            "platform" to "android",
            "packageId" to PackageUtils.packageId,
            "channelCode" to AppInfo.getChannel(),
            "deviceId" to AppConfigManager.deviceId,
            "appDomain" to ApiConfig.appUrl,
            "urlDomain" to ApiConfig.mobileBaseUrl,
            "staticDomain" to ApiConfig.staticUrl,
            "isNeedEncrypt" to ApiConfig.releaseMode,
        ))
    }

    fun sendDeviceId() {
        // Reuses the setAppInfo action with only deviceId, so Flutter gets a partial update of
        // what sendAppInfo sends; sendEncryptFlag does the same for isNeedEncrypt.
        FlutterBoost.instance().sendEventToFlutter("commonEvent", hashMapOf(
            "action" to "setAppInfo",
            "deviceId" to AppConfigManager.deviceId,
        ))
    }

    fun sendEncryptFlag() {
        FlutterBoost.instance().sendEventToFlutter("commonEvent", hashMapOf(
            "action" to "setAppInfo",
            "isNeedEncrypt" to ApiConfig.releaseMode,
        ))
    }

    class FlutterNavigator : FlutterBoostDelegate {
        override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
            // Flutter pages open in FlutterBoostActivity on the cached engine with a transparent
            // background, and the engine survives the activity being destroyed.
            val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
                .backgroundMode(BackgroundMode.transparent)
                .destroyEngineWithActivity(false)
                .uniqueId(options.uniqueId())
                .url(options.pageName())
                .urlParams(options.arguments())
                .build(FlutterBoost.instance().currentActivity())

            FlutterBoost.instance().currentActivity().startActivity(intent)
        }

        /**
         * Every native route opens MainActivity whatever the page name, passing the route's
         * request code so a result returns to the current activity.
         */
        override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
            Intent(FlutterBoost.instance().currentActivity(), MainActivity::class.java).apply {
                FlutterBoost.instance().currentActivity()
                    .startActivityForResult(this, options.requestCode())
            }
        }
    }
}
