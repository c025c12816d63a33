package o

import android.content.Context

/** Handles the offline upload events that a push notification brings, within [context]. */
class AndroidOfflineUploadEventHandler(private val context: Context)
