package o

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.initKoin
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.representation.CurrentUserRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The start's token refresh (the launch view model over the KMM modules that initKoin joins): a
 * stored user last checked over a minute ago is replaced by the server's, a token older than a day
 * is refreshed once, the next start within the day keeps it, and the calls go on with the new token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaunchTokenRefreshTest {

    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        koin = startKmmKoin(baseUrl, "launch-refresh", kmmAppModules())
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() {
        stopKmmKoin(koin)
        ReadingParams.saveUser(null)
        ReadingParams.setLastTokenRefreshTime(0L)
    }

    private fun start() = runBlocking {
        val launch = GetLogContentUseCase(koin.get(), koin.get<GetUserConnectivityProfile>(), Dispatchers.IO)
        withTimeout(10_000) {
            launch.userState.first { it is OrgTenantListUseCase.UserLoaded && it.user != null }
        }
    }

    @Test
    fun aDayOldTokenIsRefreshedOnceAndTheCallsGoOnWithTheNewOne() {
        val tokens = koin.get<TokenManager>()
        val signedIn = tokens.token
        // A stored copy of the user, last checked two minutes ago: the start fetches the user again.
        ReadingParams.saveUser(CurrentUserRepr(id = "u-1"))
        storedUserLastChecked("u-1", System.currentTimeMillis() - 120_000)
        // Last refreshed a day and an hour ago.
        ReadingParams.setLastTokenRefreshTime(System.currentTimeMillis() - 25 * 60 * 60 * 1000L)

        start()
        assertEquals("tech@example.com", ReadingParams.cachedUser()?.email)
        val refreshed = tokens.token
        assertNotEquals(signedIn, refreshed)

        start()
        assertEquals(refreshed, tokens.token)
        val list = runBlocking { koin.get<GetWorkOrderListUseCase>()(WorkOrderParams()) }
        assertTrue(list.toString(), list is KmmDataResponse.Success)
        // A log out forgets the token.
        runBlocking { koin.get<UserRepository>().logout() }
        assertEquals("", tokens.token)
    }
}

/** Sets when the stored user [id] was last checked (ReadingParams keeps it for this process only). */
@Suppress("UNCHECKED_CAST")
fun storedUserLastChecked(id: String, at: Long) {
    (ReadingParams::class.java.getDeclaredField("userUpdateTimes").apply { isAccessible = true }
        .get(ReadingParams) as MutableMap<String, Long>)[id] = at
}
