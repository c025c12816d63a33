/*
 * Connects the app's user session and startup to Sentry error reporting. initSentry configures the
 * SDK from a Context, setUser attaches the current user's email and name to later events, and
 * clearUser removes the user from the scope.
 */
package o

import android.content.Context
import com.branedex.kmm.core.interfaces.data.CurrentUser
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User
import java.util.Locale

object GetWorkOrderListUseCaseImpl {
    @JvmStatic
    fun setUser(user: CurrentUser) {
        val sentryUser = User()
        sentryUser.email = user.email
        sentryUser.username = user.name
        Sentry.setUser(sentryUser)
    }

    @JvmStatic
    fun clearUser() {
        // Setting a null user on the current scope detaches the user from events sent afterward.
        Sentry.configureScope { scope -> scope.setUser(null as User?) }
    }

    @JvmStatic
    fun initSentry(context: ReportedByUserParams) {
        // ReportedByUserParams is cast to Context, so the argument must actually be a Context at
        // run time.
        SentryAndroid.init(context as Context) { options: SentryAndroidOptions ->
            options.release = ""
            options.sessionTrackingIntervalMillis = 60000L
            var environment = "release"
            val locale = Locale.getDefault()
            // Title-cases the literal into "Release" using the default locale. The length and
            // lowercase checks always pass for this literal.
            if ("release".length > 0) {
                val first = "release"[0]
                if (Character.isLowerCase(first)) {
                    val builder = StringBuilder()
                    val titleCase = Character.toTitleCase(first)
                    if (titleCase != Character.toUpperCase(first)) {
                        builder.append(titleCase)
                    } else {
                        builder.append(first.toString().uppercase(locale))
                    }
                    environment = builder.append("elease").toString()
                }
            }
            options.environment = environment
            options.dist = "20443"
            options.setEnableAutoSessionTracking(true)

            options.isAttachScreenshot = true
            // A sample rate of 1.0 records a trace for every transaction.
            options.tracesSampleRate = 1.0

            options.isAnrEnabled = true
            options.isAttachAnrThreadDump = true
            options.enableAllAutoBreadcrumbs(true)
        }
    }
}
