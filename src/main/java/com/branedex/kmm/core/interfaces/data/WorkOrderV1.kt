/*
 * Declares a read-only view of a work order that adds requester, source, floor plan, pin
 * locations, visit times, labor and materials and readings to the comment, attachment and priority
 * contracts it extends.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasAttachments
import com.branedex.kmm.core.interfaces.data.common.HasComments
import com.branedex.kmm.core.interfaces.data.common.HasPriority

/**
 * Every property declared here is nullable, and pinLocations can also hold null entries, so
 * readers must check both the list and each element.
 */
interface WorkOrderV1 : HasComments, HasAttachments, HasPriority {
    // permissions
    val permissions: Permissions?

    val requester: SimplePerson?

    // source
    val source: String?

    val onNewSerdyFormEntity: Form?

    // floor plan
    val floorPlanId: String?

    // pin locations
    val pinLocations: List<MarkupLocation?>?

    val assignedAt: String?
    val defaultAssignment: Boolean?
    val arrivedAt: String?
    val commentedAt: String?

    // labor and materials
    val laborAndMaterials: LaborMaterialsWrapper?

    // readings
    val readings: List<Reading?>?

    val floorPlanMarkupContainerId: String?
}
