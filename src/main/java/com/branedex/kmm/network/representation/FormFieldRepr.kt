/*
 * Holds one form field in a shape that kotlinx.serialization can read and write, implementing
 * FormField. A secondary constructor turns any FormField into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.FormField
import com.branedex.kmm.utils.serializers.StringNumberSerializer
import com.branedex.kmm.uuid.UUIDGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "aux_id" fills id, and "id" fills auxId. When "aux_id" is absent, id gets a new
 * random UUID. value is read through StringNumberSerializer.
 */
@Serializable
data class FormFieldRepr(
    override val fieldType: String? = null,
    override val meta: MetaRepr? = null,
    @Serializable(StringNumberSerializer::class)
    override var value: String? = null,
    @SerialName("aux_id") override val id: String? = UUIDGenerator().randomUUID(),
    override val label: String? = null,
    override val type: String? = null,
    override val customControls: List<String>? = null,
    override val fieldId: String? = null,
    @SerialName("id") override val auxId: String? = null
) : FormField {
    /**
     * meta is wrapped in MetaRepr only when its id is non-null; otherwise it becomes null. A null
     * id is passed through unchanged, so no UUID is generated.
     */
    constructor(formField: FormField) : this(
        formField.fieldType,
        formField.meta?.let { if (it.id != null) MetaRepr(it) else null },
        formField.value,
        formField.id,
        formField.label,
        formField.type,
        formField.customControls,
        formField.fieldId,
        formField.auxId
    )
}
