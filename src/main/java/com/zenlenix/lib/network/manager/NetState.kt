/*
 * The network's state as NetworkStateManager reports it to the screens.
 */
package com.zenlenix.lib.network.manager

data class NetState(val isSuccess: Boolean = true)
