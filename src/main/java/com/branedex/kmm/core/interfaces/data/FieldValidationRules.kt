/*
 * Groups a list of field rules under an id, with rules as their JSON key.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface FieldValidationRules : HasId, BusinessObject {
	val rules: List<FieldRule>?
	
	companion object {
		const val RulesJson = "rules"
	}
}
