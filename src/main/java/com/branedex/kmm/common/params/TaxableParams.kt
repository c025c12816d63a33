/*
 * Holds snake_case lookup values for Taxable requests: a type plus organization, material
 * template, building, issue type and rate template ids. Its init copies only these six strings
 * from a source.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.Taxable

class TaxableParams(src: TaxableParams? = null) : ObjectParams<Taxable>(src) {
	var type: String? = null
	var organization_id: String? = null
	var material_template_id: String? = null
	var building_id: String? = null
	var issue_type_id: String? = null
	var rate_template_id: String? = null

	init {
		src?.let { source ->
			type = source.type
			organization_id = source.organization_id
			material_template_id = source.material_template_id
			building_id = source.building_id
			issue_type_id = source.issue_type_id
			rate_template_id = source.rate_template_id
		}
	}
}
