/*
 * Builds UserRepositoryImpl and GetCurrentUserUseCaseImpl directly over a RestApi that uses the
 * HttpClient from a shared networkKoin. Each test also gets its own Realm in a temporary folder
 * and its own vault. The tests then follow where the current user comes from: the server after
 * login, the stored copy within half an hour, and the server again after that. Tokens written to
 * the shared MemoryTokenManager decide whether the server accepts a request.
 */
package com.branedex.kmm.core.domain.usecase.user

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kermit.Logger
import com.branedex.kmm.MemoryTokenManager
import com.branedex.kmm.cache.realm.TestRealm
import com.branedex.kmm.cache.realm.dao.user.UserDaoImpl
import com.branedex.kmm.data.user.UserRepositoryImpl
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.RestApi
import com.branedex.kmm.networkKoin
import com.branedex.kmm.pointAt
import io.ktor.client.HttpClient
import io.realm.kotlin.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

    /**
     * The server, token manager and Koin graph live for the whole class, and stopServer closes
     * Koin before stopping the server.
     */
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

        /**
         * The same instance is passed to networkKoin and to each RestApi, so a token set by a test
         * reaches every request.
         */
        private val tokenManager = MemoryTokenManager()

        private val koin = networkKoin(tokenManager)

        /**
         * The client is resolved from Koin on its first use in setUp.
         */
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
        pointAt(baseUrl)
        // Clearing the token drops any sign-in left over from an earlier test.
        tokenManager.token = ""
        // The nanoTime suffix gives each test a fresh vault, so no timestamp or stored user
        // carries over from an earlier test.
        vault = AppKVaultStore(ApplicationProvider.getApplicationContext<Context>(), "user-${System.nanoTime()}")
        realm = TestRealm.open(folder.root)
        val logger = Logger.withTag("test")
        // The DAO gets an empty lambda and this test's Realm, so users are stored in the temporary
        // folder.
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
        // A fresh vault holds no stored copy, so the refused fetch yields a user whose email is
        // null rather than throwing.
        tokenManager.token = "refused"
        assertNull(currentUser().email)
    }
}
