package common

import com.branedex.kmm.core.interfaces.data.CurrentUser
import o.ReadingParams

/** The signed-in user's session settings: whether it is impersonated, when it signed in. */
object UserPreferences {

    @Volatile
    private var impersonating = false

    @Volatile
    private var loginTime = 0L

    @JvmStatic
    fun setImpersonating(value: Boolean) {
        impersonating = value
    }

    @JvmStatic
    fun isImpersonating(): Boolean = impersonating

    /** Keeps the user's id as the session's user id. */
    @JvmStatic
    fun saveUser(user: CurrentUser) {
        user.id?.let { ReadingParams.saveUserId(it) }
    }

    @JvmStatic
    fun setLoginTime(time: Long) {
        loginTime = time
    }

    @JvmStatic
    fun loginTime(): Long = loginTime
}
