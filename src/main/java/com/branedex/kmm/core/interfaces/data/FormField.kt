/*
 * Describes one field inside a form group, with its type, label, field id, meta data and a value.
 * The value is the only mutable property. The companion lists the JSON key names.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasAuxId
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasLabel
import com.branedex.kmm.core.interfaces.data.common.HasType

interface FormField : HasId, HasType, HasLabel, HasAuxId, BusinessObject {
	val customControls: List<String>?
	val fieldId: String?
	val fieldType: String?
	val meta: Meta?
	var value: String?
	
	companion object {
		const val CustomControlsJson = "customControls"
		const val FieldId = "fieldId"
		const val FieldTypeJson = "fieldType"
		const val MetaJson = "meta"
		const val ValueJson = "value"
	}
}
