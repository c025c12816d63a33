package com.branedex.kmm.core.domain.usecase.user

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.TestRealm
import com.branedex.kmm.cache.realm.dao.user.UserDaoImpl
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.common.flow.toCommonStateFlow
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.EnvironmentManagerImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepositoryImpl
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.network.di.networkModule
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.RestApi
import io.ktor.client.HttpClient
import io.realm.kotlin.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The login and current-user jobs: UserRepositoryImpl and GetCurrentUserUseCaseImpl over the app's
 * REST client (pointed at the backend replacement), the Realm cache and the vault.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrentUserUseCaseTest {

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
        fun stopServer() {
            koin.close()
            server.stop()
        }

        /** Keeps the token in memory, as the vault would. */
        private val tokenManager = object : TokenManager {
            override var impersonationFlag = false
            override var token = ""
            override val superUserToken: String get() = token
            private val expired = MutableStateFlow<String?>(null)
            override fun tokenExpiredEvents(): CommonStateFlow<String?> = expired.toCommonStateFlow()
            override fun sendTokenExpiryEvent(token: String?) { expired.value = token }
            override fun setImpersonationToken(impersonationToken: String) { token = impersonationToken }
            override fun clearImpersonation() {}
        }

        private val koin = koinApplication {
            modules(networkModule, module {
                single { Json { ignoreUnknownKeys = true } }
                single<TokenManager> { tokenManager }
                single(named("TESTING_IGNORE_PLATFORM_TARGET")) { true }
            })
        }

        private val client: HttpClient by lazy { koin.koin.get() }
    }

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var realm: Realm
    private lateinit var users: UserRepositoryImpl
    private lateinit var currentUser: GetCurrentUserUseCaseImpl
    private lateinit var vault: AppKVaultStore

    @Before
    fun setUp() {
        KmmServiceLocator.environmentManager = EnvironmentManagerImpl().apply {
            setCurrentEnvironment(PrismEnvironment(apiUrl = baseUrl))
        }
        tokenManager.token = ""
        vault = AppKVaultStore(ApplicationProvider.getApplicationContext<Context>(), "user-${System.nanoTime()}")
        realm = TestRealm.open(folder.root)
        val logger = Logger.withTag("test")
        users = UserRepositoryImpl(RestApi(client, tokenManager, Dispatchers.IO, logger), UserDaoImpl({ }, realm), logger, vault)
        currentUser = GetCurrentUserUseCaseImpl(users, vault)
    }

    @After
    fun tearDown() = realm.close()

    @Test
    fun signedInUserIsFetchedFromTheServer() = runBlocking {
        val login = users.performLogin("tech@example.com", "password1") {}
        assertTrue(login is KmmDataResponse.Success)

        val user = currentUser()
        assertEquals("tech@example.com", user.email)
        assertEquals("b-1", user.defaultBuildingId)
        // Within the half hour the user comes from the stored copy, without a request.
        tokenManager.token = "refused"
        assertEquals("tech@example.com", currentUser().email)
        // Past the half hour the server is asked again (here it refuses the token).
        vault.kVault.putLong(GetCurrentUserUseCaseImpl.TIME_MILLS_KEY, System.currentTimeMillis() - 31 * 60 * 1000)
        assertNull(currentUser().email)
        // Signed out and in again within the half hour: the user is asked for, not the emptied store.
        users.logout()
        assertTrue(users.performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
        assertEquals("tech@example.com", currentUser().email)
    }

    @Test
    fun aRefusedFetchGivesAnEmptyUser() {
        tokenManager.token = "refused"
        assertNull(currentUser().email)
    }
}
