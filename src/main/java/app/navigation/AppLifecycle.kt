/*
 * Singleton exposing app-level hooks for startup, a status value and the create, resume, pause,
 * stop and destroy stages; every body here is empty.
 */
package app.navigation

import android.app.Application

/**
 * @Desc 提供应用级生命周期入口：applicationCreate/ 前后台切换等。
 */
object AppLifecycle {


    fun init(app: Application) {

    }


    fun setStatus(status: Int = 0) {

    }


    fun onCreate() {
    }

    fun onResume(){

    }

    fun onPause(){

    }

    fun onStop(){

    }

    fun onDestroy(){

    }
}
