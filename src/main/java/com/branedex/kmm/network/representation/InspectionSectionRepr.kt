/*
 * Mirrors an InspectionSection as a serializable network object whose fields all default to null
 * when their JSON keys are absent.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.InspectionSection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InspectionSectionRepr(
    @SerialName("id") override val id: String? = null,
    @SerialName("label") override val label: String? = null,
    @SerialName("children") override val children: List<InspectionQuestionAnsRepr>? = null,
    ) : InspectionSection {
    /**
     * Maps each child through InspectionQuestionAnsRepr in order, and a null children list stays
     * null rather than becoming empty.
     */
    constructor(inspectionSection: InspectionSection) : this(
        id = inspectionSection.id,
        label = inspectionSection.label,
        children = inspectionSection.children?.map { InspectionQuestionAnsRepr(it) }
    )
}
