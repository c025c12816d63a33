package common

/** A password the form may send: at least one character that is not a space. */
object PasswordValidator {
    @JvmStatic
    fun isValid(password: String?): Boolean = !password.isNullOrBlank()
}
