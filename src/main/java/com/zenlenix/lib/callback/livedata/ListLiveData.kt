/*
 * MutableLiveData of a list for paged screens: its value is never null (an empty list until set),
 * setData replaces the list on a refresh and appends a page otherwise, and each change is posted
 * to the observers as the same list. Observers first hear of it when it is set, not at start (the
 * search screen's default-list observer would show its empty results over the rankings).
 */
package com.zenlenix.lib.callback.livedata

import androidx.lifecycle.MutableLiveData

class ListLiveData<T> : MutableLiveData<ArrayList<T>>() {
    private val items = ArrayList<T>()

    override fun getValue(): ArrayList<T> = super.getValue() ?: items

    /** A refresh (or a first page) replaces the items; any other page is appended. */
    fun setData(list: List<T>? = null, isRefresh: Boolean = false) {
        val items = value
        if (isRefresh) items.clear()
        list?.let { items.addAll(it) }
        value = items
    }

    fun remove(item: T) {
        val items = value
        if (items.remove(item)) value = items
    }

    /** Empties the list; observers hear of it only when notify is true. */
    fun clear(notify: Boolean) {
        val items = value
        items.clear()
        if (notify) value = items
    }
}
