/*
 * Names one item and its module for sync calls. Unlike the other params it does not extend
 * ObjectParams, so a copy carries only itemId and moduleType.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ItemIdScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.core.global.ModuleType

class SyncParams(src: SyncParams? = null) : ItemIdScope, ModuleTypeScope {
	override var itemId: String? = null
	override var moduleType: ModuleType? = null

	init {
		src?.let { source ->
			itemId = source.itemId
			moduleType = source.moduleType
		}
	}
}
