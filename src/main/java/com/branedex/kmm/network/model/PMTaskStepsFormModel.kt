/*
 * Serializable model that implements PMTaskStepsForm, with a constructor that converts any
 * PMTaskStepsForm implementation into this model.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.PMTaskStepsForm
import kotlinx.serialization.Serializable

@Serializable
data class PMTaskStepsFormModel(
    override var id: String? = null,
    override var type: String? = null,
    override var children: List<PMTaskStepsSectionModel>? = null,
    override var serdyId: String? = null
) : PMTaskStepsForm {
    /**
     * Each child section is wrapped in PMTaskStepsSectionModel; a null children list stays null
     * rather than becoming empty.
     */
    constructor(pmTaskStepsForm: PMTaskStepsForm) : this(
        id = pmTaskStepsForm.id,
        type = pmTaskStepsForm.type,
        children = pmTaskStepsForm.children?.map { PMTaskStepsSectionModel(it) },
        serdyId = pmTaskStepsForm.serdyId
    )
}
