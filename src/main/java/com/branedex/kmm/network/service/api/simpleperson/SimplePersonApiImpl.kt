/*
 * Implements SimplePersonRestApi wholly through BaseRestApi. The constructor only forwards the
 * HTTP client, token manager, dispatcher and logger, so every request behaviour comes from the
 * base class.
 */
package com.branedex.kmm.network.service.api.simpleperson

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.SimplePersonParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.network.service.api.BaseRestApi
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient
import co.touchlab.kermit.Logger

/**
 * Internal, so code outside this module reaches it only through the SimplePersonRestApi interface.
 */
internal class SimplePersonApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<SimplePerson, SimplePersonParams>(
    httpClient,
    tokenManager,
    dispatcher,
    logger
), SimplePersonRestApi
