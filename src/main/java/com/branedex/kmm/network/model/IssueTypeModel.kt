/*
 * Concrete implementation of IssueType used as a network model, which can be built from named
 * arguments or from any other IssueType.
 */
package com.branedex.kmm.network.model

import com.branedex.kmm.core.interfaces.data.IssueType

/**
 * As a data class, its equality, hashCode and copy use all fifteen constructor properties. Four of
 * them (laborRateId, chargeCodeId, chargeCode, issueCategoryId) are read-only after construction,
 * and the rest can be reassigned.
 */
data class IssueTypeModel(override var id: String? = null,
    override var name: String? = null,
    override var issueCategory: String? = null,
    override var onNewForm: FormModel? = null,
    override var onCompleteForm: FormModel? = null,
    override var defaultAssigneeId: String? = null,
    override var organizationAssigneeId: String? = null,
    override var teamAssigneeId: String? = null,
    override var iconType: String? = null,
    override val laborRateId: String? = null,
    override var defaultEstimatedLabor: Double? = null,
    override var billable: Boolean? = null,
    override val chargeCodeId: String? = null,
    override val chargeCode: ChargeCodeModel? = null,
    override val issueCategoryId: String? = null
): IssueType {

    /**
     * Scalar values are taken as they are, while onNewForm, onCompleteForm and chargeCode are
     * rebuilt through the FormModel and ChargeCodeModel constructors only when non-null.
     */
    constructor(issueType: IssueType): this(
        id = issueType.id,
        name = issueType.name,
        issueCategory = issueType.issueCategory,
        onNewForm = issueType.onNewForm?.let { FormModel(it) },
        onCompleteForm = issueType.onCompleteForm?.let { FormModel(it) },
        defaultAssigneeId = issueType.defaultAssigneeId,
        organizationAssigneeId = issueType.organizationAssigneeId,
        teamAssigneeId = issueType.teamAssigneeId,
        iconType = issueType.iconType,
        laborRateId = issueType.laborRateId,
        defaultEstimatedLabor = issueType.defaultEstimatedLabor,
        billable = issueType.billable,
        chargeCodeId = issueType.chargeCodeId,
        chargeCode = issueType.chargeCode?.let { ChargeCodeModel(it) },
        issueCategoryId = issueType.issueCategoryId
    )

}
