/*
 * Logs each non-null Throwable through CrashReporter.instance.logException and ignores null.
 */
package o

internal object ReadErrorLogger : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?): Unit {
        logError(p1)

    }

    fun logError(throwable: Throwable?): Unit {
        throwable?.let { CrashReporter.instance.logException(it) }
    }
}
