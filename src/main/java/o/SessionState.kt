package o

import com.branedex.kmm.core.interfaces.data.CurrentUser

/**
 * The state of the signed-in session: whether it expired or was ended, and the error that ended
 * it. A login clears all three.
 */
object SessionState {

    private var sessionExpired = false
    private var sessionEnded = false
    private var sessionError: String? = null

    /** The signed-in user kept for this process (ReadingParams holds it). */
    @JvmStatic
    fun currentUser(): CurrentUser? = ReadingParams.cachedUser()

    /** The server address that addresses of server files (images) are built on. */
    @JvmStatic
    fun baseUrl(): String? = EnvironmentSwitcher.baseUrl

    @JvmStatic
    fun setSessionExpired(expired: Boolean) {
        sessionExpired = expired
    }

    @JvmStatic
    fun setSessionError(error: String?) {
        sessionError = error
    }

    /** Key 22 sets whether the session was ended (args[0]). */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
        when (first + second) {
            22 -> sessionEnded = args[0] as Boolean
            else -> throw IllegalArgumentException("No session action for ${first + second}")
        }
        return null
    }
}
