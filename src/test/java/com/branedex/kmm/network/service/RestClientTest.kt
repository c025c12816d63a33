package com.branedex.kmm.network.service

import co.touchlab.kermit.Logger
import com.branedex.kmm.MemoryTokenManager
import com.branedex.kmm.network.utils.parseException
import com.branedex.kmm.networkKoin
import com.branedex.kmm.pointAt
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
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

        private val tokenManager = MemoryTokenManager()

        /** Koin keeps a module's singles until its application closes, so one serves the class. */
        private val koin = networkKoin(tokenManager)

        /** The client as networkModule builds it. */
        private val client: HttpClient by lazy { koin.koin.get() }
    }

    private lateinit var restApi: RestApi

    @Before
    fun pointAppAtServer() {
        pointAt(baseUrl)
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
        val expired = tokenManager.tokenExpiredEvents()
        withTimeout(5000) { while (expired.value == null) delay(20) }
        assertEquals("Bearer stale", expired.value)
    }

    @Test
    fun aTimedOutRequestIsReportedOnce() = runBlocking {
        val reported = mutableListOf<Exception>()
        HttpRequestTimeoutException("$baseUrl/users/current_user", 30000L).parseException { reported += it }
        assertEquals(1, reported.size)
    }
}
