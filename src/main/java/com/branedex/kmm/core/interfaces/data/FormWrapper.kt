/*
 * Wraps a form with creation and update times, a type, a progress value, and counts of fields and
 * field values.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCreatedAt
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedAt

interface FormWrapper : HasId, HasCreatedAt, HasUpdatedAt, BusinessObject {
	val fieldCount: Int?
	val fieldValueCount: Int?
	val form: Form?
	val progress: Int?
	val type: String?
}
