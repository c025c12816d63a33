package com.branedex.kmm.proxy

import co.touchlab.kermit.Logger
import com.branedex.kmm.MemoryTokenManager
import com.branedex.kmm.cache.interfaces.CacheService
import com.branedex.kmm.core.interfaces.data.ProxyInfo
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.RestApi
import com.branedex.kmm.networkKoin
import com.branedex.kmm.pointAt
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.KmmLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The buildings' fetch record that ApiCacheProxy keeps in the cache, with the app's REST client
 * against a server that sends one page and then fails.
 */
class ApiCacheProxyTest {

    private val pagesServed = AtomicInteger()

    /** Sends the first page asked for (one building of three), then fails every request. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val (code, body) = if (pagesServed.getAndIncrement() == 0) {
                200 to """{"count":3,"results":[{"id":"b-2","name":"Elm Street Plaza"}]}"""
            } else {
                503 to """{"detail":"Service unavailable."}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val tokenManager = MemoryTokenManager().apply { token = "token" }

    private val koin = networkKoin(tokenManager)

    /** The fetchedItems of each fetch record the proxy stored. */
    private val storedFetchedItems = mutableListOf<Int?>()

    /** Answers an interface's getters from values, and takes every other call as done. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "toString" -> T::class.java.simpleName
                "hashCode" -> 0
                "equals" -> false
                else -> answer(method.name, args ?: emptyArray()) ?: Unit
            }
        } as T

    /** An earlier fetch of the skinny buildings stopped after the first of three. */
    private val record = fake<ProxyInfo> { name, _ ->
        when (name) {
            "getFetchedItems" -> 1
            "getAvailableItems" -> 3
            else -> null
        }
    }

    private val cache = fake<CacheService> { name, args ->
        when (name) {
            "getAllBuildingsCount" -> 1L
            "getProxyInfo" -> record
            "insertProxyInfo" -> storedFetchedItems.add(args[3] as Int?).let { null }
            else -> null
        }
    }

    @After
    fun tearDown() {
        koin.close()
        server.stop(0)
    }

    @Test
    fun aResumedFetchThatFailsKeepsTheProgressCountedFromWhereItResumed() = runBlocking {
        pointAt("http://127.0.0.1:${server.address.port}")
        val client: HttpClient = koin.koin.get()
        val proxy = ApiCacheProxy(RestApi(client, tokenManager, Dispatchers.IO, Logger.withTag("test")), cache, KmmLogger())

        val result = proxy.loadBuildings(
            accountId = 1, startIndex = 0, pageSize = 1, favoritesOnly = false, lastFetchTimestamp = 0L,
            forceRefresh = false, deferredMap = true, enhancedDetails = false,
            onSuccess = null, onPartialResult = null, onError = null
        )

        assertTrue(result is KmmDataResponse.Error)
        // the fetch resumed after the first building and received the second: two of three are cached
        assertEquals(listOf<Int?>(2), storedFetchedItems)
    }
}
