/*
 * Turns a Boolean save callback into a callbackFlow channel using trySend, which does not suspend.
 */
package com.prinerix.ailover.diy.viewmodel

import kotlinx.coroutines.channels.ProducerScope

internal class SaveResultCallback(
    private val channel: ProducerScope<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        channel.trySend(result)
    }
}
