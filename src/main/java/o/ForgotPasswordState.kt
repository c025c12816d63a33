package o

/**
 * What the forgot-password screen shows: the email typed, whether it passed the check, whether
 * the reset request is on its way, and whether the server accepted it.
 */
data class ForgotPasswordState(
    val email: String = "",
    val isEmailValid: Boolean = true,
    val isSending: Boolean = false,
    val isDone: Boolean = false,
)
