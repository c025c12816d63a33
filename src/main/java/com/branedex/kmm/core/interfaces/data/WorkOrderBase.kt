/*
 * Defines the shared shape of a work order. It builds on Task with status limits, a PM task link,
 * an issue type, a space, labor cost and not-to-exceed (NTE) limits. The companion maps two JSON
 * keys to property names.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasCompletedAt
import com.branedex.kmm.core.interfaces.data.common.HasDescription
import com.branedex.kmm.core.interfaces.data.common.HasEquipmentId
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasOrganization
import com.branedex.kmm.core.interfaces.data.common.HasStatus

/**
 * V feeds into Task<V>, which makes the order comparable to V. WorkOrder passes itself as V. The
 * four NTE members are var, so implementations must expose setters, while every other member is
 * read-only.
 */
interface WorkOrderBase<V : BusinessObject> :
    Task<V>,
    HasOrganization,
    HasDescription,
    HasStatus,
    HasCompletedAt,
    HasBuildingId,
    HasEquipmentId {

    /**
     * The current status of the WorkOrder is only allowed to change to a subset
     * of statuses defined in [allowedStatuses]
     */
    val allowedStatuses: List<String>?

    val requesterId: String?

    val acknowledgedAt: String?

    val locationDetails: String?

    val spaceId: String?

    val pmTask: PMTask?

    val pmTaskId: String?

    val issueType: IssueType?

    val issueTypeId: String?

    val onNewSerdyForm: String?

    val onCompleteSerdyForm: String?

    /** The total cost of the labor related to the task */
    val totalLaborCost: Double?

    val totalLaborCostCurrency: String?

    var nteLimitCurrency: String?

    val estimatedLabor: String?

    val space: Space?

    val floor: String?

    var nteLimit: String?

    var nteLimitOriginalCurrency: String?

    var nteLimitOriginal: String?

    companion object : HasFieldMap {

        const val PmTaskIdJson = "pm_task_id"
        const val PmTaskIdField = "pmTaskId"

        const val NteLimitJson = "nte_limit"
        // This is private, so callers can only reach it through fieldMap.
        private const val NteLimitField = "nteLimit"

        // The map holds two pairs: "pm_task_id" with "pmTaskId", and "nte_limit" with "nteLimit".
        override val fieldMap: TwoWayMap<String, String> = TwoWayMap<String, String>().apply {
            add(PmTaskIdJson, PmTaskIdField)
            add(NteLimitJson, NteLimitField)
        }

    }

}
