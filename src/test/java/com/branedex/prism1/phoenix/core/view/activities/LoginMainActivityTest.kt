package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.R
import com.branedex.prism1.StartProgram
import com.branedex.prism1.closeDatabaseAndStopKoin
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import com.branedex.prism1.phoenix.core.view.fragments.await
import com.branedex.prism1.phoenix.core.view.fragments.waitFor
import common.DownloadState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.CountWorkOrdersUseCase
import o.EnvironmentSwitcher
import o.GetPmTaskWorkOrderUseCaseImpl
import o.LoginViewModel
import o.ReadingParams
import o.ReportedByUserParams
import o.UrlPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/**
 * The login screen's email page (EmailLoginFragment) is a BaseFragment, whose protection check stops it
 * from being created: the screen is tried behind the check, through the page's view model as the app's Koin
 * gives it and the activity's own members, with the activity created, started and resumed but not laid out
 * (its pager then creates no page).
 */
@RunWith(RobolectricTestRunner::class)
class LoginMainActivityTest {

    private val server = BackendServer()

    @Before
    fun ownDatabase() {
        // A database of this test's own: the cache of an earlier test in this JVM may still be open.
        KmmServiceLocator.dbName = "login-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() {
        server.stop()
        ReadingParams.setPendingEmail(null)
        try {
            stopKmmKoin(GlobalContext.get())
        } finally {
            closeDatabaseAndStopKoin()
        }
    }

    /** The app pointed at [url] through its URL setting, as UrlSettingsFragment does. */
    private fun pointAt(url: String) {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        KmmServiceLocator.environmentManager.setCurrentEnvironment(PrismEnvironment(url))
        UrlPreferences.save(app, url)
        EnvironmentSwitcher.updateBaseUrl(url)
    }

    /** The login screen running, short of laying out its pager (which would create the email page). */
    private fun openLogin(intent: Intent? = null): LoginMainActivity =
        Robolectric.buildActivity(LoginMainActivity::class.java, intent).create().start().resume().get()

    /**
     * The email page's view model, from the app's Koin module as the page's `viewModel()` gets it, wired as
     * the page wires it: the credentials that the form passes are sent.
     */
    private fun emailForm(): LoginViewModel {
        val model = GlobalContext.get().get<LoginViewModel>()
        model.credentials().observeForever { (email, password) ->
            LoginViewModel.dispatch(arrayOf(model, email, password), 174824113, -174824112, 0)
        }
        return model
    }

