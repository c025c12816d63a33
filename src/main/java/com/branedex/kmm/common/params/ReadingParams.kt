/*
 * Holds the values for Reading requests: equipment id, field id, content type, module type and
 * readings. They can be copied from another ReadingParams together with saveToLocalDb.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.ContentTypeModelScope
import com.branedex.kmm.common.params.scope.EquipmentIdScope
import com.branedex.kmm.common.params.scope.ModuleTypeScope
import com.branedex.kmm.common.params.scope.ReadingFieldIdScope
import com.branedex.kmm.common.params.scope.ReadingsScope
import com.branedex.kmm.core.global.ContentTypeModel
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Reading

class ReadingParams(src: ReadingParams? = null) : ObjectParams<Reading>(src), EquipmentIdScope, ReadingFieldIdScope,
	ContentTypeModelScope, ReadingsScope, ModuleTypeScope {
	override var equipmentId: String? = null
	override var fieldId: String? = null
	/**
	 * Defaults to PMTask here and Work for moduleType. A copy overwrites both, so a source holding
	 * null gives null rather than the defaults.
	 */
	override var contentTypeModel: ContentTypeModel? = ContentTypeModel.PMTask
	override var readings: List<Reading>? = null
	override var moduleType: ModuleType? = ModuleType.Work

	init {
		// This block runs after the property initializers above, which is why copied values
		// replace the defaults.
		src?.let { source ->
			equipmentId = source.equipmentId
			fieldId = source.fieldId
			contentTypeModel = source.contentTypeModel
			readings = source.readings
			moduleType = source.moduleType
			saveToLocalDb = source.saveToLocalDb
		}

	}
}
