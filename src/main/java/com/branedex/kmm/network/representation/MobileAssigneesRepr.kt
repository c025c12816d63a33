/*
 * Serializable network form of a MobileAssignees, with the JSON keys assignee_data and building_id
 * mapped onto the interface properties.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.MobileAssignees
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileAssigneesRepr(
	@SerialName("assignee_data")
	override var assigneeData: AssigneeDataRepr? = null,
	override var id: String? = null,
	@SerialName("building_id")
	override val buildingId: String? = null
) : MobileAssignees {

	/**
	 * Copies any MobileAssignees; nested assignee data is rewrapped as AssigneeDataRepr, and null
	 * stays null.
	 */
	constructor(item: MobileAssignees) : this(
		assigneeData = item.assigneeData?.let { AssigneeDataRepr(it) },
		id = item.id,
		buildingId = item.buildingId,
	)
}
