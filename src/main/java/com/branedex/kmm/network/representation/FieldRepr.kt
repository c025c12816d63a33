/*
 * Serializable form of a Field: snake_case JSON keys map onto its properties, and each defaults to
 * null, so absent keys decode as null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Field
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FieldRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("display_name") override  val displayName: String? = null,
    @SerialName("data_type") override val dataType: String? = null,
    @SerialName("validation_rules") override val validationRule: ValidationRepr? = null
) : Field {
    /**
     * Copies any Field, converting a non-null validation rule to ValidationRepr; a null rule stays
     * null.
     */
    constructor(field: Field) : this(
        field.id,
        field.name,
        field.displayName,
        field.dataType,
        field.validationRule?.let { ValidationRepr(it) }
    )
}
