/*
 * Holds one task step as a kotlinx.serialization data class implementing PMTaskIndividualStep,
 * convertible from any other implementation.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.MetaData
import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PMTaskIndividualStepModel(
    override var id: String? = null,
    override var type: String? = null,
    override var label: String? = null,
    override var value: String? = null,
    override var fieldType: String? = null,
    @Transient override var meta: MetaData? = null,
    @Transient override var entityId: String? = null,
    @Transient override var parentId: String? = null,
): PMTaskIndividualStep {

    /**
     * Passes all eight interface properties positionally, so meta, entityId and parentId survive
     * the conversion but still drop out once serialized.
     */
    constructor(pmTaskIndividualStep: PMTaskIndividualStep): this(
        pmTaskIndividualStep.id,
        pmTaskIndividualStep.type,
        pmTaskIndividualStep.label,
        pmTaskIndividualStep.value,
        pmTaskIndividualStep.fieldType,
        pmTaskIndividualStep.meta,
        pmTaskIndividualStep.entityId,
        pmTaskIndividualStep.parentId
    )
}
