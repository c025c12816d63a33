/*
 * Concrete FieldsWrapper grouping child form fields under an id, label and type; the secondary
 * constructor copies any FieldsWrapper into it.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.FieldsWrapper

data class FieldsWrapperModel(
    override var children: List<FormFieldModel>? = null,
    override var id: String? = null,
    override var label: String? = null,
    override var type: String? = null
) : FieldsWrapper {

    /**
     * Each child is rewrapped as a FormFieldModel, and null children stay null.
     */
    constructor(fieldsWrapper: FieldsWrapper) :
            this(
                fieldsWrapper.children?.map { FormFieldModel(it) },
                fieldsWrapper.id,
                fieldsWrapper.label,
                fieldsWrapper.type
            )

}
