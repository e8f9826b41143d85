/*
 * MutableLiveData of an Int whose value reads 0 until one is set, so callers need no null checks.
 */
package com.zenlenix.lib.callback.livedata

import androidx.lifecycle.MutableLiveData

class IntLiveData : MutableLiveData<Int>() {

    override fun getValue(): Int = super.getValue() ?: 0
}
