/*
 * Declares lookups that resolve an assignee id to a person, team or organization entity; each
 * accepts a null id and may return null.
 */
package com.branedex.kmm.cache.realm.dao.assigneedao

import com.branedex.kmm.cache.realm.objects.OrganizationEntity
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity

interface AssigneeDao {
    fun getIndividualAssignee(id: String?): SimplePersonEntity?
    fun getTeamAssignee(id: String?): TeamDefinitionEntity?
    fun getOrgAssignee(id: String?): OrganizationEntity?
}
