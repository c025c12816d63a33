package o

/** Shows a push message as a system notification (PushNotifier). */
interface ShowNotifier {
    fun showNotification(
        title: String,
        message: String,
        extras: Map<String, String>,
        channelId: String,
        channelName: String,
        path: String,
        tag: String,
    )
}
