/*
 * Runs an Observable's work on the IO scheduler and delivers its results on the main thread.
 */
package com.prinerix.ailover.util

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

class SchedulerTransformer<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(mainThread)

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val mainThread = Schedulers.from { mainHandler.post(it) }
    }
}
