/*
 * Stand-in for FlutterBoost's page container. Without the Flutter engine there is nothing to show:
 * opening it logs the requested page and closes at once.
 */
package com.idlefish.flutterboost.containers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode

open class FlutterBoostActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.w("FlutterBoost", "no Flutter engine, page not shown: ${intent.getStringExtra(EXTRA_URL)}")
        finish()
    }

    class CachedEngineIntentBuilder(private val activityClass: Class<out FlutterBoostActivity>) {
        private var url: String? = null

        fun backgroundMode(mode: BackgroundMode) = this
        fun destroyEngineWithActivity(destroy: Boolean) = this
        fun uniqueId(uniqueId: String?) = this
        fun url(url: String) = apply { this.url = url }
        fun urlParams(params: Map<String, Any>?) = this

        fun build(context: android.content.Context): Intent =
            Intent(context, activityClass).putExtra(EXTRA_URL, url)
    }

    companion object {
        private const val EXTRA_URL = "url"
    }
}
