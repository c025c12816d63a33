/*
 * Describes a user profile with accounts, rights, organizations, modules and building lists.
 * defaultOrFirstBuildingId returns defaultBuildingId when it is set and otherwise the first of
 * buildingIds. It gives null when buildingIds is null or empty.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasBuildingIds
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap

interface CurrentUser : BusinessObject, SimplePerson, HasBuildingIds, AssignableObject {
	val accountRights: List<AccountRight>?
	val accounts: List<Account>?
	val defaultBuildingId: String?
	val defaultOrFirstBuildingId
		get() = defaultBuildingId ?: buildingIds?.firstOrNull()
	val favBuildingIds: List<String>?
	val mobilePhone: String?
	val modules: List<Module>?
	val organization: Organization?
	val organizationId: String?
	val organizations: List<Organization>?
	val permissionGroups: List<PermissionGroup>?
	val rights: List<String>?
	val teamIds: List<String>?
	
	companion object : HasFieldMap {
		const val FavBuildingIdsField = "favBuildingIds"
		const val FavBuildingIdsJson = "favorite_building_ids"
		
		// Holds the single pair that links the favorite building ids JSON key to its field name.
		override val fieldMap: TwoWayMap<String, String> =
			TwoWayMap<String, String>().apply {
				add(FavBuildingIdsJson, FavBuildingIdsField)
			}
	}
}
