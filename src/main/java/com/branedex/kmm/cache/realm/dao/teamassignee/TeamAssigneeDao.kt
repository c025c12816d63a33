package com.branedex.kmm.cache.realm.dao.teamassignee

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity
import com.branedex.kmm.common.params.TeamDefinitionParams
import com.branedex.kmm.core.interfaces.data.TeamDefinition

/**
 * Responsible for managing the [TeamDefinitionEntity] objects.
 */
interface TeamAssigneeDao :
    DaoEntity<TeamDefinition, TeamDefinitionEntity, TeamDefinitionParams>
