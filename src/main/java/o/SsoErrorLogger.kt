/*
 * Captures each non-null Throwable in Sentry and serves as ssoAction's error callback for
 * ssoLoginUrl.
 */
package o

import io.sentry.Sentry

internal object SsoErrorLogger : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?): Unit {
        logError(p1)

    }

    fun logError(throwable: Throwable?): Unit {
        throwable?.let { Sentry.captureException(it) }
    }
}
