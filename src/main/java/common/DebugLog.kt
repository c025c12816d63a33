package common

import timber.log.Timber

/** The app's debug log (the timer's steps): messages go to the planted Timber trees. */
class DebugLog private constructor() {
    fun log(message: String) {
        Timber.d(message)
    }

    companion object {
        @JvmStatic
        val instance = DebugLog()
    }
}
