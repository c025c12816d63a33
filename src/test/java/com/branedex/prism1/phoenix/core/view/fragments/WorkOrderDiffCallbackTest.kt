/*
 * Checks WorkOrderDiffCallback: rows match by id alone, while a changed identifier makes their
 * contents differ.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import com.branedex.kmm.network.model.WorkOrderModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WorkOrderDiffCallbackTest {

    @Test
    fun rowsMatchByIdAndRedrawWhenTheIdentifierChanges() {
        val callback = WorkOrderDiffCallback()
        val before = WorkOrderModel(id = "wo-1", identifier = "WO-100")
        val renumbered = WorkOrderModel(id = "wo-1", identifier = "WO-101")
        val other = WorkOrderModel(id = "wo-2", identifier = "WO-100")

        // Same id, new identifier: the same row, to be redrawn.
        assertTrue(callback.areItemsTheSame(before, renumbered))
        assertFalse(callback.areContentsTheSame(before, renumbered))
        assertFalse(callback.areItemsTheSame(before, other))
        assertFalse(callback.areContentsTheSame(before, other))
    }
}
