/*
 * Decides between SSO and BE login for an auth type and sets up the LoginViewModel to match. When
 * the type supports SSO, it fetches a login URL for the current username and, on success, stores
 * the URL and service name and switches to SSO. Failures set errorMessage, and thrown exceptions
 * are captured rather than rethrown.
 */
package o

import androidx.lifecycle.MutableLiveData
import com.branedex.kmm.network.representation.AuthTypeRepr
import com.branedex.kmm.network.representation.SsoUrlRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.R
import io.sentry.Sentry
import kotlin.Pair

internal suspend fun ssoAction(authType: AuthTypeRepr, viewModel: LoginViewModel): Unit {
    try {
        try {
            IdlingCounter.increment()
            // This early return still runs the outer finally block, so the idling counter stays
            // balanced.
            if (!authType.hasSso) {
                viewModel.loginType.setValue(LoginViewModel.LoginType.BE)
                return
            }
            // Only an explicit true counts, and null becomes false.
            viewModel.nativeMobileSupported = authType.nativeMobileSupported == true
            val result = viewModel.userRepository.ssoLoginUrl(viewModel.username.value ?: "", viewModel.ssoRedirectUrl, SsoErrorLogger)
            if (result is KmmDataResponse.ErrorWithMessage) {
                Sentry.captureMessage(result.message)
                viewModel.errorMessage.setValue(result.message)
                return
            } else if (result is KmmDataResponse.Error) {
                Sentry.captureException(result.exception)
                viewModel.errorMessage.setValue(StringProvider.getString(R.string.something_went_wrong))
                viewModel.errorHandler.errors.setValue(Pair(result, null))
                return
            }
            if (result is KmmDataResponse.Success) {
                val data = (result.data as SsoUrlRepr).loginUrl
                // A null or empty loginUrl leaves loginType unchanged, so no switch to SSO
                // happens.
                if (data != null) {
                    if (data.length != 0) {
                        // The URL goes into the live data returned by LoginViewModel.dispatch.
                        val args = arrayOf<Any?>(viewModel)
                        (LoginViewModel.dispatch(args, -448116200, 448116203, System.identityHashCode(viewModel)) as MutableLiveData<String?>).setValue((result.data as SsoUrlRepr).loginUrl)
                        viewModel.ssoServiceName.setValue((result.data as SsoUrlRepr).serviceName)
                        viewModel.loginType.setValue(LoginViewModel.LoginType.SSO)
                    }
                }
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    } finally {
        IdlingCounter.decrement()
    }
}
