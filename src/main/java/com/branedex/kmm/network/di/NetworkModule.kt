/*
 * Builds the Koin module that provides the networking singletons: a certificate-pinning monitor, a
 * platform engine, and an HttpClient built on that engine. The client bounds each request's time,
 * decodes JSON with the shared Json instance, and logs every exchange to the console and, outside
 * test runs, to a file. Each response passes through an observer that reports an expiry for the
 * sent token when the current environment's API returns 401. It also logs the request's duration.
 * Resolving the client needs TokenManager, Json and the named Boolean flag already registered in
 * Koin, since get() fails otherwise.
 */
package com.branedex.kmm.network.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.flow.CertPinningMonitor
import com.branedex.kmm.common.flow.CertPinningMonitorImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.KMMFileLogManager
import com.branedex.kmm.log.LogUtils
import com.branedex.kmm.network.service.HttpClientEngineFactoryNative
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val networkModule: Module = module {
    // CertPinningMonitorImpl singleton, also bound to CertPinningMonitor
    // A request for CertPinningMonitor gets the same singleton as a request for
    // CertPinningMonitorImpl, so state set through one type is visible through the other.
    single {
        CertPinningMonitorImpl()
    } bind CertPinningMonitor::class

    // Platform client engine singleton
    single<HttpClientEngine> {
        HttpClientEngineFactoryNative.createHttpClientEngine()
    }

    // Client singleton built on the engine above, with its plugins installed
    single {
        HttpClient(get<HttpClientEngine>()) {
            // Resolved once when the client is built; the response observer below reuses this same
            // instance for every response.
            val tokenManager: TokenManager = get()
            install(HttpTimeout) {
                // 30000 ms is a 30 second limit, passed to
                // requestTimeoutMillis.
                val timeoutMillis = 30000L
                requestTimeoutMillis = timeoutMillis
            }
            install(ContentNegotiation) {
                // Takes the Json instance from Koin, so the client decodes with the same settings
                // as other code that injects it.
                json(get<Json>())
            }
            install(Logging) {
                // No file logging while the TESTING_IGNORE_PLATFORM_TARGET flag is set
                val fileLogManager = if (get<Boolean>(named("TESTING_IGNORE_PLATFORM_TARGET"))) {
                    null
                } else {
                    get<KMMFileLogManager>()
                }
                logger = object : Logger {
                    override fun log(message: String) {
                        // Each message launches its own coroutine on Dispatchers.Default, so
                        // logging does not block the request. Separate messages have no fixed
                        // order between them.
                        CoroutineScope(Dispatchers.Default).launch {
                            LogUtils.buildLogBlock(
                                DumpLogEventType.LOG_API_EVENT,
                                LogUtils.sanitizeLogApiResponse(message)
                            )
                                .let { logBlock ->
                                    fileLogManager?.writeLine(message = logBlock)
                                    // The console gets the raw message, while the file gets the
                                    // sanitized log block.
                                    println("HttpClient: $message")
                                }
                        }
                    }
                }
                level = LogLevel.ALL
                // With LogLevel.ALL, headers are logged, so the Authorization value is masked in
                // the output.
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }
            install(ResponseObserver) {
                onResponse { response ->
                    val apiUrl = KmmServiceLocator.environmentManager.currentEnvironment.apiUrl
                    // A response from the current environment's API with this status sends a token expiry event
                    apiUrl?.let { environmentApiUrl ->
                        if (response.call.request.url.toString().contains(environmentApiUrl)) {
                            // Compares the numeric codes, so only a 401 response leads to the
                            // event.
                            if (response.status.value == HttpStatusCode.Unauthorized.value) {
                                // Passes the header that was actually sent with this request,
                                // which is null if none was attached.
                                tokenManager.sendTokenExpiryEvent(
                                    token = response.call.request.headers[HttpHeaders.Authorization]
                                )
                            }
                        }
                    }
                    val responseLog =
                        buildString {
                            append("-------------------------------------------\n")
                            append("Request: ${response.call.request.url}\n")
                            // The timestamps are in milliseconds. For example, a request at 1000
                            // and a response at 1250 give 250 ms.
                            append("Response Duration: ${response.responseTime.timestamp - response.requestTime.timestamp} ms\n")
                            append("-------------------------------------------\n")
                        }
                    // Unlike the logger, which resolves this once at install time, this lookup
                    // runs again on every response.
                    val fileLogManager = if (get<Boolean>(named("TESTING_IGNORE_PLATFORM_TARGET"))) {
                        null
                    } else {
                        get<KMMFileLogManager>()
                    }
                    fileLogManager?.writeLine(responseLog)
                    println(responseLog)
                }
            }
            install(DefaultRequest) {
                val acceptLanguage = KmmServiceLocator.getLanguage()
                // The block runs for each request, so a null language simply leaves the header
                // off.
                acceptLanguage?.let { header("Accept-Language", acceptLanguage) }
            }
        }
    }
}
