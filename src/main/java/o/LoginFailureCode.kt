package o

/** HTTP statuses with which the server refuses a login. */
enum class LoginFailureCode(val code: Int) {
    INVALID_CREDENTIALS(401),
    ACCOUNT_LOCKED(423),
    ATTEMPTS_EXCEEDED(429),
}
