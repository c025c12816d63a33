package common

import timber.log.Timber

/** Where caught errors are logged. */
class ErrorLog private constructor() {
    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object {
        @JvmStatic
        val instance = ErrorLog()
    }
}
