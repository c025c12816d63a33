package com.branedex.kmm.network.service.api.team

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.TeamDefinitionParams
import com.branedex.kmm.core.interfaces.data.TeamDefinition
import com.branedex.kmm.network.service.api.BaseRestApi
import o.NativeStringIterator
import o.getPinLocations
import o.setRequestOptions

/**
 * All behaviour comes from BaseRestApi; this class only binds the team types and passes its
 * dependencies through.
 */
class TeamRestApiImpl (
    httpClient: setRequestOptions,
    tokenManager: TokenManager,
    dispatcher: NativeStringIterator,
    logger: getPinLocations
) : BaseRestApi<TeamDefinition, TeamDefinitionParams>(
    httpClient = httpClient,
    tokenManager = tokenManager,
    dispatcher = dispatcher,
    logger = logger
), TeamRestApi
