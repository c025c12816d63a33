/*
 * Holds a user record as a serializable data class that implements CurrentUser, so the same shape
 * can be decoded from JSON or copied from any other CurrentUser implementation. Nested accounts,
 * account rights, modules, organizations, permission groups and the job function are kept as their
 * own Repr types, so the whole graph can be serialized together.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.CurrentUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Multi-word properties read and write snake_case JSON keys through SerialName, while the rest use
 * the property name as the key. Every property is nullable and has a default, so a key absent from
 * the input decodes to null, except isOnline, which falls back to false.
 */
@Serializable
data class CurrentUserRepr(
    @SerialName("account_rights")
    override val accountRights: List<AccountRightRepr>? = null,

    override val accounts: List<AccountRepr>? = null,

    @SerialName("building_ids")
    override val buildingIds: List<String>? = null,

    @SerialName("default_building_id")
    override val defaultBuildingId: String? = null,

    override val email: String? = null,

    @SerialName("first_name")
    override val firstName: String? = null,

    override val id: String? = null,

    override val identifier: String? = null,

    @SerialName("is_online")
    override val isOnline: Boolean? = false,

    @SerialName("job_function")
    override val jobFunction: JobFunctionRepr? = null,

    @SerialName("last_name")
    override val lastName: String? = null,

    @SerialName("mobile_phone")
    override val mobilePhone: String? = null,

    override val modules: List<ModuleRepr>? = null,

    override val name: String? = null,

    override val organization: OrganizationRepr? = null,

    @SerialName("organization_id")
    override val organizationId: String? = null,

    override val organizations: List<OrganizationRepr>? = null,

    @SerialName("permission_groups")
    override val permissionGroups: List<PermissionGroupRepr>? = null,

    override val phone: String? = null,

    @SerialName("phone_type")
    override val phoneType: String? = null,

    override val rights: List<String>? = null,

    @SerialName("team_ids")
    override val teamIds: List<String>? = null,

    @SerialName("favorite_building_ids")
    override val favBuildingIds: List<String>? = null,

    override val type: String? = null,

    @SerialName("image_url")
    override val imageUrl: String? = null,
) : CurrentUser {

    // Copies another CurrentUser by wrapping each nested object in its Repr type. List properties
    // go through orEmpty, so a null list in the source becomes an empty list here: a user whose
    // accounts is null yields accounts = emptyList(). Scalar and single-object properties keep
    // null as null, so jobFunction stays null when the source has none.
    constructor(user: CurrentUser) : this (
        accountRights = user.accountRights?.map { AccountRightRepr(it) }.orEmpty(),
        accounts = user.accounts?.map { AccountRepr(it) }.orEmpty(),
        buildingIds = user.buildingIds.orEmpty(),
        defaultBuildingId = user.defaultBuildingId,
        email = user.email,
        firstName = user.firstName,
        id = user.id,
        identifier = user.identifier,
        isOnline = user.isOnline,
        jobFunction = user.jobFunction?.let { JobFunctionRepr(it) },
        lastName = user.lastName,
        mobilePhone = user.mobilePhone,
        modules = user.modules?.map { ModuleRepr(it) }.orEmpty(),
        name = user.name,
        organization = user.organization?.let { OrganizationRepr(it) },
        organizationId = user.organizationId,
        organizations = user.organizations?.map { OrganizationRepr(it) }.orEmpty(),
        permissionGroups = user.permissionGroups?.map { PermissionGroupRepr(it) }.orEmpty(),
        phone = user.phone,
        phoneType = user.phoneType,
        rights = user.rights.orEmpty(),
        teamIds = user.teamIds.orEmpty(),
        favBuildingIds = user.favBuildingIds.orEmpty(),
        type = user.type,
        imageUrl = user.imageUrl
    )
}
