/*
 * Forwards each non-null Throwable to CrashReporter.instance.logException, and null input is
 * ignored.
 */
package o

internal object LoginErrorLogger : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?): Unit {
        logError(p1)

    }

    fun logError(throwable: Throwable?): Unit {
        throwable?.let { CrashReporter.instance.logException(it) }
    }
}
