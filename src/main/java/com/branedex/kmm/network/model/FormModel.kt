/*
 * Concrete Form at the top of the model tree: its children convert to FieldsWrapperModel, whose
 * children in turn convert to FormFieldModel.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.Form

data class FormModel(
    override var children: List<FieldsWrapperModel>? = null,
    override var id: String? = null,
    override var type: String? = null
) : Form {

    constructor(form: Form) : this(
        form.children?.map { FieldsWrapperModel(it) },
        form.id,
        form.type
    )

}
