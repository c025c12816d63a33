/*
 * Team REST client that reuses BaseRestApi's generic behaviour for TeamDefinition records. It adds
 * no members of its own and passes the HttpClient, TokenManager, dispatcher and logger straight to
 * the base constructor.
 */
package com.branedex.kmm.network.service.api.team

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.TeamDefinitionParams
import com.branedex.kmm.core.interfaces.data.TeamDefinition
import com.branedex.kmm.network.service.api.BaseRestApi
import kotlinx.coroutines.CoroutineDispatcher
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient

class TeamRestApiImpl (
    httpClient: HttpClient,
    tokenManager: TokenManager,
    dispatcher: CoroutineDispatcher,
    logger: Logger
) : BaseRestApi<TeamDefinition, TeamDefinitionParams>(
    httpClient = httpClient,
    tokenManager = tokenManager,
    dispatcher = dispatcher,
    logger = logger
), TeamRestApi
