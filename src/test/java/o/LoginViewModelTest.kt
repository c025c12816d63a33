package o

import android.os.Looper
import com.branedex.kmm.common.params.CurrentUserParams
import com.branedex.kmm.common.params.DeviceParam
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ImpersonatedUserResponse
import com.branedex.kmm.core.interfaces.data.SsoCallbackResponse
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.global.ServerHttpStatusCode
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.representation.AuthTypeRepr
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.representation.LoginResponseRepr
import com.branedex.kmm.network.representation.SecurityConfigRepr
import com.branedex.kmm.network.representation.SsoUrlRepr
import com.branedex.kmm.network.representation.TokenRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.Pair

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    /** A server account: one email with one password, signing in with a password (no SSO). */
    internal class Account(val email: String, val password: String) : UserRepository {
        val calls = mutableListOf<String>()
        override suspend fun getAuthenticationType(usernameOrEmail: String, onError: (Throwable) -> Unit): KmmDataResponse<AuthTypeRepr> {
            calls += "type $usernameOrEmail"
            return KmmDataResponse.Success(AuthTypeRepr(hasSso = false))
        }
        override suspend fun performLogin(userName: String, password: String, onError: (Throwable) -> Unit): KmmDataResponse<LoginResponseRepr> {
            calls += "login $userName"
            return if (userName == email && password == this.password) {
                KmmDataResponse.Success(LoginResponseRepr(token = "t", email = email, id = "u-1"))
            } else {
                KmmDataResponse.ErrorWithMessage("Unable to log in with provided credentials.", ServerHttpStatusCode(400, "Bad Request"))
            }
        }
        override suspend fun refreshToken(onError: (Throwable) -> Unit): KmmDataResponse<TokenRepr> = error("unused")
        override suspend fun logout(): KmmDataResponse<Boolean> = error("unused")
        override suspend fun ssoLoginUrl(accountId: String, returnUrl: String, onError: (Throwable) -> Unit): KmmDataResponse<SsoUrlRepr> = error("unused")
        override suspend fun performSsoCallback(code: String, state: String, scope: String, type: String, onError: (Throwable) -> Unit): KmmDataResponse<SsoCallbackResponse> = error("unused")
        override suspend fun getCurrentUserInfo(param: CurrentUserParams?, onError: (Throwable) -> Unit): KmmDataResponse<CurrentUser> = error("unused")
        override suspend fun passwordResetRequest(email: String): KmmDataResponse<ServerResponse> = error("unused")
        override suspend fun passwordReset(resetToken: String, userId: String, newPassword: String): KmmDataResponse<ServerResponse> = error("unused")
        override suspend fun registerDevice(device: DeviceParam, onError: (Throwable) -> Unit): KmmDataResponse<ServerResponse> = error("unused")
        override suspend fun unRegisterDevice(deviceId: String, onError: (Throwable) -> Unit): KmmDataResponse<ServerResponse> = error("unused")
        override suspend fun postAuthImpersonate(id: String, onError: (Throwable) -> Unit): KmmDataResponse<ImpersonatedUserResponse> = error("unused")
        override suspend fun cancelImpersonation(onError: (Throwable) -> Unit): KmmDataResponse<CurrentUser> = error("unused")
        override suspend fun getEnterpriseSecurityConfiguration(onError: (Throwable) -> Unit): KmmDataResponse<PagedResponse<SecurityConfigRepr>> = error("unused")
        override suspend fun getEnterpriseSecurityConfigurationByAccount(accountId: String, onError: (Throwable) -> Unit): KmmDataResponse<SecurityConfigRepr> = error("unused")
        override suspend fun clearDatabase(): Boolean = error("unused")
        override suspend fun patchFavBuildingsCurrentUser(currentUserParams: CurrentUserParams, onError: (Throwable) -> Unit): KmmDataResponse<CurrentUserRepr> = error("unused")
        override suspend fun removeCurrentUser(): KmmDataResponse<Boolean> = error("unused")
    }

    /** The app pointed at one server. */
    internal object OneServer : EnvironmentManager {
        override val currentEnvironment = PrismEnvironment(apiUrl = "http://127.0.0.1:1")
        override val availableEnvironments = listOf(currentEnvironment)
        override fun setCurrentEnvironment(environment: PrismEnvironment) = false
        override fun setCurrentEnvironmentByApiUrl(apiUrl: String) = false
        override fun addOnEnvironmentChangeListener(function: (PrismEnvironment) -> Unit) {}
        override fun setEnvironmentsList(listOf: List<PrismEnvironment>) {}
        override fun getEnvironmentByApiUrl(apiUrl: String) = availableEnvironments.firstOrNull { it.apiUrl == apiUrl }
    }

    private fun submit(viewModel: LoginViewModel) {
        LoginViewModel.dispatch(arrayOf(viewModel), -158983323, 158983323, System.identityHashCode(viewModel))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun passwordStep(account: Account, email: String): LoginViewModel {
        val viewModel = LoginViewModel(account, OneServer)
        viewModel.email().set(email)
        submit(viewModel)
        return viewModel
    }

    @Test
    fun emptyEmailIsRefusedWithoutAskingTheServer() {
        val account = Account("tech@example.com", "password1")
        val viewModel = passwordStep(account, "")
        assertEquals("", viewModel.emailSubmitted().value)
        assertEquals(LoginViewModel.LoginMethod.NONE, viewModel.loginMethod().value)
        assertTrue(account.calls.isEmpty())
    }

    @Test
    fun accountsPasswordLogsIn() {
        val account = Account("tech@example.com", "password1")
        val viewModel = passwordStep(account, "tech@example.com")
        assertEquals(LoginViewModel.LoginMethod.BE, viewModel.loginMethod().value)
        viewModel.password().set("password1")
        submit(viewModel)
        assertEquals(Pair("tech@example.com", "password1"), viewModel.credentials().value)
        viewModel.login("tech@example.com", "password1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.loginCompleted().value)
        assertEquals("tech@example.com", viewModel.loginResponse.value?.email)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val account = Account("tech@example.com", "password1")
        val viewModel = passwordStep(account, "tech@example.com")
        viewModel.login("tech@example.com", "wrong")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Unable to log in with provided credentials.", viewModel.errorMessage().value)
        assertEquals(null, viewModel.loginCompleted().value)
    }
}
