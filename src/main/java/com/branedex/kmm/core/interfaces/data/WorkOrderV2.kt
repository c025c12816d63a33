/*
 * Declares a separate work-order view that extends nothing, gives priority as a nullable Int and
 * adds creation origin, equipment and cost strings.
 */
package com.branedex.kmm.core.interfaces.data

interface WorkOrderV2 {
    // permissions
    val permissions: Permissions?

    // source
    val source: String?

    val assignedAt: String?
    val arrivedAt: String?
    val commentedAt: String?

    val priority: Int?
    val createdFrom: CreatedFromWrapper?

    val equipment: Equipment?
    val totalMaterialCost: String?
    val totalCost: String?
}
