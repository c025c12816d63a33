/*
 * Adds inspection cost and scheduling fields. Labor cost is a Double, while material and total
 * costs are strings.
 */
package com.branedex.kmm.core.interfaces.data

interface InspectionV2 {
    val totalLaborCost: Double?
    val totalLaborCostCurrency: String?
    val totalMaterialCost: String?
    val totalCost: String?
    val accountId: String?
    val programTargetId: String?
    val taskScheduleId: String?
}
