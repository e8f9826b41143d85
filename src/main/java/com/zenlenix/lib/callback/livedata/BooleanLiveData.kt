/*
 * MutableLiveData of a Boolean whose value reads false until one is set, so callers need no null
 * checks. Built without a value, observers hear nothing until the first set.
 */
package com.zenlenix.lib.callback.livedata

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean> {

    constructor() : super()

    constructor(value: Boolean) : super(value)

    override fun getValue(): Boolean = super.getValue() ?: false
}
