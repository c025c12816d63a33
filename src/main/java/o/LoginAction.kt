/*
 * Runs a login attempt and maps the repository response onto the LoginViewModel. On success it
 * clears the session expiry and error and publishes the login response. An Error goes to
 * showError. An ErrorWithMessage sets errorMessage and is reported only for some status codes.
 */
package o

import com.branedex.kmm.network.representation.LoginResponseRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.R
import io.sentry.Sentry

internal suspend fun loginAction(viewModel: LoginViewModel, username: String, password: String): Unit {
    try {
        // The counter goes up before any work and down in the finally block, so it stays balanced
        // even when performLogin throws.
        IdlingCounter.increment()
        val contentItem = viewModel.userRepository.performLogin(username, password, LoginItemErrorLogger)
        if (contentItem is KmmDataResponse.Success) {
            Sentry.addBreadcrumb("onLogin_success")
            Sentry.addBreadcrumb("Login Success")
            viewModel.handleLoginSuccess()
            SessionState.dispatch(arrayOf<Any?>(false), 883686702, -883686680, System.currentTimeMillis().toInt())
            SessionState.setSessionExpired(false)
            SessionState.setSessionError(null)
            // A successful login is cast to LoginResponseRepr, and any other data type throws
            // ClassCastException after the session state has already been reset.
            val loginResponseRepr = contentItem.data as LoginResponseRepr
            viewModel.loginResponse.setValue(loginResponseRepr)
        } else if (contentItem is KmmDataResponse.Error) {
            viewModel.showError(contentItem)
        } else if (contentItem is KmmDataResponse.ErrorWithMessage) {
            // The attempts-exceeded status swaps the server message for a local string, while any
            // other status, null included, keeps the server message.
            val contentItem2 = if (contentItem.httpStatusCode?.value == LoginFailureCode.ATTEMPTS_EXCEEDED.code) {
                StringProvider.getString(R.string.login_attempts_exceeded)
            } else {
                contentItem.message
            }
            // Errors with these status codes are not reported
            if (!listOf<Int?>(StatusCodes.invalidCredentials().code, StatusCodes.accountLocked.code).contains(contentItem.httpStatusCode?.value)) {
                Sentry.captureMessage(contentItem2)
            }
            viewModel.errorMessage.setValue(contentItem2)
        }
    } finally {
        IdlingCounter.decrement()
    }
}
