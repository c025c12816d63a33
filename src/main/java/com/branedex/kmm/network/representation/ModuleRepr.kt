/*
 * Serializable network form of a Module, whose secondary constructor copies id, parentId and name
 * from any Module implementation.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Module
import kotlinx.serialization.Serializable

@Serializable
data class ModuleRepr(
	override val id: String? = null,
	override var parentId: String? = null,
	override val name: String? = null,
) : Module {
	constructor(module: Module) : this(id = module.id, parentId = module.parentId, name = module.name)
}
