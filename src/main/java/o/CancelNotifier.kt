package o

/** Removes the push notifications that are showing (PushNotifier). */
interface CancelNotifier {
    fun cancelAll()
}
