/*
 * MutableLiveData for one-off events (a toast, a finish, a result): an observer is handed only the
 * values set after it began to observe, each of them once, so a screen that is re-created or
 * re-attached does not act on an old event again.
 */
package com.zenlenix.lib.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T>() {

    /** How many values have been set; an observer delivers a value only when this has moved on. */
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) {
            if (version > seen) {
                seen = version
                observer.onChanged(it)
            }
        }
    }

    /** Observes for as long as the fragment's view lives. */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }
}
