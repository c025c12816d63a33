/*
 * Carries one task step as a kotlinx-serializable record whose fields are all nullable and default
 * to null, so absent keys decode to null. The value field goes through StringNumberSerializer and
 * meta through MetaDataSerializer.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.PMTaskIndividualStep
import com.branedex.kmm.utils.serializers.MetaDataSerializer
import com.branedex.kmm.utils.serializers.StringNumberSerializer
import kotlinx.serialization.Serializable

/**
 * entityId and parentId are var, unlike the other fields, so they can be assigned after decoding
 * or copying.
 */
@Serializable
data class PMTaskIndividualStepRepr(
    override val id: String? = null,
    override val type: String? = null,
    override val label: String? = null,
    @Serializable(with = StringNumberSerializer::class)
    override val value: String? = null,
    override val fieldType: String? = null,
    @Serializable(with = MetaDataSerializer::class)
    override val meta: MetaDataRepr? = null,
    override var entityId: String? = null,
    override var parentId: String? = null
) : PMTaskIndividualStep {
    /**
     * Copies any PMTaskIndividualStep field by field. meta is wrapped in a MetaDataRepr only when
     * present and otherwise stays null.
     */
    constructor(pmTaskIndividualStep: PMTaskIndividualStep): this(
        pmTaskIndividualStep.id,
        pmTaskIndividualStep.type,
        pmTaskIndividualStep.label,
        pmTaskIndividualStep.value,
        pmTaskIndividualStep.fieldType,
        pmTaskIndividualStep.meta?.let { MetaDataRepr(it) },
        pmTaskIndividualStep.entityId,
        pmTaskIndividualStep.parentId
    )
}
