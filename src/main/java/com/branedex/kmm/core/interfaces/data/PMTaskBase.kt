/*
 * Adds building, name, recurrence, steps form, readings, completion, notes, labor estimate and
 * equipment or space fields to a task.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasName

/**
 * V is passed on to Task, so each subtype supplies its own business object type; PMTask supplies
 * itself.
 */
interface PMTaskBase<V: BusinessObject> : Task<V>,
    HasBuildingId,
    HasName,
    HasRecurringFrequency {

    val stepsForm : PMTaskStepsFormContainer?
    val readings : List<Reading>?
    val completedAt: String?
    val overdue: Boolean?
    val notes: String?
    val steps: String?
    val parts: String?
    val estimatedLabor: String?

    val equipmentId: String?
    val equipment: Equipment?
    val space: Space?
}
