package o

/** The login refusals that are the user's doing, not the app's, and so are not reported. */
object StatusCodes {

    @JvmStatic
    fun invalidCredentials(): LoginFailureCode = LoginFailureCode.INVALID_CREDENTIALS

    @JvmStatic
    val accountLocked: LoginFailureCode = LoginFailureCode.ACCOUNT_LOCKED
}
