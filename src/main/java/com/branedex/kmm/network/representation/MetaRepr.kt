/*
 * Holds field metadata as a serializable data class implementing Meta, with snake_case JSON keys
 * mapped onto Kotlin properties. A secondary constructor converts any Meta into this form, and
 * formFieldType is derived from customFieldDataType rather than stored.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.global.FormFieldType
import com.branedex.kmm.core.interfaces.data.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys absent from the JSON decode as null.
 */
@Serializable
data class MetaRepr(
    override val requirement: Boolean? = null,
    @SerialName("private")
    override val `private`: Boolean? = null,
    @SerialName("accounting_related")
    override val accountingRelated: Boolean? = null,
    @SerialName("placeholder_text")
    override val placeholderText: String? = null,
    @SerialName("custom_field_data_type")
    override var customFieldDataType: String? = null,
    @SerialName("custom_field_id")
    override val customFieldId: String? = null,
    @SerialName("validation_rules")
    override val validationRules: FieldValidationRulesRepr? = null,
    override val id: String? = null,
    @SerialName("aux_id")
    override var auxId: String? = null
) : Meta {

    /**
     * Copies another Meta field by field, except that auxId is always reset to null.
     */
    constructor(
        meta: Meta
    ) : this(
        requirement = meta.requirement,
        private = meta.private,
        accountingRelated = meta.accountingRelated,
        placeholderText = meta.placeholderText,
        customFieldDataType = meta.customFieldDataType,
        customFieldId = meta.customFieldId,
        validationRules = meta.validationRules?.takeIf {
            // Only rules that carry an id are copied
            it.id != null
        }?.let(::FieldValidationRulesRepr),
        id = meta.id,
        auxId = null
    )

    /**
     * Reads parse customFieldDataType through FormFieldType.getByName, and writes store the type's
     * serializedName back, so the two properties cannot diverge.
     */
    override var formFieldType: FormFieldType
        get() = FormFieldType.getByName(customFieldDataType)
        set(value) {
            customFieldDataType = value.serializedName
        }
}
