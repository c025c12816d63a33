/*
 * Serializable TeamDefinition whose secondary constructor copies any TeamDefinition and turns its
 * buildings into BuildingRepr.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.TeamDefinition
import kotlinx.serialization.Serializable

@Serializable
data class TeamDefinitionRepr(
	override val id: String? = null,
	override val name: String? = null,
	override val buildings: List<BuildingRepr>? = null
): TeamDefinition {
	/**
	 * Null buildings stay null; otherwise each building becomes a BuildingRepr.
	 */
	constructor(teamDefinition: TeamDefinition): this(
		teamDefinition.id,
		teamDefinition.name,
		teamDefinition.buildings?.map { BuildingRepr(it) },
	)
}
