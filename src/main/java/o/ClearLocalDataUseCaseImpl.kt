package o

import android.util.Log
import io.sentry.Sentry
import io.sentry.SentryLevel

class ClearLocalDataUseCaseImpl : equal.RemoteActionCompatParcelizer() {
    override fun write(priority: Int, message: String, t: Throwable?) {
        // Only ERROR-priority entries reach Sentry. Network errors send both the message and the
        // throwable. Other errors send only a non-blank message passing isIgnoredTag, without the
        // throwable.
        if (priority == Log.ERROR) {
            if (t != null && LoadUserInfoUseCaseImpl.isNetworkError(t)) {
                message.isBlank()
                Sentry.captureMessage(message, SentryLevel.ERROR)
                Sentry.captureException(t)
                return
            }
            if (message.isNotBlank() && LoadUserInfoUseCaseImpl.isIgnoredTag(message)) {
                Sentry.captureMessage(message, SentryLevel.ERROR)
            }
        }
    }
}
