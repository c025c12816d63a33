/*
 * Adds a linked building and a category icon type to equipment.
 */
package com.branedex.kmm.core.interfaces.data

interface EquipmentV2 {
	val building: Building?
	val categoryIconType: String?
}
