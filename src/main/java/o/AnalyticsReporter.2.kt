package o

import android.view.View

// Piece of AnalyticsReporter kept out of the build: the event it builds (app.UserOfflineUsageEvent)
// decodes its "Platform" value through CipherState.decode, a decoder that the tree lacks.
class AnalyticsReporter {
    companion object {
        fun createApiModule(
            name: String,
            eventName: String,
            appVersion: String,
            flow: String,
            flowName: String?,
            flowCboVersion: String?,
            source: String
        ): ConnectivityEvent {
            val userProfile = ConnectivityStatus
                .userProfile()
                .name
            val apiModule = ConnectivityEvent(
                name,
                eventName,
                appVersion,
                flow,
                flowName,
                flowCboVersion,
                source,
                userProfile
            )
            AppLogger
                .tag(decrypt(View.MeasureSpec.getSize(0) + 47417, charArrayOf()).intern())
                .log("Create user Online Offline Event: ${apiModule.getProps()}")
            return apiModule
        }

    }
}
