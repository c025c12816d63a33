package com.branedex.kmm.network.service

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.flow.CommonStateFlow
import com.branedex.kmm.common.flow.toCommonStateFlow
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.EnvironmentManagerImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.network.di.networkModule
import com.branedex.kmm.network.utils.parseException
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import server.BackendServer

/**
 * The app's REST client, as networkModule builds it, against the backend replacement, pointed at
 * it the way the URL setting does: an environment with its address made current.
 */
class RestClientTest {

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

        @Volatile
        private var expiredToken: String? = null

        /** Keeps the token in memory, as the vault would. */
        private val tokenManager = object : TokenManager {
            override var impersonationFlag = false
            override var token = ""
            override val superUserToken: String get() = token
            private val expired = MutableStateFlow<String?>(null)
            override fun tokenExpiredEvents(): CommonStateFlow<String?> = expired.toCommonStateFlow()
            override fun sendTokenExpiryEvent(token: String?) { expiredToken = token; expired.value = token }
            override fun setImpersonationToken(impersonationToken: String) { token = impersonationToken }
            override fun clearImpersonation() {}
        }

        /** Koin keeps a module's singles until its application closes, so one serves the class. */
        private val koin = koinApplication {
            modules(networkModule, module {
                single { Json { ignoreUnknownKeys = true } }
                single<TokenManager> { tokenManager }
                single(named("TESTING_IGNORE_PLATFORM_TARGET")) { true }
            })
        }

        /** The client as networkModule builds it. */
        private val client: HttpClient by lazy { koin.koin.get() }
    }

    private lateinit var restApi: RestApi

    @Before
    fun pointAppAtServer() {
        KmmServiceLocator.environmentManager = EnvironmentManagerImpl().apply {
            setCurrentEnvironment(PrismEnvironment(apiUrl = baseUrl))
        }
        tokenManager.token = ""
        val logger = Logger.withTag("test")
        restApi = RestApi(client, tokenManager, Dispatchers.IO, logger)
    }

    @Test
    fun aRefusedTokenIsReportedAsExpired() = runBlocking {
        tokenManager.token = "stale"
        val user = restApi.getCurrentUserInfo()
        assertEquals(401, (user as KmmDataResponse.ErrorWithMessage).httpStatusCode?.value)
        // the client's response observer reports it off the calling coroutine
        withTimeout(5000) { while (expiredToken == null) delay(20) }
        assertEquals("Bearer stale", expiredToken)
    }

    @Test
    fun aTimedOutRequestIsReportedOnce() = runBlocking {
        val reported = mutableListOf<Exception>()
        HttpRequestTimeoutException("$baseUrl/users/current_user", 30000L).parseException { reported += it }
        assertEquals(1, reported.size)
    }
}
