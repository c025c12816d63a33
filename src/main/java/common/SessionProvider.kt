package common

import com.branedex.kmm.core.interfaces.data.UserCredentials

/**
 * The session's sign-in credentials (the token that an SSO sign-in returned); the SSO web page
 * stops following the provider's redirects once they are there.
 */
class SessionProvider private constructor() {

    class Credentials {
        @Volatile
        var value: UserCredentials? = null

        fun current(): UserCredentials? = value
    }

    private val credentials = Credentials()

    fun credentials(): Credentials = credentials

    companion object {
        private val instance = SessionProvider()

        @JvmStatic
        fun get(): SessionProvider = instance
    }
}
