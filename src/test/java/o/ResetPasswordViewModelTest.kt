/*
 * Drives ForgotPasswordViewModel and UpdateMarkupLocationUseCase, both built on Dispatchers.IO
 * around the Koin-provided PasswordResetUseCase, against a BackendServer started in each test.
 * resetUseCase has to run first in every test: it starts the server and points the environment
 * manager, EnvironmentSwitcher and UrlPreferences at its URL before taking the use case from Koin.
 * The view models work off the main thread, so the tests poll with settle and then read their
 * state and event flows. The reset code is read from what the server prints to standard output.
 */
package o

import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.core.domain.usecase.user.PasswordResetUseCase
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/** Forgot and reset password through the app's view models and use case, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordViewModelTest {

    private val server = BackendServer()

    @Before
    fun ownDatabase() {
        // A database of this test's own: the cache of an earlier test in this JVM may still be open.
        KmmServiceLocator.dbName = "login-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() {
        // Stops the server, then KMM's Koin; the finally still closes the database and stops Koin
        // if the earlier steps throw.
        server.stop()
        try {
            stopKmmKoin(GlobalContext.get())
        } finally {
            closeDatabaseAndStopKoin()
        }
    }

    /**
     * Runs main-looper tasks and sleeps 20 ms per round until done() is true or 5 s have passed;
     * it returns either way, so the callers assert afterwards.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun resetUseCase(): PasswordResetUseCase {
        val url = server.start()
        KmmServiceLocator.environmentManager.setCurrentEnvironment(PrismEnvironment(url))
        EnvironmentSwitcher.updateBaseUrl(url)
        UrlPreferences.save(ApplicationProvider.getApplicationContext(), url)
        // The type is inferred from the return type, so Koin resolves a PasswordResetUseCase.
        return GlobalContext.get().get()
    }

    @Test
    fun resetLinkCodeSetsTheNewPassword() {
        val useCase = resetUseCase()
        // The forgot-password page asks for the link; the server mails the code (here: prints it).
        val forgot = ForgotPasswordViewModel(Dispatchers.IO, useCase)
        forgot.setEmail("tech@example.com")
        val out = ByteArrayOutputStream()
        val console = System.out
        // Standard output goes to the buffer only while the request runs and is restored in
        // finally, so later output still reaches the console.
        System.setOut(PrintStream(out, true))
        try {
            forgot.submitEmail("failed")
            settle { forgot.state.value.isDone }
        } finally {
            System.setOut(console)
        }
        assertTrue(forgot.state.value.isDone)
        val code = out.toString().substringAfter("password reset code for tech@example.com: ").lineSequence().first().trim()

        val reset = UpdateMarkupLocationUseCase(Dispatchers.IO, useCase)
        // The code is copied into the state by hand; no setter is used for it.
        reset.mutableState.value = reset.mutableState.value.copy(resetPasswordCode = code)
        reset.setPassword("password2")
        reset.setConfirmPassword("password2")
        reset.submit()
        settle { reset.state.value.isPasswordReset }
        assertTrue(reset.state.value.isPasswordReset)

        val users = GlobalContext.get().get<UserRepository>()
        assertTrue(runBlocking { users.performLogin("tech@example.com", "password2") {} } is KmmDataResponse.Success)
    }

    @Test
    fun mismatchedPasswordsAreRefusedWithoutARequest() {
        val reset = UpdateMarkupLocationUseCase(Dispatchers.IO, resetUseCase())
        reset.setPassword("password2")
        reset.setConfirmPassword("password3")
        reset.submit()
        // The mismatch is checked right after submit, before any settling.
        assertEquals(FieldError.Mismatch, reset.state.value.confirmPasswordError)
        assertFalse(reset.state.value.isValid)
        // settle { false } always waits the full 5 s, so any request the submit might start has
        // time to reach the server before the request log is checked.
        settle { false }
        assertFalse(reset.state.value.isPasswordReset)
        assertTrue(server.requests.toString(), server.requests.none { it.path.endsWith("/password/reset") })
    }

    @Test
    fun unknownCodeReportsTheFailure() {
        val reset = UpdateMarkupLocationUseCase(Dispatchers.IO, resetUseCase())
        val failures = mutableListOf<Unit>()
        // An Unconfined collector runs on the calling thread until it first suspends, so it is
        // already collecting before submit can emit.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { reset.events.collect { failures += it } }
        reset.mutableState.value = reset.mutableState.value.copy(resetPasswordCode = "no-such-code")
        reset.setPassword("password2")
        reset.setConfirmPassword("password2")
        reset.submit()
        settle { failures.isNotEmpty() }
        collector.cancel()
        assertEquals(1, failures.size)
        assertFalse(reset.state.value.isPasswordReset)
    }

    @Test
    fun anUnknownEmailShowsTheServersMessage() {
        val forgot = ForgotPasswordViewModel(Dispatchers.IO, resetUseCase())
        forgot.setEmail("nobody@example.com")
        var shown: String? = null
        // first() takes one event and stops; the collector is still cancelled in case none
        // arrived.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { shown = forgot.events.first() }
        forgot.submitEmail("failed")
        settle { shown != null }
        assertEquals("No account with this e-mail address.", shown)
        // The button to ask again is back.
        settle { !forgot.state.value.isSending }
        collector.cancel()
        assertFalse(forgot.state.value.isSending)
    }
}
