/*
 * Declares the contract for a building record: a named, identified building object with task
 * counts, address and locale fields, floors and modules, with every property nullable.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasIdentifier
import com.branedex.kmm.core.interfaces.data.common.HasTaskCount

interface Building : BuildingObject, HasTaskCount, HasIdentifier {
	val accountId: String?
	val city: String?
	val country: String?
	val currency: String?
	val floors: List<BuildingFloor>?
	val formattedAddress: String?
	val modules: List<ModuleWrapper>?
	val state: String?
	val streetAddress: String?
	val streetAddress2: String?
	val tagNames: List<String>?
	val timezone: String?
	val zipCode: String?
	val isOnlySkinnyBuilding: Boolean?
}
