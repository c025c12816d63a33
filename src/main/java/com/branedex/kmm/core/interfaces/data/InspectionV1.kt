/*
 * Adds inspection fields on top of update tracking: status, linked equipment or space, counts of
 * spaces, equipment and work orders, a minimum score target and a recurrence frequency.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasUpdatedBy

interface InspectionV1 : HasUpdatedBy {
    val href: String?
    val subType: String?
    val status: String?
    val equipment: Equipment?
    val space: Space?
    val equipmentId: String?
    val spaceCount: Int?
    val equipmentCount: Int?
    val workOrderCount: Int?
    val minScoreTargetPercent: Float?
    val recurringFrequency: String?
}
