/*
 * Wraps an InspectionForm with id, type, update time, and counts of fields and field values;
 * InspectionBase uses this type for its form.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasType
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedAt

interface InspectionMainForm : BusinessObject, HasId, HasUpdatedAt, HasType {
	val fieldCount: Int?
	val fieldValueCount: Int?
	val form: InspectionForm?
}
