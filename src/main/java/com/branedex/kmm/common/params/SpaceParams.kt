/*
 * Holds filters for Space requests. A copy takes resourceTypes and saveToLocalDb from the source.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.FloorIdScope
import com.branedex.kmm.common.params.scope.ResourceTypeScope
import com.branedex.kmm.core.interfaces.data.Space

class SpaceParams(src: SpaceParams? = null) : ObjectParams<Space>(src), ResourceTypeScope, FloorIdScope {
	override var resourceTypes: List<String>? = null
	/**
	 * This is a read-only null that the init block does not copy, so every SpaceParams reports no
	 * floor id.
	 */
	override val floorId: String? = null

	init {
		src?.let { source ->
			resourceTypes = source.resourceTypes
			saveToLocalDb = source.saveToLocalDb
		}
	}

}
