package common

import timber.log.Timber

/** Reports a caught failure to the app's log under the reporter's tag. */
object ErrorReporter {
    fun report(e: Throwable, tag: String) {
        Timber.tag(tag).e(e)
    }
}
