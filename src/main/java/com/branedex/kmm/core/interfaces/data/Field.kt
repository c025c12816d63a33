/*
 * Describes a form field definition by id, name, data type, display name and validation rule.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasName

interface Field : HasId, HasName, BusinessObject {
    val dataType: String?
    val displayName: String?
    val validationRule: ValidationRule?
}
