// Stand-in for the client of the app's analytics service (the service and its SDK can't be had).
// A plain stand-in: it keeps the session, the user and the events that it is handed, and sends
// nothing anywhere.
package o

import android.app.Application
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.data.analytics.AnalyticsEvents

object AnalyticsTracker {
    var sessionId: String? = null
        private set
    var user: CurrentUser? = null
        private set
    val events: MutableList<AnalyticsEvents> = mutableListOf()

    /** Key 0 starts a session: args are the tracker, the application and the session id. */
    @JvmStatic
    fun dispatch(args: Array<Any>, first: Int, second: Int, salt: Int): Any? {
        when (first + second) {
            0 -> startSession(args as Array<Any?>)
            else -> throw IllegalArgumentException("No analytics action for ${first + second}")
        }
        return null
    }

    private fun startSession(args: Array<Any?>) {
        args[1] as Application
        sessionId = args[2] as String
    }

    fun track(event: AnalyticsEvents) {
        events.add(event)
    }

    fun setUser(currentUser: CurrentUser) {
        user = currentUser
    }
}
