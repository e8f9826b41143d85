package com.prinerix.ailover.viewmodel

import androidx.collection.ArrayMap

/** The reward request sends no extra parameters. */
internal object MeViewModelRequestRewardClosure1x1 : (ArrayMap<String, Any>) -> Unit {
    override fun invoke(postMap: ArrayMap<String, Any>) {
    }
}
