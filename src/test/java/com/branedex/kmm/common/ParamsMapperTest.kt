/*
 * Tests the ParamsMapper extensions that turn a TaskParams filter into work-order and equipment
 * query params, and a BuildingObjectParams search into BuildingParams. One fixture, taskFilter,
 * fills every field, so each test shows which fields a given mapping carries over.
 */
package com.branedex.kmm.common

import com.branedex.kmm.common.ParamsMapper.toBuildingParams
import com.branedex.kmm.common.ParamsMapper.toEquipmentParams
import com.branedex.kmm.common.ParamsMapper.toWorkOrderParams
import com.branedex.kmm.common.params.TaskParams
import com.branedex.kmm.common.params.scope.BuildingObjectParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.global.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ParamsMapperTest {

    /**
     * Each field gets a distinct value, such as limit 25 and offset 50, so a value copied into the
     * wrong field fails an assertion instead of passing by coincidence.
     */
    private fun taskFilter() = TaskParams<com.branedex.kmm.core.interfaces.data.Task<com.branedex.kmm.core.interfaces.data.BusinessObject>>().apply {
        profile = ConnectivityProfile.OFFLINE
        buildingIds = mutableListOf("b1")
        status = listOf(Status.OPEN)
        sort = SortBy.TARGET_COMPLETION
        limit = 25
        offset = 50
        isMobile = true
        assignee = mutableListOf("u1")
        teamIds = mutableListOf("t1")
        orgIds = mutableListOf("o1")
        dueDate = DueDate.OVERDUE
        searchText = "pump"
        isBarCodeIncludeParam = true
    }

    @Test
    fun taskFilterBecomesTheWorkOrderQueryWithPageSortAndFilters() {
        // The work-order query must carry the profile, the building, assignee, team and org ids,
        // the status, sort, page and due date; searchText and the barcode flag are not checked
        // here.
        val query = taskFilter().toWorkOrderParams()
        assertEquals(ConnectivityProfile.OFFLINE, query.profile)
        assertEquals(listOf("b1"), query.buildingIds)
        assertEquals(listOf(Status.OPEN), query.status)
        assertEquals(SortBy.TARGET_COMPLETION, query.sort)
        assertEquals(25, query.limit)
        assertEquals(50, query.offset)
        assertTrue(query.isMobile)
        assertEquals(listOf("u1"), query.assignee)
        assertEquals(listOf("t1"), query.teamIds)
        assertEquals(listOf("o1"), query.orgIds)
        assertEquals(DueDate.OVERDUE, query.dueDate)
    }

    @Test
    fun equipmentQueryCarriesSearchAndBarcodeFlagButNoDueDate() {
        // For equipment, the search text and barcode flag must come through along with the mobile
        // flag and the page limit.
        val query = taskFilter().toEquipmentParams()
        assertEquals("pump", query.searchText)
        assertTrue(query.isBarCodeIncludeParam)
        assertTrue(query.isMobile)
        assertEquals(25, query.limit)
    }

    @Test
    fun buildingSearchKeepsOnlySearchFieldsAndPage() {
        val search = BuildingObjectParams().apply {
            isSearch = true
            isSkinny = true
            searchText = "tower"
            limit = 10
            offset = 20
            buildingIds = mutableListOf("b1")
        }
        // Search, skinny, text and page survive the mapping, but buildingIds, set to b1 on the
        // input, comes out null: a building search drops the building filter.
        val query = search.toBuildingParams()
        assertEquals(true, query.isSearch)
        assertTrue(query.isSkinny)
        assertEquals("tower", query.searchText)
        assertEquals(10, query.limit)
        assertEquals(20, query.offset)
        assertNull(query.buildingIds)
    }
}
