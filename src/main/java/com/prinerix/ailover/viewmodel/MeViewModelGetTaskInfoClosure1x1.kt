package com.prinerix.ailover.viewmodel

import androidx.collection.ArrayMap

internal object MeViewModelGetTaskInfoClosure1x1 : (ArrayMap<String, String>) -> Unit {

    // The task list request sends no extra parameters
    override fun invoke(map: ArrayMap<String, String>) {
    }
}
