/*
 * Serializable form of a PMTaskStepsForm, built from any implementation by copying its fields; all
 * fields default to null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.PMTaskStepsForm
import kotlinx.serialization.Serializable

@Serializable
data class PMTaskStepsFormRepr(
    override val id: String? = null,
    override val type: String? = null,
    override val children: List<PMTaskStepsSectionRepr>? = null,
    override var serdyId: String? = null) : PMTaskStepsForm {

    /**
     * Null children stay null, and each existing child is rebuilt as a PMTaskStepsSectionRepr in
     * the same order.
     */
    constructor(pmTaskStepsForm: PMTaskStepsForm) : this(
        id = pmTaskStepsForm.id,
        type = pmTaskStepsForm.type,
        children = pmTaskStepsForm.children?.map { PMTaskStepsSectionRepr(it) },
        serdyId = pmTaskStepsForm.serdyId
    )
}
