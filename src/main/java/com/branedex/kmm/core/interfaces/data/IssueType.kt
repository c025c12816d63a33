/*
 * Describes an issue type with its category, default assignees, icon, charge code, forms for
 * creation and completion, labor rate, billing flag and default estimated labor.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

/**
 * The charge code is available both as an object and as chargeCodeId.
 */
interface IssueType : BusinessObject, HasNameAndId {
    val issueCategoryId: String?
    val issueCategory: String?
    val teamAssigneeId: String?
    val organizationAssigneeId: String?
    val defaultAssigneeId: String?
    val iconType: String?
    val chargeCode: ChargeCode?
    val onNewForm: Form?
    val onCompleteForm: Form?
    val laborRateId: String?
    val billable: Boolean?
    val defaultEstimatedLabor: Double?
    val chargeCodeId: String?
}
