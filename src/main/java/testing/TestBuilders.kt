/*
 * Runs a test body against a context and checks the context only after the body returns.
 */
package testing

import java.util.concurrent.CancellationException
import testing.a_2

/**
 * Runs [testBody] on [testContext], then fails with an [AssertionError] if the context
 * recorded any exception other than a [CancellationException].
 */
@Deprecated(
    message = "This API has been deprecated to integrate with Structured Concurrency.",
    ReplaceWith("testContext.runBlockingTest(testBody)", "kotlin.coroutines.test"),
    DeprecationLevel.ERROR
)
/**
 * Error-level deprecation makes every call to this function fail to compile.
 */
public fun runBlockingTest(
        testContext: a_2 = a_2(),
        testBody: a_2.() -> Unit
) {
    testBody(testContext)

    // An empty result from M() passes, because all() holds for no elements.
    if (!testContext.M().all { it is CancellationException }) {
        throw AssertionError("Coroutine encountered unhandled exceptions:\n${testContext.M()}")
    }
}
