package com.branedex.kmm.network.service.api.simpleperson

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.SimplePersonParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.network.service.api.BaseRestApi
import platform.Dispatcher
import platform.HttpClient
import platform.Logger

/**
 * Declares no members, so every SimplePersonRestApi call runs in BaseRestApi, which receives the
 * client, token manager, dispatcher and logger unchanged.
 */
internal class SimplePersonApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: Dispatcher,
    logger: Logger
) : BaseRestApi<SimplePerson, SimplePersonParams>(
    httpClient,
    tokenManager,
    dispatcher,
    logger
), SimplePersonRestApi