    /** Types [text] into the form's current field and presses the keyboard's action, as the page does. */
    private fun LoginViewModel.enter(text: String) {
        if (step().value == LoginViewModel.Step.PASSWORD) password().set(text) else email().set(text)
        LoginViewModel.dispatch(arrayOf(this), -158983323, 158983323, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun started(activity: LoginMainActivity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun theProtectionCheckStopsTheLoginScreen() {
        val stop = assertThrows(Throwable::class.java) { Robolectric.buildActivity(LoginMainActivity::class.java).setup() }
        assertTrue(stop.toString(), StartProgram.stoppedByCheck(stop))
    }

    @Test
    fun accountPasswordSignsInAndGoesHomeThroughTheDownloadStart() {
        pointAt(server.start())
        val activity = openLogin()
        val form = emailForm()
        form.enter("tech@example.com")
        // The server names a password account: the form asks for the password.
        waitFor { form.loginMethod().value == LoginViewModel.LoginMethod.BE }
        assertEquals(LoginViewModel.Step.PASSWORD, form.step().value)
        form.enter("password1")
        assertTrue(await { form.loginCompleted().value })
        // The page's answer (emitDownloadStart): the download's start on the app's event bus, which the
        // screen's event routing (BaseActivity) takes to the home screen.
        activity.lifecycleScope.launch {
            GlobalContext.get().get<CountWorkOrdersUseCase>().events.emit(GetPmTaskWorkOrderUseCaseImpl.Download(DownloadState.DOWNLOAD_START))
        }
        waitFor { activity.isFinishing }
        assertEquals(listOf("com.branedex.prism1.phoenix.core.view.activities.HomeActivity"), started(activity))
        // The session's requests carry the token that the sign-in got: the server answers with the user.
        val me = runBlocking { GlobalContext.get().get<UserRepository>().getCurrentUserInfo {} }
        assertEquals("tech@example.com", (me as KmmDataResponse.Success).data.email)
    }

    @Test
    fun wrongPasswordGetsTheServersMessage() {
        pointAt(server.start())
        val form = emailForm()
        form.enter("tech@example.com")
        waitFor { form.step().value == LoginViewModel.Step.PASSWORD }
        // An empty password is refused on the form: nothing is sent.
        form.enter("")
        assertEquals("", form.passwordSubmitted().value)
        assertNull(form.credentials().value)
        form.enter("wrong-password")
        assertEquals("Unable to log in with provided credentials.", await { form.errorMessage().value })
        assertNull(form.loginCompleted().value)
    }

    @Test
    fun emptyEmailIsRefusedWithoutAskingTheServer() {
        // Only a listening socket at this address: a request would connect to it.
        val listener = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        pointAt("http://127.0.0.1:${listener.localPort}")
        val form = emailForm()
        form.enter("")
        // The page shows its field error for the submitted value; the form stays at the email step.
        assertEquals("", form.emailSubmitted().value)
        assertEquals(false, form.status().value)
        listener.use { it.soTimeout = 200; assertThrows(java.net.SocketTimeoutException::class.java) { it.accept() } }
    }

    @Test
    fun helpSheetOptionsReachSupport() {
        val activity = openLogin()
        activity.requireViewById<View>(R.id.help_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<HelpFragment>().size)
        val environment = KmmServiceLocator.environmentManager.currentEnvironment
        activity.onHelpOptionSelected("CallSupport")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${environment.supportPhone}", dial.dataString)
        activity.onHelpOptionSelected("EmailSupport")
        assertEquals("mailto:${environment.supportEmail}", shadowOf(activity).nextStartedActivity.dataString)
        assertThrows(IllegalArgumentException::class.java) { activity.onHelpOptionSelected("Chat") }
    }

    @Test
    fun helpSheetSendsLogsToSupportOrClearsThem() {
        val activity = openLogin()
        activity.onHelpOptionSelected("SendLogs")
        val chooser = await { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals(listOf(KmmServiceLocator.environmentManager.currentEnvironment.supportEmail),
            send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Clearing reads the same log list and deletes its files: nothing is sent.
        activity.onHelpOptionSelected("ClearLogs")
        repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val later = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(later.toString(), later.none { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun resetPasswordLinkTurnsThePagerToTheResetPageOnce() {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        val activity = openLogin(Intent(app, LoginMainActivity::class.java).putExtra("resetPasswordCode", "reset-code"))
        val pager = activity.binding.viewPager
        assertEquals(1, pager.currentItem)
        val page = (pager.adapter as LoginMainActivityPagerAdapter).createFragment(1) as ResetPasswordFragment
        assertEquals("reset-code", page.requireArguments().getString("resetPasswordCode"))
        // The extra is used once: a later start of the screen finds none and opens no page.
        assertNull(activity.intent.getStringExtra("resetPasswordCode"))
    }

    @Test
    fun finishedSsoSignInGoesHome() {
        val activity = openLogin()
        LoginMainActivity.dispatch(arrayOf(activity), -1656662267, 1656662270, 0)
        assertEquals(listOf("com.branedex.prism1.phoenix.core.view.activities.HomeActivity"), started(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun regionsRequestOpensTheRegionsSheetNotTheHomeScreen() {
        val activity = openLogin()
        activity.onRegionsRequested()
        assertEquals(emptyList<String>(), started(activity))
        // The sheet is added, and stops at its own protection check (RegionsFragment.onCreate).
        assertThrows(RuntimeException::class.java) { ShadowLooper.idleMainLooper() }
        assertTrue(activity.supportFragmentManager.fragments.any { it is RegionsFragment })
    }

    @Test
    fun inAppSsoPageCodeAndStateReachTheEmailPage() {
        val activity = openLogin()
        // The in-app sign-in page sends back its code and state: the email page takes them, in place of
        // the first one.
        activity.onCodeReceived("sso-code", "sso-state")
        val page = activity.emailLoginFragment!!.requireArguments()
        assertEquals(listOf("sso-code", "sso-state"), listOf(page.getString("code"), page.getString("state")))
        assertEquals(1, activity.binding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun ssoRedirectCodeAndStateSignIn() {
        pointAt(server.start())
        // The trip through the browser: the sign-in service's page sends the app back to its redirect
        // address with a code and a state.
        val users = GlobalContext.get().get<UserRepository>()
        val redirect = runBlocking { users.ssoLoginUrl("tech@example.com", "prism1://sso") {} }
        val back = Uri.parse((redirect as KmmDataResponse.Success).data.loginUrl!!)
        ReadingParams.setPendingEmail("tech@example.com")
        // The screen hands the redirect's code and state to its email page...
        val page = openLogin(Intent(Intent.ACTION_VIEW, back)).emailLoginFragment!!.requireArguments()
        val code = page.getString("code")!!
        val state = page.getString("state")!!
        assertEquals(listOf(back.getQueryParameter("code"), back.getQueryParameter("state")), listOf(code, state))
        // ...which gives them to its view model and, online, finishes the sign-in with them.
        val form = emailForm()
        form.email().set("tech@example.com")
        form.handleSsoCallback(code, state)
        assertEquals(LoginViewModel.LoginMethod.SSO_REDIRECT, form.loginMethod().value)
        LoginViewModel.dispatch(arrayOf(form), -1394580972, 1394580978, 0)
        assertTrue(await { form.loginCompleted().value })
        // The session carries the token that the server gave for the code.
        assertTrue(GlobalContext.get().get<TokenManager>().token.isNotEmpty())
        val me = runBlocking { users.getCurrentUserInfo {} }
        assertEquals("tech@example.com", (me as KmmDataResponse.Success).data.email)
    }

    @Test
    fun ssoRedirectThatCannotReachTheServerShowsTheError() {
        // Nothing listens at this address: the SSO callback request fails without an answer.
        val port = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        pointAt("http://127.0.0.1:$port")
        val form = emailForm()
        form.handleSsoCallback("code", "state")
        LoginViewModel.dispatch(arrayOf(form), -1394580972, 1394580978, 0)
        assertTrue(await { form.exceptionMessage.value }.isNotEmpty())
        assertEquals(false, form.status().value)
        assertNull(form.loginCompleted().value)
    }
}
