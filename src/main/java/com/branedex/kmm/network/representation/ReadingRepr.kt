/*
 * Gives a Reading a JSON form. Each key maps to a snake_case name, and every property is nullable
 * with a null default, so keys missing from the input still decode. The secondary constructor
 * copies any Reading into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Field
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.core.interfaces.data.SimplePerson
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * parentId has no SerialName, so its JSON key is the property name itself. It is also the only
 * var, so it can be changed after construction.
 */
@Serializable
data class ReadingRepr(
    @SerialName("id")
    override val id: String? = null,
    override var parentId: String? = null,
    @SerialName("data_type")
    override val dataType: String? = null,
    @SerialName("field_id")
    override val fieldId: String? = null,
    @SerialName("field_name")
    override val fieldName: String? = null,
    @SerialName("field")
    override val field: FieldRepr? = null,
    @SerialName("value")
    override val value: Double? = null,
    @SerialName("object_id")
    override val objectId: String? = null,
    @SerialName("updated_by")
    override val updatedBy: SimplePersonRepr? = null,
    @SerialName("updated_at")
    override val updatedAt: String? = null,
    @SerialName("created_at")
    override val createdAt: String? = null
) : Reading {
    /**
     * Scalar values are copied as they are. A present field or updatedBy is wrapped in FieldRepr
     * or SimplePersonRepr, because these properties are typed as those classes; a null stays null.
     */
    constructor(reading: Reading) : this(
        id = reading.id,
        parentId = reading.parentId,
        dataType = reading.dataType,
        fieldId = reading.fieldId,
        fieldName = reading.fieldName,
        field = reading.field?.let { field: Field -> FieldRepr(field) },
        value = reading.value,
        objectId = reading.objectId,
        updatedBy = reading.updatedBy?.let { person: SimplePerson -> SimplePersonRepr(person) },
        updatedAt = reading.updatedAt,
        createdAt = reading.createdAt
    )
}
