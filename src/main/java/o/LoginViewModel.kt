package o

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.representation.AuthTypeRepr
import com.branedex.kmm.network.representation.LoginResponseRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import io.sentry.Sentry
import kotlinx.coroutines.launch
import kotlin.Pair

/**
 * The email login form: the email step asks the server how the account signs in (password or
 * SSO), the password step sends the credentials. Each submitted value is published before it is
 * checked, so the screen can show its own field errors; only a value that passes goes on.
 */
class LoginViewModel(
    val userRepository: UserRepository,
    private val environmentManager: EnvironmentManager,
) : ViewModel() {

    enum class Step { INITIAL, PASSWORD }

    enum class LoginMethod { NONE, BE, SSO, SSO_REDIRECT }

    enum class LoginType { BE, SSO }

    private val emailField = ObservableField<String>()
    private val passwordField = ObservableField<String>()

    val username = MutableLiveData<String?>()
    val loginType = MutableLiveData<LoginType?>()
    val ssoServiceName = MutableLiveData<String?>()
    private val ssoUrl = MutableLiveData<String?>()
    var nativeMobileSupported = false

    val loginResponse = MutableLiveData<LoginResponseRepr?>()
    val errorMessage = MutableLiveData<String?>()
    val exceptionMessage = MutableLiveData<String?>()
    val errorHandler = ErrorHolder()

    private val emailSubmitted = MutableLiveData<String?>()
    private val passwordSubmitted = MutableLiveData<String?>()
    private val loginMethod = MutableLiveData(LoginMethod.NONE)
    private val step = MutableLiveData(Step.INITIAL)
    private val warningMessage = MutableLiveData<String?>()
    private val status = MutableLiveData(false)
    private val credentials = MutableLiveData<Pair<String?, String?>>()
    private val loginCompleted = MutableLiveData<Boolean>()
    private val alert = MutableLiveData<Triple<AlertMessageDialog.DialogType?, String?, String?>>()

    private var ssoCode: String? = null
    private var ssoState: String? = null

    /** Where the SSO provider sends the user back: the web address of the current environment. */
    val ssoRedirectUrl: String
        get() = environmentManager.currentEnvironment.webUrl ?: ""

    /** Failed responses, each with the request it answered (null when there is none). */
    class ErrorHolder {
        val errors = MutableLiveData<Pair<KmmDataResponse<*>, Any?>>()
    }

    fun email(): ObservableField<String> = emailField

    fun password(): ObservableField<String> = passwordField

    fun emailSubmitted(): LiveData<String?> = emailSubmitted

    fun passwordSubmitted(): LiveData<String?> = passwordSubmitted

    fun loginMethod(): MutableLiveData<LoginMethod> = loginMethod

    fun step(): MutableLiveData<Step> = step

    fun errorMessage(): LiveData<String?> = errorMessage

    fun warningMessage(): LiveData<String?> = warningMessage

    fun status(): LiveData<Boolean> = status

    fun credentials(): LiveData<Pair<String?, String?>> = credentials

    fun loginCompleted(): LiveData<Boolean> = loginCompleted

    fun alert(): LiveData<Triple<AlertMessageDialog.DialogType?, String?, String?>> = alert

    /** SSO accounts open in the browser unless the provider supports the in-app flow. */
    fun useExternalBrowser(): Boolean = !nativeMobileSupported

    fun login(email: String, password: String) {
        submitCredentials(email, password)
    }

    fun reset() {
        passwordField.set("")
        ssoUrl.value = null
        ssoServiceName.value = null
        loginType.value = null
        nativeMobileSupported = false
        credentials.value = Pair(null, null)
    }

    /** Called with the code and state of an SSO redirect; the login finishes on the next step. */
    fun handleSsoCallback(code: String, state: String) {
        ssoCode = code
        ssoState = state
        loginMethod.value = LoginMethod.SSO_REDIRECT
    }

    fun handleLoginSuccess() {
        step.value = Step.INITIAL
        loginMethod.value = LoginMethod.NONE
        loginCompleted.value = true
    }

    /** A failed request: reported to Sentry and the error holder, and its message shown. */
    fun showError(result: KmmDataResponse.Error) {
        Sentry.captureException(result.exception)
        errorHandler.errors.value = Pair(result, null)
        exceptionMessage.value = result.exception.localizedMessage
    }

    // The form's Next/Send/Done action: checks the step's field, then goes on with that step.
    private fun submit() {
        val email = emailField.get()?.trim()
        emailSubmitted.value = email
        if (!isValidEmail(email)) {
            return
        }
        username.value = email
        if (step.value != Step.PASSWORD) {
            requestLoginMethod(email!!)
            return
        }
        val password = passwordField.get()
        passwordSubmitted.value = password
        if (password.isNullOrEmpty()) {
            return
        }
        credentials.value = Pair(email, password)
    }

    private fun requestLoginMethod(email: String) {
        status.value = true
        viewModelScope.launch {
            val result = userRepository.getAuthenticationType(email, SsoErrorLogger)
            status.value = false
            when (result) {
                is KmmDataResponse.Success -> {
                    ssoAction(result.data as AuthTypeRepr, this@LoginViewModel)
                    when (loginType.value) {
                        LoginType.BE -> {
                            step.value = Step.PASSWORD
                            loginMethod.value = LoginMethod.BE
                        }
                        LoginType.SSO -> loginMethod.value = LoginMethod.SSO
                        null -> {}
                    }
                }
                is KmmDataResponse.ErrorWithMessage -> errorMessage.value = result.message
                is KmmDataResponse.Error -> showError(result)
                else -> {}
            }
        }
    }

    private fun submitCredentials(email: String?, password: String?) {
        status.value = true
        viewModelScope.launch {
            loginAction(this@LoginViewModel, email ?: "", password ?: "")
            status.value = false
        }
    }

    private fun finishSsoLogin() {
        val code = ssoCode ?: return
        val state = ssoState ?: return
        status.value = true
        viewModelScope.launch {
            // The repository takes the sign-in service first, then the code and state (its path
            // /auth/<service>/sso_callback_oidc?code=..&state=..); after a redirect through the
            // browser the service named by sso_login is gone, and the app's one service is used.
            val result = userRepository.performSsoCallback(ssoServiceName.value ?: "office365_be", code, state, "", SsoErrorLogger)
            status.value = false
            if (result is KmmDataResponse.Success) {
                handleLoginSuccess()
            } else if (result is KmmDataResponse.ErrorWithMessage) {
                errorMessage.value = result.message
            } else if (result is KmmDataResponse.Error) {
                showError(result)
            }
        }
    }

    companion object {
        /**
         * Entry point that the screen and the login steps call with a key pair: 0 submits the
         * form, 1 sends the credentials in args[1] and args[2], 3 gives the SSO address holder,
         * 6 finishes an SSO redirect.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val viewModel = args[0] as LoginViewModel
            return when (first + second) {
                0 -> viewModel.submit()
                1 -> viewModel.submitCredentials(args[1] as String?, args[2] as String?)
                3 -> viewModel.ssoUrl
                6 -> viewModel.finishSsoLogin()
                else -> throw IllegalArgumentException("No login action for ${first + second}")
            }
        }
    }
}
