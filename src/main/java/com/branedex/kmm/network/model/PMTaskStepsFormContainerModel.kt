/*
 * Holds a task step form container as a serializable data class that implements
 * PMTaskStepsFormContainer, and can be built by copying any other implementation of that
 * interface.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import kotlinx.serialization.Serializable

/**
 * Only id and form have defaults; progress, fieldCount, fieldValueCount and parentId are nullable
 * but must still be passed to the primary constructor.
 */
@Serializable
data class PMTaskStepsFormContainerModel constructor(
    override var id : String? = null,
    override var form : PMTaskStepsFormModel? = null,
    override var progress : Int?,
    override var fieldCount : Int?,
    override var fieldValueCount : Int?,
    override var parentId : String?
): PMTaskStepsFormContainer {
    // Copies any container into a model, wrapping its form as a model too
    constructor(pmTaskStepsFormContainer: PMTaskStepsFormContainer) : this(
        pmTaskStepsFormContainer.id,
        pmTaskStepsFormContainer.form?.let { PMTaskStepsFormModel(it) },
        pmTaskStepsFormContainer.progress,
        pmTaskStepsFormContainer.fieldCount,
        pmTaskStepsFormContainer.fieldValueCount,
        pmTaskStepsFormContainer.parentId
    )
}
