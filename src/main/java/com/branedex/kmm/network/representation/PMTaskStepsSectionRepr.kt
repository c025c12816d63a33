/*
 * Serializable form of a task steps section that implements the shared PMTaskStepsSection
 * interface, so any section can be converted for the network layer and still be read through the
 * interface.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection
import kotlinx.serialization.Serializable

@Serializable
data class PMTaskStepsSectionRepr(
    override val id: String? = null,
    override val type: String? = null,
    override val label: String? = null,
    override val children: List<PMTaskIndividualStepRepr>? = null,
    override var serdyId: String? = null

) : PMTaskStepsSection {

    /**
     * Converts any PMTaskStepsSection; null children stay null, otherwise each child is rebuilt as
     * a PMTaskIndividualStepRepr.
     */
    constructor(pmTaskStepsSection: PMTaskStepsSection) : this (
        id = pmTaskStepsSection.id,
        type = pmTaskStepsSection.type,
        label = pmTaskStepsSection.label,
        children = pmTaskStepsSection.children?.map { (PMTaskIndividualStepRepr(it)) },
        serdyId = pmTaskStepsSection.serdyId
    )

    override val listItemId: String?
        get() = id

    override val childItemList: List<PMTaskIndividualStep>?
        get() = children

    /**
     * Sections always start collapsed.
     */
    override val isInitiallyExpanded: Boolean
        get() = false
}
