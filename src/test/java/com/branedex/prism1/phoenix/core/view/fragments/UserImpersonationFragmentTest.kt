package com.branedex.prism1.phoenix.core.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.closeDatabaseAndStopKoin
import kotlinx.coroutines.runBlocking
import o.EnvironmentSwitcher
import o.ImpersonationModel
import o.LaborListUseCaseImpl
import o.ReportedByUserParams
import o.UrlPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/**
 * UserImpersonationFragment is a BaseFragment, whose protection check stops it from being created: the
 * impersonation is tried through the screen's view model, resolved from the app's Koin as the screen does.
 */
@OptIn(KoinInternalApi::class)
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
    fun actingAsTheTypedUserAndCancellingGoesBackToTheManager() {
        val url = server.start()
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        KmmServiceLocator.environmentManager.setCurrentEnvironment(PrismEnvironment(url))
        UrlPreferences.save(app, url)
        EnvironmentSwitcher.updateBaseUrl(url)
        // The manager is signed in.
        val users = GlobalContext.get().get<UserRepository>()
        assertTrue(runBlocking { users.performLogin("manager@example.com", "password1") {} } is KmmDataResponse.Success)

        // The screen's view model, resolved as the screen resolves it (in a store of its own).
        val model = resolveViewModel(ImpersonationModel::class, ViewModelStore(), null, CreationExtras.Empty, null,
            GlobalContext.get().scopeRegistry.rootScope, null)
        // The screen's answer to a failed sign-in with a valid typed email: act as that user; once the
        // impersonated user comes, read the current user again.
        model.isLoading.value = true
        model.impersonate("tech@example.com")
        assertEquals("tech@example.com", await { model.impersonatedUser.value }.impersonation_email)
        model.fetchCurrentUser()
        assertEquals("tech@example.com", await { model.currentUser.value }.email)
        // The app now acts as that user: its requests carry the user's token.
        val tokens = GlobalContext.get().get<TokenManager>()
        assertTrue(tokens.impersonationFlag)
        // The start's daily token refresh while acting as the user renews the user's token only.
        assertTrue(runBlocking { users.refreshToken {} } is KmmDataResponse.Success)
        val asTech = runBlocking { users.getCurrentUserInfo {} }
        assertEquals("tech@example.com", (asTech as KmmDataResponse.Success<CurrentUser>).data.email)

        // The cancel that the screens' base view model sends.
        val cancel = LaborListUseCaseImpl<Any>(application = ApplicationProvider.getApplicationContext())
        cancel.refreshCurrentUser()
        assertEquals("manager@example.com", await { cancel.currentUser.value }.email)
        assertFalse(tokens.impersonationFlag)
        // Requests carry the manager's token again: the server answers with the manager.
        val me = runBlocking { users.getCurrentUserInfo {} }
        assertEquals("manager@example.com", (me as KmmDataResponse.Success<CurrentUser>).data.email)
    }
}
