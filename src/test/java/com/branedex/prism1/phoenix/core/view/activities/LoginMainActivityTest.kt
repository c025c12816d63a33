package com.branedex.prism1.phoenix.core.view.activities

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.prism1.R
import com.branedex.prism1.StartProgram
import com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment
import common.DownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.CountWorkOrdersUseCase
import o.EnvironmentSwitcher
import o.GetPmTaskWorkOrderUseCaseImpl
import org.koin.core.context.GlobalContext
import o.ReportedByUserParams
import o.UrlPreferences
import org.junit.After
import org.junit.Before
import com.branedex.kmm.stopKmmKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import org.junit.Assert.assertThrows
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment
import android.webkit.WebView
import com.branedex.prism1.phoenix.core.view.fragments.ResetPasswordFragment
import org.robolectric.shadows.ShadowToast
import server.BackendServer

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

    private fun openLogin(): LoginMainActivity {
        val activity = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun emailPage(activity: LoginMainActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<EmailLoginFragment>().single().requireView()

    /** Types [text] into the field and presses the keyboard's action, as the user does. */
    private fun enter(page: View, field: Int, text: String) {
        val input = page.requireViewById<EditText>(field)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        settle { false }
    }

    /** Runs the main looper until [done] (the screen's work also runs on background threads). */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < until)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun loginScreenShowsTheEmailFormWithSettingsAndHelp() {
        pointAt(server.start())
        val texts = StartProgram.screenTexts(openLogin().window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Email", "[]", "Next", "Settings", "Help")))
    }

    @Test
    fun accountPasswordSignsInAndGoesHomeThroughTheDownloadStart() {
        pointAt(server.start())
        val activity = openLogin()
        val page = emailPage(activity)
        enter(page, R.id.email_input, "tech@example.com")
        settle { page.requireViewById<View>(R.id.password_input).visibility == View.VISIBLE }
        // The server names a password account: the form asks for the password.
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.password_input).visibility)
        // The signed-in user's data starts downloading: the app's event bus carries the start,
        // which the screen's event routing (BaseActivity) takes to the home screen.
        val events = mutableListOf<GetPmTaskWorkOrderUseCaseImpl>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            GlobalContext.get().get<CountWorkOrdersUseCase>().events.collect { events += it }
        }
        enter(page, R.id.password_input, "password1")
        settle { activity.isFinishing }
        collector.cancel()
        assertEquals(listOf(GetPmTaskWorkOrderUseCaseImpl.Download(DownloadState.DOWNLOAD_START)), events)
        assertNull(ShadowToast.getTextOfLatestToast())
        // Beside the notification permission's system screen, the one screen opened is the home screen.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component }.toList()
        assertEquals(listOf("com.branedex.prism1.phoenix.core.view.activities.HomeActivity"), opened.map { it.className })
        assertTrue(activity.isFinishing)
        // The session's requests carry the token that the sign-in got: the server answers with the user.
        val me = kotlinx.coroutines.runBlocking { GlobalContext.get().get<com.branedex.kmm.data.user.UserRepository>().getCurrentUserInfo {} }
        assertEquals("tech@example.com", (me as com.branedex.kmm.network.service.KmmDataResponse.Success).data.email)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        pointAt(server.start())
        val page = emailPage(openLogin())
        enter(page, R.id.email_input, "tech@example.com")
        settle { page.requireViewById<View>(R.id.password_input).visibility == View.VISIBLE }
        // An empty password is refused on the form: the server is not asked.
        enter(page, R.id.password_input, "")
        assertNull(ShadowToast.getTextOfLatestToast())
        enter(page, R.id.password_input, "wrong-password")
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unable to log in with provided credentials.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyEmailIsRefusedWithoutAskingTheServer() {
        // Only a listening socket at this address: a request would connect to it.
        val listener = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        pointAt("http://127.0.0.1:${listener.localPort}")
        val page = emailPage(openLogin())
        enter(page, R.id.email_input, "")
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.email_error_view).visibility)
        assertEquals("Enter a valid email address.", page.requireViewById<TextView>(R.id.email_error_text).text.toString())
        assertEquals(View.GONE, page.requireViewById<View>(R.id.password_input).visibility)
        assertNull(ShadowToast.getTextOfLatestToast())
        listener.use { it.soTimeout = 1; assertThrows(java.net.SocketTimeoutException::class.java) { it.accept() } }
    }

    @Test
    fun helpSheetOptionsReachSupport() {
        val activity = openLogin()
        activity.requireViewById<View>(R.id.help_button).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<HelpFragment>().single()
        sheet.requireView().requireViewById<View>(R.id.help_call_support).performClick()
        ShadowLooper.idleMainLooper()
        val environment = KmmServiceLocator.environmentManager.currentEnvironment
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
        var chooser: Intent? = null
        settle { shadowOf(activity).nextStartedActivity?.also { if (it.component == null && it.action == Intent.ACTION_CHOOSER) chooser = it } != null && chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals(listOf(KmmServiceLocator.environmentManager.currentEnvironment.supportEmail),
            send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Clearing reads the same log list and deletes its files: nothing is sent.
        activity.onHelpOptionSelected("ClearLogs")
        settle { false }
        val later = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(later.toString(), later.none { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun finishedSsoSignInGoesHome() {
        val activity = openLogin()
        LoginMainActivity.dispatch(arrayOf(activity), -1656662267, 1656662270, 0)
        assertEquals("com.branedex.prism1.phoenix.core.view.activities.HomeActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resetPasswordLinkOpensTheResetPage() {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        val intent = Intent(app, LoginMainActivity::class.java).putExtra("resetPasswordCode", "reset-code")
        val activity = Robolectric.buildActivity(LoginMainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().size)
        assertEquals(1, activity.binding.viewPager.currentItem)
        // The extra is used once: the same intent does not open the page again.
        assertNull(activity.intent.getStringExtra("resetPasswordCode"))
    }

    private fun app() = ApplicationProvider.getApplicationContext<ReportedByUserParams>()

    @Test
    fun ssoRedirectCodeAndStateSignInAndGoHome() {
        pointAt(server.start())
        // The trip through the browser: the sign-in service's page sends the app back to its
        // redirect address with a code and a state.
        val users = GlobalContext.get().get<com.branedex.kmm.data.user.UserRepository>()
        val redirect = kotlinx.coroutines.runBlocking { users.ssoLoginUrl("tech@example.com", "prism1://sso") {} }
        val loginUrl = (redirect as com.branedex.kmm.network.service.KmmDataResponse.Success).data.loginUrl!!
        o.ReadingParams.setPendingEmail("tech@example.com")
        // The device is online (the redirect is refused offline).
        val connectivity = app().getSystemService(android.net.ConnectivityManager::class.java)!!
        val online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(loginUrl))
        val activity = Robolectric.buildActivity(LoginMainActivity::class.java, intent).setup().get()
        settle { activity.isFinishing }
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component }.toList()
        assertEquals(listOf("com.branedex.prism1.phoenix.core.view.activities.HomeActivity"), opened.map { it.className })
        // The user is stored: the session's token is the one that the server gave for the code.
        assertTrue(GlobalContext.get().get<com.branedex.kmm.common.TokenManager>().token.isNotEmpty())
    }

    @Test
    fun ssoAccountOpensTheSignInPage() {
        val activity = openLogin()
        activity.onSsoLogin("http://127.0.0.1:9/sso/start", "sso@example.com")
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.findFragmentById(R.id.content_container)
        assertTrue(page is WebViewFragment)
        assertEquals("http://127.0.0.1:9/sso/start", shadowOf(page!!.requireView().requireViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(View.GONE, activity.binding.logoView.visibility)
    }
}
