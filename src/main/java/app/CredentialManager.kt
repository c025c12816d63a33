package app

/** Keeps the signed-in user's access token. */
interface CredentialManager {
    fun saveAccessToken(token: String)
}
