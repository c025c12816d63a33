/*
 * Holds the network form of an issue type as a serializable data class that implements IssueType,
 * mapping snake_case JSON keys onto its properties. Every property is nullable and defaults to
 * null, so a key missing from the payload decodes to null instead of failing. The secondary
 * constructor turns any IssueType into this form, so it can be encoded.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.IssueType
import com.branedex.kmm.utils.serializers.IssueTypeFormSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys id, name and billable have no SerialName and match the property names. Both form fields
 * are read and written through IssueTypeFormSerializer rather than FormRepr's own serializer.
 */
@Serializable
data class IssueTypeRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("issue_category")
    override val issueCategory: String? = null,
    @SerialName("on_new_form")
    @Serializable(with = IssueTypeFormSerializer::class)
    override val onNewForm: FormRepr? = null,
    @SerialName("on_complete_form")
    @Serializable(with = IssueTypeFormSerializer::class)
    override val onCompleteForm: FormRepr? = null,
    @SerialName("default_assignee_id")
    override val defaultAssigneeId: String? = null,
    @SerialName("organization_assignee_id")
    override val organizationAssigneeId: String? = null,
    @SerialName("team_assignee_id")
    override val teamAssigneeId: String? = null,
    @SerialName("icon_type")
    override val iconType: String? = null,
    @SerialName("labor_rate_id")
    override val laborRateId: String? = null,
    @SerialName("default_estimated_labor")
    override val defaultEstimatedLabor: Double? = null,
    override val billable: Boolean? = null,
    @SerialName("charge_code_id")
    override val chargeCodeId: String? = null,
    @SerialName("charge_code")
    override val chargeCode: ChargeCodeRepr? = null,
    @SerialName("issue_category_id")
    override val issueCategoryId: String? = null,
) : IssueType {

    /**
     * Scalar fields are copied as they are. The nested forms and charge code are wrapped in
     * FormRepr or ChargeCodeRepr only when present, so a source whose onNewForm is null gives
     * onNewForm null here.
     */
    constructor(
        issueType: IssueType,
    ) : this(
        id = issueType.id,
        name = issueType.name,
        issueCategory = issueType.issueCategory,
        onNewForm = issueType.onNewForm?.let(::FormRepr),
        onCompleteForm = issueType.onCompleteForm?.let(::FormRepr),
        defaultAssigneeId = issueType.defaultAssigneeId,
        organizationAssigneeId = issueType.organizationAssigneeId,
        teamAssigneeId = issueType.teamAssigneeId,
        iconType = issueType.iconType,
        laborRateId = issueType.laborRateId,
        defaultEstimatedLabor = issueType.defaultEstimatedLabor,
        billable = issueType.billable,
        chargeCodeId = issueType.chargeCodeId,
        chargeCode = issueType.chargeCode?.let(::ChargeCodeRepr),
        issueCategoryId = issueType.issueCategoryId
    )
}
