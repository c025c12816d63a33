/*
 * Carries a list of TeamDefinition items. A copy shares the source's itemList reference, and the
 * source itself is also passed to ObjectParams.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ItemListScope
import com.branedex.kmm.core.interfaces.data.TeamDefinition

class TeamDefinitionParams(src: TeamDefinitionParams? = null) : ObjectParams<TeamDefinition>(src), ItemListScope<TeamDefinition> {
	override var itemList: List<TeamDefinition>? = null

	init {
		src?.let { source ->
			itemList = source.itemList
		}
	}
}
