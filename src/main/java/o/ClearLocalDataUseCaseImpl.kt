package o

import android.util.Log
import io.sentry.Sentry
import io.sentry.SentryLevel
import timber.log.Timber

class ClearLocalDataUseCaseImpl : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only ERROR-priority entries reach Sentry. A reportable throwable sends both the message
        // and the throwable; otherwise only a non-blank reportable message is sent, without the
        // throwable.
        if (priority == Log.ERROR) {
            if (t != null && LoadUserInfoUseCaseImpl.isReportable(t)) {
                message.isBlank()
                Sentry.captureMessage(message, SentryLevel.ERROR)
                Sentry.captureException(t)
                return
            }
            if (message.isNotBlank() && LoadUserInfoUseCaseImpl.isReportableMessage(message)) {
                Sentry.captureMessage(message, SentryLevel.ERROR)
            }
        }
    }
}
