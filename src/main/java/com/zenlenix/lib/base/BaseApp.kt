/*
 * Base Application of the app: it keeps the running instance, which the code reaches as
 * BaseApp.instance or the top-level appContext.
 */
package com.zenlenix.lib.base

import android.app.Application
import com.zenlenix.lib.network.manager.NetworkStateManager

val appContext: Application
    get() = BaseApp.instance

open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        NetworkStateManager.init(this)
    }

    companion object {
        lateinit var instance: BaseApp
            private set
    }
}
