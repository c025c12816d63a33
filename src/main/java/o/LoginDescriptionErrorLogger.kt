/*
 * Passes each non-null Throwable to CrashReporter.instance.logException, and a null argument does
 * nothing.
 */
package o

internal object LoginDescriptionErrorLogger : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?): Unit {
        logError(p1)

    }

    fun logError(throwable: Throwable?): Unit {
        throwable?.let { CrashReporter.instance.logException(it) }
    }
}
