/*
 * Narrows assignable cache entities into lighter entity types by building a new object and copying
 * a few identifying fields from the source. Each function returns null for a null input and
 * otherwise always returns a fresh instance.
 */
package com.branedex.kmm.utils

import com.branedex.kmm.cache.realm.objects.AssignableOrganizationEntity
import com.branedex.kmm.cache.realm.objects.AssignableTeamEntity
import com.branedex.kmm.cache.realm.objects.AssignableUserEntity
import com.branedex.kmm.cache.realm.objects.OrganizationEntity
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity

object EntityTransformUtils {

    /**
     * Copies id, name and email; the other fields of the new SimplePersonEntity keep their
     * constructor defaults.
     */
    fun getSimplePersonFromAssignableEntity(user: AssignableUserEntity?):SimplePersonEntity?{
        return user?.run {
            SimplePersonEntity().apply {
                id = user.id
                name = user.name
                email = user.email
            }
        }
    }

    /**
     * Carries over only id and name, the same as the organization mapping below.
     */
    fun getTeamDefinitionFromAssignableTeamEntity(team:AssignableTeamEntity?):TeamDefinitionEntity?{
       return team?.run {
            TeamDefinitionEntity().apply {
                id = team.id
                name = team.name
            }
        }
    }

    fun getAssignableOrgFromAssignableOrgEntity(org:AssignableOrganizationEntity?): OrganizationEntity?{
        return org?.run {
            OrganizationEntity().apply {
                id = org.id
                name=org.name
            }
        }
    }
}
