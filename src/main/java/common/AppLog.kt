package common

import timber.log.Timber

/**
 * The app's log: messages go to the planted Timber trees.
 */
object AppLog {
    @JvmStatic
    fun log(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun error(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String? = null) {
        Timber.e(throwable, message)
    }
}
