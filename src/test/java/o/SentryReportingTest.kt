/*
 * Checks the Application's reporting setup. With the manifest's metadata as it comes, Sentry is
 * off while the Timber forest holds a ClearLocalDataUseCaseImpl and a DatadogLogTree. After useDsn
 * writes a DSN and resets Sentry's cached context, initSentry turns Sentry on. A before-send
 * callback then records every event and returns null, which drops it. LoginViewModel runs against
 * Account and OneServer, in-memory UserRepository and EnvironmentManager, and Timber errors show
 * which logs reach Sentry. Teardown closes Sentry, clears the DSN metadata, then stops Koin and
 * the database, in that order.
 */
package o

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.ContextUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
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

/**
 * What the Application starts for reporting: Sentry through initSentry (the manifest gives it no
 * DSN, so it stays off and nothing leaves the device) and the planted log trees (Datadog's and
 * Sentry's).
 */
@RunWith(RobolectricTestRunner::class)
class SentryReportingTest {

    @After
    fun stopApp() {
        // Sentry is closed first, so the next test starts with it disabled; the DSN metadata is
        // then cleared before the Application is torn down.
        Sentry.close()
        useDsn(null)
        closeDatabaseAndStopKoin()
    }

    /** A server account: one email with one password, signing in with a password (no SSO). */
    private class Account(val email: String, val password: String) : UserRepository {
        /**
         * Always answers that the account has no SSO, so the login goes on with the password.
         */
        override suspend fun getAuthenticationType(usernameOrEmail: String, onError: (Throwable) -> Unit): KmmDataResponse<AuthTypeRepr> {
            return KmmDataResponse.Success(AuthTypeRepr(hasSso = false))
        }
        override suspend fun performLogin(userName: String, password: String, onError: (Throwable) -> Unit): KmmDataResponse<LoginResponseRepr> {
            // Both email and password must match exactly to get token t and id u-1; anything else
            // returns the 400 message, as the password "wrong" does below.
            return if (userName == email && password == this.password) {
                KmmDataResponse.Success(LoginResponseRepr(token = "t", email = email, id = "u-1"))
            } else {
                KmmDataResponse.ErrorWithMessage("Unable to log in with provided credentials.", ServerHttpStatusCode(400, "Bad Request"))
            }
        }
        /**
         * The remaining members throw IllegalStateException through error(), so a test that
         * reaches any of them fails.
         */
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
    private object OneServer : EnvironmentManager {
        /**
         * The one environment is also the only entry of availableEnvironments.
         */
        override val currentEnvironment = PrismEnvironment(apiUrl = "http://127.0.0.1:1")
        override val availableEnvironments = listOf(currentEnvironment)
        /**
         * Switching is refused: both setters return false and change nothing.
         */
        override fun setCurrentEnvironment(environment: PrismEnvironment) = false
        override fun setCurrentEnvironmentByApiUrl(apiUrl: String) = false
        override fun addOnEnvironmentChangeListener(function: (PrismEnvironment) -> Unit) {}
        override fun setEnvironmentsList(listOf: List<PrismEnvironment>) {}
        /**
         * Looks up by exact apiUrl; any other URL gives null.
         */
        override fun getEnvironmentByApiUrl(apiUrl: String) = availableEnvironments.firstOrNull { it.apiUrl == apiUrl }
    }

    /** Puts [dsn] into (or, null, takes it out of) the manifest's metadata that Sentry reads. */
    private fun useDsn(dsn: String?) {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // This is Robolectric's mutable package info, so changing its metaData changes what later
        // reads of the application info see.
        val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData
        if (dsn == null) metaData.putString("io.sentry.dsn", "") else metaData.putString("io.sentry.dsn", dsn)
        // Sentry keeps the ApplicationInfo that it read at the Application's start.
        ContextUtils::class.java.getDeclaredMethod("resetInstance").apply { isAccessible = true }.invoke(null)
    }

    @Test
    fun applicationStartsReporting() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // Only the Application's start is needed here; Timber.forest() lists the trees planted in
        // Timber's static forest.
        assertFalse(Sentry.isEnabled())
        val sinks = Timber.forest()
        assertTrue(sinks.any { it is ClearLocalDataUseCaseImpl })
        assertTrue(sinks.any { it is DatadogLogTree })
    }

    /**
     * With a DSN in the manifest's metadata, initSentry enables Sentry; the login's breadcrumbs and
     * reports and the Sentry log tree's errors reach the options' before-send callback, which keeps
     * them on the device.
     */
    @Test
    fun loginAndLoggedErrorsReachBeforeSend() {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // The DSN points at port 1 on localhost; events still never leave, since before-send drops
        // them.
        useDsn("https://key@127.0.0.1:1/1")
        GetWorkOrderListUseCaseImpl.initSentry(app)
        assertTrue(Sentry.isEnabled())
        val events = mutableListOf<SentryEvent>()
        // Returning null drops each event after recording it, so events holds everything that
        // would have been sent.
        Sentry.getCurrentHub().options.setBeforeSend { event, _ -> events += event; null }

        val account = Account("tech@example.com", "password1")
        val viewModel = LoginViewModel(account, OneServer)
        // The correct password: success is expected to leave breadcrumbs but no event.
        viewModel.login("tech@example.com", "password1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.isEmpty())
        // The server's refusal (400, not one of the unreported codes) is reported with the
        // breadcrumbs of the earlier login.
        viewModel.login("tech@example.com", "wrong")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.size)
        assertEquals("Unable to log in with provided credentials.", events[0].message!!.formatted)
        // Only login-related breadcrumbs are compared, in order: onLogin_success, then Login
        // Success, both left by the first login.
        assertEquals(
            listOf("onLogin_success", "Login Success"),
            events[0].breadcrumbs!!.mapNotNull { it.message }.filter { it.startsWith("Login") || it.startsWith("onLogin") }
        )

        // An error logged with a throwable sends the message and the throwable (once per planted
        // tree: the Applications of this JVM share the static forest).
        events.clear()
        Timber.e(IllegalStateException("task list broken"), "Sync failed")
        assertTrue(events.isNotEmpty())
        // Several events may come, one per planted Sentry tree; the checks only need some error
        // event with the message and some event with the throwable.
        assertTrue(events.any { it.level == SentryLevel.ERROR && it.message!!.formatted!!.startsWith("Sync failed") })
        assertTrue(events.any { it.throwable?.message == "task list broken" })
        // Network errors stay out.
        events.clear()
        Timber.e(java.net.SocketTimeoutException("timeout"), "Sync failed")
        // A SocketTimeoutException logged the same way must produce no event.
        assertTrue(events.isEmpty())
    }
}
