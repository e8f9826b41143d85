/*
 * Adapts a Boolean callback to onLazyDataLoaded; callers share one instance through the companion.
 */
package com.prinerix.ailover.msg.ui

class LazyDataLoadedCallback : (Boolean) -> Unit {
    fun onLazyDataLoaded(success: Boolean) {

    }

    companion object {
        val instance = LazyDataLoadedCallback()
    }

    override fun invoke(success: Boolean) {
        onLazyDataLoaded(success)
    }
}
