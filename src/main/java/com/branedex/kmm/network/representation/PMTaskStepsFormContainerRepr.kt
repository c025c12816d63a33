/*
 * Serializable network form of a task-steps form container; kotlinx.serialization maps the JSON
 * keys field_count and field_value_count to these properties, and a secondary constructor converts
 * any PMTaskStepsFormContainer into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class PMTaskStepsFormContainerRepr(
    override val id: String? = null,
    override var parentId: String? = null,
    override val form: PMTaskStepsFormRepr? = null,
    override val progress: Int? = null,
    @SerialName("field_count")
    override val fieldCount: Int? = null,
    @SerialName("field_value_count")
    override val fieldValueCount: Int? = null
): PMTaskStepsFormContainer {
    /**
     * The nested form is wrapped by PMTaskStepsFormRepr's own constructor; a null form stays null.
     */
    constructor(pmTaskStepsFormContainer: PMTaskStepsFormContainer) : this(
        pmTaskStepsFormContainer.id,
        pmTaskStepsFormContainer.parentId,
        pmTaskStepsFormContainer.form?.let { PMTaskStepsFormRepr(it) },
        pmTaskStepsFormContainer.progress,
        pmTaskStepsFormContainer.fieldCount,
        pmTaskStepsFormContainer.fieldValueCount
    )
}
