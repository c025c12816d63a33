/*
 * A mutable Meta implementation with nullable fields. Its copy constructor does not copy
 * formFieldType; it recomputes it from the source's customFieldDataType. It also rewraps the
 * validation rules as FieldValidationRulesModel.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.Meta

data class MetaModel(
    override var requirement: Boolean? = null,
    override var private: Boolean? = null,
    override var accountingRelated: Boolean? = null,
    override var placeholderText: String? = null,
    override var customFieldDataType: String? = null,
    override var customFieldId: String? = null,
    override var formFieldType: FormFieldType? = null,
    override var validationRules: FieldValidationRulesModel? = null,
    override var id: String? = null,
    override val auxId: String? = null,
) : Meta {
    constructor(meta: Meta) : this(
        meta.requirement,
        meta.private,
        meta.accountingRelated,
        meta.placeholderText,
        meta.customFieldDataType,
        meta.customFieldId,
        FormFieldType.getByName(meta.customFieldDataType),
        meta.validationRules?.let {
            // Rules without an id are dropped. The copy therefore gets null validationRules both
            // when the source has none and when its rules lack an id.
            if (it.id != null)
                FieldValidationRulesModel(it)
            else
                null
        },
        meta.id,
        meta.auxId,
    )
}
