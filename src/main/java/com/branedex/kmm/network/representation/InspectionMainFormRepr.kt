/*
 * Mirrors an InspectionMainForm as a serializable network object. Every field is nullable and
 * defaults to null, so absent JSON keys decode to null. Without a SerialName, form uses its
 * property name as its key.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InspectionMainFormRepr(
    @SerialName("id") override val id: String? = null,
    @SerialName("updated_at") override val updatedAt: String? = null,
    override val form: InspectionFormRepr? = null,
    @SerialName("type") override val type: String? = null,
    @SerialName("field_count") override val fieldCount: Int? = null,
    @SerialName("field_value_count") override val fieldValueCount: Int? = null
    ) : InspectionMainForm {

    /**
     * Copies any InspectionMainForm field by field. A non-null nested form is rebuilt as
     * InspectionFormRepr so that it can be serialized, and a null form stays null.
     */
    constructor(inspectionMainForm: InspectionMainForm) : this(
        id = inspectionMainForm.id,
        updatedAt = inspectionMainForm.updatedAt,
        form = inspectionMainForm.form?.let { InspectionFormRepr(it) },
        type = inspectionMainForm.type,
        fieldCount = inspectionMainForm.fieldCount,
        fieldValueCount = inspectionMainForm.fieldValueCount
    )
}
