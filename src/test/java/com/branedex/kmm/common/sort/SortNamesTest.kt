/*
 * Checks the name lookups of SortBy and GroupBy, which accept both the "dueDate" and the
 * "due_date" spelling and fall back to NAME and NONE. It also checks Priority.getByWeight, which
 * maps weights to priorities and falls back to MEDIUM.
 */
package com.branedex.kmm.common.sort

import org.junit.Assert.assertEquals
import org.junit.Test

class SortNamesTest {

    @Test
    fun sortAndGroupAcceptTheLocalOrTheApiNameAndFallBackToTheirDefault() {
        assertEquals(SortBy.TARGET_COMPLETION, SortBy.getByName("dueDate"))
        assertEquals(SortBy.TARGET_COMPLETION, SortBy.getByName("due_date"))
        assertEquals(SortBy.NAME, SortBy.getByName("unknown"))
        assertEquals(GroupBy.TARGET_COMPLETION, GroupBy.getByName("due_date"))
        assertEquals(GroupBy.NONE, GroupBy.getByName("unknown"))
    }

    @Test
    fun priorityComesFromItsWeightWithMediumForUnknownWeights() {
        // Weight 2 gives HIGHT, while 7 and null both fall back to MEDIUM.
        assertEquals(Priority.HIGHT, Priority.getByWeight(2))
        assertEquals(Priority.MEDIUM, Priority.getByWeight(7))
        assertEquals(Priority.MEDIUM, Priority.getByWeight(null))
    }
}
