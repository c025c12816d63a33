/*
 * Serializable data holder for a steps section that implements PMTaskStepsSection, with a
 * constructor that converts any PMTaskStepsSection, and each of its child steps, into model
 * instances.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection
import kotlinx.serialization.Serializable

@Serializable
data class PMTaskStepsSectionModel(

        override var id:String?=null,
        override var type:String?=null,
        override var label:String?=null,
        override var children:List<PMTaskIndividualStepModel>?=null,
        override var serdyId:String?=null

):PMTaskStepsSection{
    /**
     * Null children stay null rather than becoming an empty list.
     */
    constructor(pmTaskStepsSection: PMTaskStepsSection) : this(
        id=pmTaskStepsSection.id,
        type=pmTaskStepsSection.type,
        label=pmTaskStepsSection.label,
        children = pmTaskStepsSection.children?.map { step: PMTaskIndividualStep -> PMTaskIndividualStepModel(step) },
        serdyId =pmTaskStepsSection.serdyId
    )

    /**
     * Mirrors id, so it is null whenever id is null.
     */
    override val listItemId: String?
        get() = id
    override val childItemList: List<*>?
        get() = children

    /**
     * Constant false for every instance, regardless of its children.
     */
    override val isInitiallyExpanded: Boolean
        get() = false
}
