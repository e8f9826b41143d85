/*
 * A one-second countdown run in the ViewModel's scope, as the verification-code buttons use it:
 * onStart at once, onTick with the seconds elapsed so far each second, onFinish when the time is up.
 * Cancelling the returned Job stops it without onFinish.
 */
package com.prinerix.ailover.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ViewModel.countdown(
    durationSeconds: Int,
    onStart: () -> Unit,
    onFinish: () -> Unit,
    onTick: (Int) -> Unit
): Job = viewModelScope.launch {
    onStart()
    for (elapsed in 1 until durationSeconds) {
        delay(1000)
        onTick(elapsed)
    }
    delay(1000)
    onFinish()
}
