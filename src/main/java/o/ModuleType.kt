/*
 * Base class that turns login status updates from a KMMEvent into onLoggedIn or onLoggedOut
 * callbacks that subclasses override. It implements KMMEvent by delegating to the given event,
 * which is a new NewVisitorKmm by default.
 */
package o

import android.os.Handler
import android.os.Looper

open class ModuleType(
    private val event: KMMEvent = NewVisitorKmm()
) : KMMEvent by event {
    init {
        // Registration is posted to the main looper, so it runs on the main thread after the
        // subclass constructor has finished.
        Handler(Looper.getMainLooper()).post {
            observeLoginStatus(this)
        }
    }

    open fun onLoggedIn(isNewLogin: Boolean) {
    }

    open fun onLoggedOut() {
    }

    companion object {
        private val TAG = "AuthStatusMonitor"

        fun getTag() = TAG

        private fun monitorLoginStatus(
            type: ModuleType,
            loginStatus: LoginStatus?
        ) {
            MessageStatus.log("monitorLoginStatus loginStatus=$loginStatus", TAG)
            // A null status counts as logged out, and it is never treated as a new login.
            val isNewLogin = loginStatus != null && loginStatus.isNewLogin
            if (loginStatus != null && loginStatus.isLoggedIn) {
                type.onLoggedIn(isNewLogin)
            } else {
                type.onLoggedOut()
            }
        }

        private fun observeLoginStatus(type: ModuleType) {
            type.event.getLoginStatus().observeForever { loginStatus ->
                MessageStatus.log(getTag(), "getLoginStatus().observeForever=$loginStatus")
                monitorLoginStatus(type, loginStatus)
            }
        }
    }
}
