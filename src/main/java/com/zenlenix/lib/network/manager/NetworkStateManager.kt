/*
 * Watches the device's default network and reports each change as a NetState; the base screens
 * observe it and call their onNetStateChanged.
 */
package com.zenlenix.lib.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

object NetworkStateManager {

    val netState = MutableLiveData<NetState>()

    @Volatile
    private var lastConnected: Boolean? = null

    fun init(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager.activeNetworkInfo?.isConnected == true
        lastConnected = connected
        netState.value = NetState(connected)
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update(true)
            override fun onLost(network: Network) = update(false)
        })
    }

    private fun update(connected: Boolean) {
        if (lastConnected != connected) {
            lastConnected = connected
            netState.postValue(NetState(connected))
        }
    }
}
