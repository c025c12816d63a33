// Stand-in for Firebase Analytics' FirebaseAnalytics (play-services-measurement-api). Its closure is
// not served on Maven Central (firebase-installations 17.2.0 is missing there), and analytics is a
// plain stand-in here: events and the user id are kept on the device (loggedEvents, userId) and sent
// nowhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val loggedEvents: MutableList<Pair<String, Bundle?>> = java.util.concurrent.CopyOnWriteArrayList()
    var userId: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setUserProperty(name: String, value: String?) {
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
