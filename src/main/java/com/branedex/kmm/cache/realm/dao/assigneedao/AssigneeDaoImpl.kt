/*
 * Resolves assignee ids to person, team or organization entities. Each lookup first queries the
 * main entity class by id, then falls back to the matching Assignable entity, converted by
 * EntityTransformUtils.
 */
package com.branedex.kmm.cache.realm.dao.assigneedao

import com.branedex.kmm.cache.realm.objects.AssignableOrganizationEntity
import com.branedex.kmm.cache.realm.objects.AssignableTeamEntity
import com.branedex.kmm.cache.realm.objects.AssignableUserEntity
import com.branedex.kmm.cache.realm.objects.OrganizationEntity
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity
import com.branedex.kmm.utils.EntityTransformUtils

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

internal class AssigneeDaoImpl(private val realm: Realm) : AssigneeDao {

    /**
     * When id is null, or no SimplePersonEntity has it, the AssignableUserEntity query runs with
     * the same id, null included, and its first match is converted.
     */
    override fun getIndividualAssignee(id: String?): SimplePersonEntity? {
        return id?.let {
            realm.query<SimplePersonEntity>(
                "id = $0",
                it
            ).first().find()
        }
            ?: EntityTransformUtils.getSimplePersonFromAssignableEntity(
                realm.query<AssignableUserEntity>(
                    "id = $0",
                    id
                ).first().find()
            )
    }

    /**
     * Same fallback order: TeamDefinitionEntity first, then AssignableTeamEntity converted to a
     * team definition.
     */
    override fun getTeamAssignee(id: String?): TeamDefinitionEntity? {
        return id?.let {
            realm.query<TeamDefinitionEntity>(
                "id = $0",
                it
            ).first().find()
        }
            ?: EntityTransformUtils.getTeamDefinitionFromAssignableTeamEntity(
                realm.query<AssignableTeamEntity>(
                "id = $0",
                id
            ).first().find())
    }

    /**
     * Same fallback order: OrganizationEntity first, then AssignableOrganizationEntity converted
     * by the organization helper.
     */
    override fun getOrgAssignee(id: String?): OrganizationEntity? {
        return id?.let {
            realm.query<OrganizationEntity>(
                "id = $0",
                it
            ).first().find()
        }
            ?: EntityTransformUtils.getAssignableOrgFromAssignableOrgEntity(
                realm.query<AssignableOrganizationEntity>(
                "id = $0",
                id
            ).first().find()
            )
    }

}
