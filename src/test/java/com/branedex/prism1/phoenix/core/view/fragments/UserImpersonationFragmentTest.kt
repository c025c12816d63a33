package com.branedex.prism1.phoenix.core.view.fragments

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.R
import com.branedex.prism1.closeDatabaseAndStopKoin
import com.branedex.prism1.phoenix.core.view.activities.LoginMainActivity
import common.UserPreferences
import kotlinx.coroutines.runBlocking
import o.EnvironmentSwitcher
import o.LaborListUseCaseImpl
import o.ReadingParams
import o.ReportedByUserParams
import o.UrlPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class UserImpersonationFragmentTest {

    private val server = BackendServer()

    @Before
    fun ownDatabase() {
        KmmServiceLocator.dbName = "impersonation-${System.nanoTime()}.realm"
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

    @Test
    fun cancellingGoesBackToTheManager() {
        val activity = impersonateTech()
        val tokens = GlobalContext.get().get<TokenManager>()
        val users = GlobalContext.get().get<UserRepository>()
        // The app now acts as that user: its requests carry the user's token, the user is the current one.
        assertEquals("tech@example.com", ReadingParams.cachedUser()!!.email)
        assertTrue(tokens.impersonationFlag)
        assertTrue(UserPreferences.isImpersonating())
        // The start's daily token refresh while acting as the user renews the user's token only.
        assertTrue(runBlocking { users.refreshToken {} } is KmmDataResponse.Success)
        val asTech = runBlocking { users.getCurrentUserInfo {} }
        assertEquals("tech@example.com", (asTech as KmmDataResponse.Success<CurrentUser>).data.email)
        // Back no longer leaves the impersonation for the sign-in screen.
        assertTrue(activity.backPressedCallback().isEnabled)

        // The cancel that the screens' base view model sends.
        val model = LaborListUseCaseImpl<Any>(application = ApplicationProvider.getApplicationContext())
        model.refreshCurrentUser()
        waitFor { model.currentUser.value != null }

        assertEquals("manager@example.com", model.currentUser.value?.email)
        assertFalse(tokens.impersonationFlag)
        // Requests carry the manager's token again: the server answers with the manager.
        val me = runBlocking { users.getCurrentUserInfo {} }
        assertEquals("manager@example.com", (me as KmmDataResponse.Success<CurrentUser>).data.email)
    }

    private fun impersonateTech(): LoginMainActivity {
        val url = server.start()
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        KmmServiceLocator.environmentManager.setCurrentEnvironment(PrismEnvironment(url))
        UrlPreferences.save(app, url)
        EnvironmentSwitcher.updateBaseUrl(url)
        val activity = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The manager is signed in.
        val users = GlobalContext.get().get<UserRepository>()
        assertTrue(runBlocking { users.performLogin("manager@example.com", "password1") {} } is KmmDataResponse.Success)

        val fragment = UserImpersonationFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(R.id.content_container, fragment).commitNow()
        fragment.requireView().requireViewById<EditText>(R.id.email_input).setText("tech@example.com")
        // The screen's answer to a failed sign-in: act as the user of the typed email.
        fragment.viewModel().errorMessage.value = activity.getString(R.string.message_login_failed)
        // The impersonation takes hold; the path then stops at UserPermissions' keyed entry 8 (a hidden class
        // through o.ReflectionCache), so the home screen is not opened.
        val until = System.currentTimeMillis() + 5_000
        while (!UserPreferences.isImpersonating() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return activity
    }
}
