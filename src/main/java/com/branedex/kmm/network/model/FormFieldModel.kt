/*
 * Concrete FormField with field metadata and identifiers; the secondary constructor copies any
 * FormField into this model, converting meta along the way.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.FormField

data class FormFieldModel(
    override var fieldType: String? = null,
    override var meta: MetaModel? = null,
    override var value: String? = null,
    override var id: String? = null,
    override var label: String? = null,
    override var type: String? = null,
    override var customControls: List<String>? = null,
    override var fieldId: String? = null,
    override var auxId: String? = null
) : FormField {

    constructor(formField: FormField) : this(
        formField.fieldType,
        formField.meta?.run { if (id != null) MetaModel(this) else null },
        formField.value,
        formField.id,
        formField.label,
        formField.type,
        formField.customControls,
        formField.fieldId,
        formField.auxId
    )

}
