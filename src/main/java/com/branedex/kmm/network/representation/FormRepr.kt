package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Form
import kotlinx.serialization.Serializable

/**
 * Represents a form
 * @property children List of field wrappers included in this form
 * @property id Form ID
 * @property type Form type
 * @constructor Create an empty Form Representation
 */
@Serializable
data class FormRepr(
    override var children: List<FieldsWrapperRepr>? = null,
    override var id: String? = null,
    override var type: String? = null
) : Form {

    /**
     * Create form data from existing form
     * @param form Form object
     * @constructor Create a new Form Representation
     */
    constructor(form: Form) : this(
        children = form.children?.map { FieldsWrapperRepr(it) },
        id = form.id,
        type = form.type
    )
}
