/*
 * Serializable network form of a labelled, typed group of form fields, built from any
 * FieldsWrapper by turning each child into a FormFieldRepr so that the nested fields serialize
 * too.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.FieldsWrapper
import kotlinx.serialization.Serializable

@Serializable
class FieldsWrapperRepr(
    override var children: List<FormFieldRepr>? = null,
    override var id: String? = null,
    override var label: String? = null,
    override var type: String? = null,
): FieldsWrapper {
    /**
     * Null children stay null, and an empty list maps to an empty list; id, label and type pass
     * through unchanged.
     */
    constructor(fieldsWrapper: FieldsWrapper): this(
        fieldsWrapper.children?.map { FormFieldRepr(it) },
        fieldsWrapper.id,
        fieldsWrapper.label,
        fieldsWrapper.type
    )
}
