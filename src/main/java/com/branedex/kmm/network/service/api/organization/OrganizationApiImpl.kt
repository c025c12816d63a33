/*
 * Implements OrganizationRestApi wholly through BaseRestApi. The constructor only forwards the
 * HTTP client, token manager, dispatcher and logger, so every request behaviour comes from the
 * base class.
 */
package com.branedex.kmm.network.service.api.organization

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.OrganizationParams
import com.branedex.kmm.core.interfaces.data.Organization
import com.branedex.kmm.network.service.api.BaseRestApi
import kotlinx.coroutines.CoroutineDispatcher
import io.ktor.client.HttpClient
import co.touchlab.kermit.Logger

/**
 * Internal, so code outside this module reaches it only through the OrganizationRestApi interface.
 */
internal class OrganizationApiImpl(
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<Organization, OrganizationParams>(
    httpClient,
    tokenManager,
    dispatcher,
    logger
),
    OrganizationRestApi
