/*
 * Stands in for the app's shrunk copy of kotlinx-coroutines-test's TestCoroutineContext (obfuscated
 * `testing.a_2`; the class left kotlinx-coroutines-test in 1.6 and is not in the served 1.7.3). Only
 * what testing/TestBuilders.kt calls is here: a coroutine context element that catches the
 * exceptions of the coroutines run in it, and M(), the list of them. Time is not virtualised.
 */
package testing

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class a_2 : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    private val uncaught = mutableListOf<Throwable>()

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        synchronized(uncaught) { uncaught += exception }
    }

    /** The exceptions caught so far, in the order they came. */
    fun M(): List<Throwable> = synchronized(uncaught) { uncaught.toList() }
}
