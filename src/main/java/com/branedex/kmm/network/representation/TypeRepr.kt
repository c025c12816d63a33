/*
 * Serializable Type; primary and secondary have no defaults, so they must always be supplied.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Type
import kotlinx.serialization.Serializable

@Serializable
data class TypeRepr(
	override val id: String? = null,
	override val primary: String?,
	override val secondary: String?
): Type {
	/**
	 * Copying drops the source's id and leaves it null.
	 */
	constructor(type: Type): this(null, type.primary, type.secondary)
}
