package o

/**
 * What the reset-password screen shows: the code from the reset link, the two passwords with their
 * errors, and the request's progress and outcome.
 */
data class ResetPasswordState(
    val resetPasswordCode: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val passwordError: FieldError? = null,
    val confirmPasswordError: FieldError? = null,
    val isValid: Boolean = false,
    val isLoading: Boolean = false,
    val isPasswordReset: Boolean = false,
)

/** Why a password field is refused. */
enum class FieldError { Empty, Invalid, Mismatch }
