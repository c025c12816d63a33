/*
 * Fetches a FirebaseMessaging token and passes it to a caller's callback. fetchToken gets the
 * messaging instance. It takes its result object from the provider field when that field is set.
 * Otherwise it creates one and submits work built from it to the messaging executor. It then
 * registers a listener that calls the callback with a successful non-null result, or logs the
 * failure under TAG.
 */
package app

import timber.log.Timber

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import o.CustomCircularProgressBar
import o.loadResources
import o.setOnValueChangedListenerdefault

class PushTokenRefresher(private val context: Context) : PushTokenProvider {

    override fun initialize() {
        FirebaseApp.RemoteActionCompatParcelizer(arrayOf<Any>(context), 1790210400, -1790210397, System.currentTimeMillis().toInt())
    }


    override fun fetchToken(callback: (token: String) -> Unit) {
        // If getInstance returns null, nothing is requested and the callback is never invoked.
        getInstance()?.let { firebaseMessaging ->
            val tokenProvider = firebaseMessaging.MediaBrowserCompatSearchResultReceiver
            val tokenTask = if (tokenProvider != null) {
                tokenProvider.write()
            } else {
                // Otherwise the token is requested on the messaging executor
                CustomCircularProgressBar<String>().also {
                    firebaseMessaging.MediaMetadataCompat.execute(loadResources(firebaseMessaging, it))
                }.IconCompatParcelizer
            }
            tokenTask?.write(setOnValueChangedListenerdefault<String> { task ->
                try {
                    val token: String? = if (task.isSuccessful)
                        task.result else null
                    // A failed task and a successful null result both end here, so the callback is
                    // not called.
                    if (token == null) {
                        MessageStatus.log("Fetching FCM registration token failed ${task.exception}", TAG)
                    } else callback(token)
                } catch (e: IOException) {
                    Timber.d(e)
                }
            })
        }
    }

    companion object {
        private const val TAG = "PushTokenRefreshService"
    }

    private fun getInstance(): FirebaseMessaging? = try {
        FirebaseMessaging.write()
    } catch (e: Exception) {
        Timber.d(e)
        null
    }

}
