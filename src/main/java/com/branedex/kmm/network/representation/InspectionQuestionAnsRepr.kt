/*
 * Network form of an inspection question answer that implements InspectionQuestionAns and is read
 * and written with kotlinx.serialization. Follow-up questions arrive as a map under
 * "followUpQuestion" and are reshaped into a list by a parameter default, while a secondary
 * constructor converts any InspectionQuestionAns into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.utils.serializers.MetaDataSerializer
import com.branedex.kmm.utils.serializers.StringJsonArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "value" fills fieldValue through StringJsonArraySerializer, and meta goes through
 * MetaDataSerializer.
 */
@Serializable
data class InspectionQuestionAnsRepr(
    override val id: String? = null,
    override var entityId: String? = null,
    override var parentId: String? = null,
    override val type: String? = null,
    override val label: String? = null,
    @Serializable(with = StringJsonArraySerializer::class)
    @SerialName("value")
    override val fieldValue: List<String>? = null,
    override val fieldType: String? = null,
    override val customControls: List<String>? = null,
    override val linked: LinkedRepr? = null,
    override val notes: String? = null,
    @Serializable(with = MetaDataSerializer::class)
    override val meta: MetaDataRepr? = null,
    @SerialName("followUpQuestion")
    val followUpQuestionInMapFormat: Map<String, List<InspectionQuestionAnsRepr>>? = null,
    override val followUpQuestionList: List<FollowUpInspectionQuestionAnsMapRepr>? =
        followUpQuestionInMapFormat?.toList()?.map {
            /**
             * Each map entry becomes one item, pairing its key with its question list, in map
             * iteration order; a null map gives a null list.
             */
            FollowUpInspectionQuestionAnsMapRepr(it.first, it.second)
        },
) : InspectionQuestionAns {
    // Nested values are wrapped in their Repr types and nulls stay null;
    // followUpQuestionInMapFormat is left null, so follow-ups travel only in the list.
    constructor(inspectionQuestionAns: InspectionQuestionAns) : this(
        id = inspectionQuestionAns.id,
        entityId = inspectionQuestionAns.entityId,
        parentId = inspectionQuestionAns.parentId,
        type = inspectionQuestionAns.type,
        label = inspectionQuestionAns.label,
        fieldValue = inspectionQuestionAns.fieldValue,
        fieldType = inspectionQuestionAns.fieldType,
        customControls = inspectionQuestionAns.customControls,
        linked = inspectionQuestionAns.linked?.let { LinkedRepr(it) },
        notes = inspectionQuestionAns.notes,
        meta = inspectionQuestionAns.meta?.let { MetaDataRepr(it) },
        followUpQuestionList = inspectionQuestionAns.followUpQuestionList?.map { FollowUpInspectionQuestionAnsMapRepr(it) }
    )
}
