/*
 * Binds the shared RestApi contract to TeamDefinition records and TeamDefinitionParams, without
 * adding operations.
 */
package com.branedex.kmm.network.service.api.team

import com.branedex.kmm.common.params.TeamDefinitionParams
import com.branedex.kmm.core.interfaces.data.TeamDefinition
import com.branedex.kmm.network.service.api.RestApi

interface TeamRestApi : RestApi<TeamDefinition, TeamDefinitionParams>
