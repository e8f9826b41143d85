/*
 * App-wide event bus on an RxJava subject: post hands an event to every subscriber that listens
 * for its class through toObservable. get() and getInstance() return the same bus.
 */
package com.prinerix.ailover.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class EventBus private constructor() {
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        subject.onNext(event)
    }

    fun <T : Any> toObservable(type: Class<T>): Observable<T> = subject.ofType(type)

    companion object {
        private val bus = EventBus()

        @JvmStatic
        fun get(): EventBus = bus

        @JvmStatic
        fun getInstance(): EventBus = bus
    }
}
