/*
 * Logs a non-null throwable through AppLog and silently ignores null.
 */
package o

import common.AppLog

internal object ErrorLogHandler : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        it?.let { AppLog.error(it) }
    }
}
