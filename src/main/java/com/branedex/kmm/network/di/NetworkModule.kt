package com.branedex.kmm.network.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.flow.CertPinningMonitor
import com.branedex.kmm.common.flow.CertPinningMonitorImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.KMMFileLogManager
import com.branedex.kmm.log.LogUtils
import com.branedex.kmm.network.service.HttpClientEngineFactoryNative
import o.IconCompatParcelizer
import o.LetNode
import o.MediaBrowserCompatCustomActionResultReceiver
import o.NumberLiteral
import o.ParseProblem
import o.ParseProblemType
import o.RemoteActionCompatParcelizer
import o.ReturnStatement
import o.StreamLocalUriFetcher
import o.aa
import o.ab
import o.endCheck
import o.getAdapterFromType
import o.getLabels
import o.getStreamForSuccessfulRequest
import o.isHttpRedirect
import o.isSmallEnoughForReuse
import o.loadData
import o.obtain
import o.read
import o.rewindAndGet
import o.setRequestOptions
import o.setStatement
import o.wrapBoolean

val networkModule: ParseProblemType = IconCompatParcelizer {
    // CertPinningMonitorImpl singleton, also bound to CertPinningMonitor
    val certPinningMonitorSingleFactory = ParseProblem(
        getLabels(
            ReturnStatement.write.read(),
            CertPinningMonitorImpl::class,
            null,
            {
                CertPinningMonitorImpl()
            },
            LetNode.Singleton,
            RemoteActionCompatParcelizer()
        )
    )
    val certPinningMonitorFactory: NumberLiteral<CertPinningMonitorImpl> = certPinningMonitorSingleFactory
    read(certPinningMonitorFactory)
    if (IconCompatParcelizer()) {
        read(certPinningMonitorSingleFactory)
    }
    // A request for CertPinningMonitor gets the same singleton as a request for
    // CertPinningMonitorImpl, so state set through one type is visible through the other.
    setStatement(this, certPinningMonitorFactory).MediaBrowserCompatCustomActionResultReceiver(CertPinningMonitor::class)

    // Platform client engine singleton
    val httpClientEngineSingleFactory = ParseProblem(
        getLabels(
            ReturnStatement.write.read(),
            aa::class,
            null,
            {
                // As a singleton, this factory calls createHttpClientEngine at most once per
                // container.
                HttpClientEngineFactoryNative.createHttpClientEngine()
            },
            LetNode.Singleton,
            RemoteActionCompatParcelizer()
        )
    )
    val httpClientEngineFactory: NumberLiteral<aa> = httpClientEngineSingleFactory
    read(httpClientEngineFactory)
    if (IconCompatParcelizer()) {
        read(httpClientEngineSingleFactory)
    }
    setStatement(this, httpClientEngineFactory)

    // Client singleton built on the engine above, with its plugins installed
    val httpClientSingleFactory = ParseProblem(
        getLabels(
            ReturnStatement.write.read(),
            setRequestOptions::class,
            null,
            single@{
                // The engine is a singleton, so every client built here shares the instance made
                // by createHttpClientEngine. Because the client is also a singleton, it is built
                // at most once per container.
                IconCompatParcelizer(RemoteActionCompatParcelizer<aa>(aa::class, null, null)) {
                    // TokenManager is resolved once, when the client is built, and the response
                    // handler below reuses that one instance for every response.
                    val tokenManager: TokenManager =
                        this@single.RemoteActionCompatParcelizer(TokenManager::class, null, null)
                    read(ab.IconCompatParcelizer) {
                        // 30000 ms is a 30 second limit, passed to
                        // MediaBrowserCompatCustomActionResultReceiver.
                        val timeoutMillis = 30000L
                        read(timeoutMillis)
                        MediaBrowserCompatCustomActionResultReceiver(timeoutMillis)
                    }
                    read(loadData.MediaBrowserCompatCustomActionResultReceiver) {
                        MediaBrowserCompatCustomActionResultReceiver(
                            this@single.RemoteActionCompatParcelizer<wrapBoolean>(wrapBoolean::class, null, null)
                        )
                    }
                    read(rewindAndGet.write) {
                        // No file logging while the TESTING_IGNORE_PLATFORM_TARGET flag is set
                        val fileLogManager = if (
                            this@single.RemoteActionCompatParcelizer<Boolean>(
                                Boolean::class,
                                MediaBrowserCompatCustomActionResultReceiver("TESTING_IGNORE_PLATFORM_TARGET"),
                                null
                            )
                        ) {
                            // When the flag resolves to true, KMMFileLogManager is never
                            // requested, so it does not have to be registered for that setup.
                            null
                        } else {
                            this@single.RemoteActionCompatParcelizer<KMMFileLogManager>(
                                KMMFileLogManager::class,
                                null,
                                null
                            )
                        }
                        read(object : isHttpRedirect {
                            override fun log(message: String) {
                                MediaBrowserCompatCustomActionResultReceiver(endCheck.IconCompatParcelizer()).IconCompatParcelizer {
                                    // Only the file copy passes through sanitizeLogApiResponse;
                                    // the console line below prints the message as received.
                                    LogUtils.buildLogBlock(
                                        DumpLogEventType.LOG_API_EVENT,
                                        LogUtils.sanitizeLogApiResponse(message)
                                    )
                                        .let { logBlock ->
                                            fileLogManager?.writeLine(line = logBlock)
                                            // This console line is printed even when
                                            // fileLogManager is null, so console logging does not
                                            // depend on the TESTING_IGNORE_PLATFORM_TARGET flag.
                                            println("HttpClient: $message")
                                        }
                                }
                            }
                        })
                        RemoteActionCompatParcelizer(getStreamForSuccessfulRequest.ALL)
                    }
                    read(StreamLocalUriFetcher.IconCompatParcelizer) {
                        write { response ->
                            val apiUrl = KmmServiceLocator.environmentManager.currentEnvironment.apiUrl
                            // A response from the current environment's API with this status sends a token expiry event
                            apiUrl?.let { environmentApiUrl ->
                                if (response.IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver().toString()
                                        .read(environmentApiUrl)
                                ) {
                                    // If the environment has no apiUrl, the status is never
                                    // checked and no token expiry event is sent.
                                    if (response.MediaBrowserCompatSearchResultReceiver().getFullyDrawnReporter() ==
                                        isSmallEnoughForReuse.MediaBrowserCompatCustomActionResultReceiver
                                            .addOnTrimMemoryListener().getFullyDrawnReporter()
                                    ) {
                                        tokenManager.sendTokenExpiryEvent(
                                            timeStamp = response.IconCompatParcelizer().IconCompatParcelizer().write(
                                                getAdapterFromType.IconCompatParcelizer()
                                            )
                                        )
                                    }
                                }
                            }
                            val responseLog =
                                buildString {
                                    append("-------------------------------------------\n")
                                    append("Request: ${response.IconCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver()}\n")
                                    // This is the difference of the two timestamps, labelled in
                                    // ms. For example, 1250 and 1000 give "Response Duration: 250
                                    // ms".
                                    append("Response Duration: ${response.RemoteActionCompatParcelizer().MediaBrowserCompatCustomActionResultReceiver() - response.write().MediaBrowserCompatCustomActionResultReceiver()} ms\n")
                                    append("-------------------------------------------\n")
                                }
                            // The flag and file manager are looked up again inside this handler,
                            // using the same rule as the logger above, so both file outputs are
                            // skipped together whenever the flag resolves to true.
                            val fileLogManager = if (
                                this@single.RemoteActionCompatParcelizer<Boolean>(
                                    Boolean::class,
                                    MediaBrowserCompatCustomActionResultReceiver("TESTING_IGNORE_PLATFORM_TARGET"),
                                    null
                                )
                            ) {
                                null
                            } else {
                                this@single.RemoteActionCompatParcelizer<KMMFileLogManager>(
                                    KMMFileLogManager::class,
                                    null,
                                    null
                                )
                            }
                            fileLogManager?.writeLine(responseLog)
                            println(responseLog)
                        }
                    }
                    read(obtain.RemoteActionCompatParcelizer) {
                        val acceptLanguage = KmmServiceLocator.language
                        // The Accept-Language header is added only when a language is set; a null
                        // language sends no header at all.
                        acceptLanguage?.let { MediaBrowserCompatCustomActionResultReceiver("Accept-Language", acceptLanguage) }
                    }
                }
            },
            LetNode.Singleton,
            RemoteActionCompatParcelizer()
        )
    )
    val httpClientFactory: NumberLiteral<setRequestOptions> = httpClientSingleFactory
    read(httpClientFactory)
    if (IconCompatParcelizer()) {
        read(httpClientSingleFactory)
    }
    setStatement(this, httpClientFactory)
}
