/*
 * Holds a Realm-stored copy of a CurrentUser. The secondary constructor builds an empty entity and
 * then fills it through update, so both paths go through the same field mapping. update overwrites
 * every field with the incoming value rather than merging. Nested items are wrapped in their own
 * entity types, and plain lists are turned into RealmLists.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class CurrentUserEntity() : IsUpsertable<CurrentUser, CurrentUserEntity>(), RealmObject,
    CurrentUser {
    /**
     * The nullable object lists start as empty lists, except accounts, which starts as null. After
     * update, each of them simply mirrors the source, whether that is null or present.
     */
    override var accountRights: RealmList<AccountRightEntity>? = realmListOf()

    override var accounts: RealmList<AccountEntity>? = null

    override var buildingIds: RealmList<String> = realmListOf()

    override var defaultBuildingId: String? = null
    override var email: String? = null
    override var favBuildingIds: RealmList<String> = realmListOf()
    override var firstName: String? = null

    /**
     * Realm uses id as the primary key, and update copies it from the source like any other field.
     */
    @PrimaryKey
    override var id: String? = null
    override var identifier: String? = null
    override var isOnline: Boolean? = false
    override var jobFunction: JobFunctionEntity? = null
    override var lastName: String? = null
    override var mobilePhone: String? = null
    override var modules: RealmList<ModuleEntity>? = realmListOf()
    override var name: String? = null
    override var organization: OrganizationEntity? = null
    override var organizationId: String? = null
    override var organizations: RealmList<OrganizationEntity>? = realmListOf()

    override var permissionGroups: RealmList<PermissionGroupEntity>? = realmListOf()
    override var phone: String? = null
    override var phoneType: String? = null

    override var rights: RealmList<String> = realmListOf()

    override var teamIds: RealmList<String> = realmListOf()

    override var type: String? = null
    override var imageUrl: String? = null

    constructor(currentUser: CurrentUser) : this() {
        update(currentUser)
    }

    override fun update(item: CurrentUser, upsert: Boolean) {
        // When a nullable source list is null, the field becomes null rather than an empty list.
        // Each element is wrapped in a new entity through that entity's copy constructor.
        accountRights = item.accountRights?.map { AccountRightEntity(it) }?.toRealmList()
        accounts = item.accounts?.map { AccountEntity(it) }?.toRealmList()
        // The non-null String lists fall back to an empty list, so a source buildingIds of null
        // stores []. rights, teamIds and favBuildingIds follow the same rule.
        buildingIds = item.buildingIds?.toRealmList() ?: realmListOf()
        defaultBuildingId = item.defaultBuildingId
        email = item.email
        firstName = item.firstName
        id = item.id
        identifier = item.identifier
        isOnline = item.isOnline
        // A new JobFunctionEntity is built only when the source has one; otherwise the field is
        // set to null.
        jobFunction = item.jobFunction?.let { JobFunctionEntity(it) }
        lastName = item.lastName
        mobilePhone = item.mobilePhone
        modules = item.modules?.map { ModuleEntity(it) }?.toRealmList()
        name = item.name
        organization = item.organization?.let { OrganizationEntity(it) }
        organizationId = item.organizationId
        organizations = item.organizations?.map { OrganizationEntity(it) }?.toRealmList()
        permissionGroups = item.permissionGroups?.map { group ->
            PermissionGroupEntity(group)
        }?.toRealmList()
        phone = item.phone
        phoneType = item.phoneType
        rights = item.rights?.toRealmList() ?: realmListOf()
        teamIds = item.teamIds?.toRealmList() ?: realmListOf()
        favBuildingIds = item.favBuildingIds?.toRealmList() ?: realmListOf()
        type = item.type
        imageUrl = item.imageUrl
    }


}
