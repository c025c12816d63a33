/*
 * Mutable implementation of FormWrapper whose properties are all nullable and default to null, so
 * an instance can be built empty or partly filled.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.FormWrapper

class FormWrapperModel(override var form: FormModel? = null,
                       override var type: String? = null,
                       override var fieldCount: Int? = null,
                       override var fieldValueCount: Int? = null,
                       override var progress: Int? = null,
                       override var createdAt: String? = null,
                       override var id: String? = null,
                       override var updatedAt: String? = null): FormWrapper {

    /**
     * Builds this model from any FormWrapper by copying scalar values directly and rebuilding a
     * non-null nested form as a FormModel; a null form stays null.
     */
    constructor(formWrapper: FormWrapper): this(
        form = formWrapper.form?.let { FormModel(it) },
        type = formWrapper.type,
        fieldCount = formWrapper.fieldCount,
        fieldValueCount = formWrapper.fieldValueCount,
        progress = formWrapper.progress,
        createdAt = formWrapper.createdAt,
        id = formWrapper.id,
        updatedAt = formWrapper.updatedAt
    )

}
