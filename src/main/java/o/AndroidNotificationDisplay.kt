package o

import android.content.Context

/** Shows the push notifications in the system's notification area of [context]. */
class AndroidNotificationDisplay(private val context: Context)
