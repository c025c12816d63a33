/*
 * Declares shared inspection fields on top of a generic Task: allowed statuses, estimated labor,
 * form and template links, and the overdue and author-notes flags. V is passed straight through to
 * Task.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasCompletedAt
import com.branedex.kmm.core.interfaces.data.common.HasName

interface InspectionBase<V : BusinessObject> : HasName, HasBuildingId, HasCompletedAt, Task<V> {
    val allowedStatuses: List<String>?
    val estimatedLabor: String?
    val form: InspectionMainForm?
    val formId: String?
    val includeAuthorsNotes: Boolean?
    val inspectionTemplateId: String?
    val overdue: Boolean?
}
