/*
 * Maps a form wrapper to and from JSON, where snake_case keys bind to the camelCase properties,
 * and converts any FormWrapper into this representation.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.FormWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks a key still decodes.
 */
@Serializable
data class FormWrapperRepr(
    override var form: FormRepr? = null,
    override var type: String? = null,
    @SerialName("field_count")
    override var fieldCount: Int? = null,
    @SerialName("field_value_count")
    override var fieldValueCount: Int? = null,
    override var progress: Int? = null,
    @SerialName("created_at")
    override var createdAt: String? = null,
    override var id: String? = null,
    @SerialName("updated_at")
    override var updatedAt: String? = null
): FormWrapper {
    /**
     * A nested form whose id is null becomes null here rather than a FormRepr; every other value
     * is copied as it is.
     */
    constructor(formWrapper: FormWrapper) : this(
        formWrapper.form?.takeIf { it.id != null }?.let { FormRepr(it) },
        formWrapper.type,
        formWrapper.fieldCount,
        formWrapper.fieldValueCount,
        formWrapper.progress,
        formWrapper.createdAt,
        formWrapper.id,
        formWrapper.updatedAt
    )
}
