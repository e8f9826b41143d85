/*
 * MutableLiveData of a String whose value reads "" until one is set, so callers need no null checks.
 */
package com.zenlenix.lib.callback.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>() {

    override fun getValue(): String = super.getValue() ?: ""
}
