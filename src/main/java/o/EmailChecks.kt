@file:JvmName("EmailChecks")

package o

import android.util.Patterns

/** An email address the form may send: not blank and shaped as name@domain. */
fun isValidEmail(email: String?): Boolean =
    !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
