/*
 * Extends SimplePersonParams with user lookup values. The parent constructor copies itemList from
 * src first, then this init copies include, organizationIdIn, text and saveToLocalDb.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.UserScope

class ReportedByUserParams(src: ReportedByUserParams? = null) : SimplePersonParams(src), UserScope {
	override var include : String = "building_ids"
	override var organizationIdIn : String = ""
	override var text : String = ""

	init {
		src?.let { source ->
			include = source.include
			organizationIdIn = source.organizationIdIn
			text = source.text
			saveToLocalDb = source.saveToLocalDb
		}
	}
}
