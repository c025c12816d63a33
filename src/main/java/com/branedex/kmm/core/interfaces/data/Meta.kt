/*
 * Describes custom-field metadata: requirement, accounting and private flags, data type,
 * placeholder text, custom field id, validation rules and form field type.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.common.HasAuxId
import com.branedex.kmm.core.interfaces.data.common.HasId

interface Meta : HasId, BusinessObject, HasAuxId {
    val requirement: Boolean?
    val accountingRelated : Boolean?
    val `private` : Boolean?
    val customFieldDataType : String?
    val placeholderText : String?
    val customFieldId : String?
    val validationRules : FieldValidationRules?
    val formFieldType : FormFieldType?

    companion object {
        const val requirementJSON           = "requirement"
        const val accountingRelatedJSON     = "accounting_related"
        const val privateJSON               = "private"
        const val customFieldDataTypeJSON   = "custom_field_data_type"
        const val placeholderTextJSON       = "placeholder_text"
        const val customFieldIdJSON         = "custom_field_id"
        const val validationRulesJSON       = "validation_rules"
    }
}
