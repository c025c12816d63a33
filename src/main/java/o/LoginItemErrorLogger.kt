/*
 * Sends each non-null Throwable to Sentry as a captured exception; loginAction passes it to
 * performLogin.
 */
package o

import io.sentry.Sentry

internal object LoginItemErrorLogger : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?): Unit {
        logError(p1)

    }

    fun logError(throwable: Throwable?): Unit {
        throwable?.let { Sentry.captureException(it) }
    }
}
