/*
 * Exercises the Realm DAOs directly on a database that TestRealm opens in a temporary folder for
 * each test, with no Koin and no server. Each DAO is built from an empty lambda and the shared
 * realm. The change-history DAO also gets a writer that appends every sync log message to
 * offlineLog, so a test can count them. The realm is opened on first use and closed after each
 * test.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.TestRealm
import com.branedex.kmm.cache.realm.dao.alltasks.AllTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.building.BuildingDaoImpl
import com.branedex.kmm.cache.realm.dao.equipment.EquipmentDaoImpl
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.orgtenant.OrgTenantDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl
import com.branedex.kmm.cache.realm.objects.AllTaskEntity
import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.OrgTenantEntity
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity
import com.branedex.kmm.cache.realm.objects.WorkflowInstanceEntity
import com.branedex.kmm.cache.realm.objects.WorkflowInstanceEntityFactory
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.log.DumpLogEventType
import com.branedex.kmm.log.offline.OfflineLogWriter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DaoTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * The realm is opened lazily, during the test, because folder.root only exists after the rule
     * has created the folder; opening it at construction would come too early.
     */
    private val realm by lazy { TestRealm.open(folder.root) }
    /**
     * Collects the message of every offline sync log call, for the change-history test to count.
     */
    private val offlineLog = mutableListOf<String>()
    private val offlineLogWriter = object : OfflineLogWriter {
        override suspend fun logOfflineSync(message: String, type: DumpLogEventType, throwable: Throwable?) {
            offlineLog += message
        }
    }

    @After
    fun close() = realm.close()

    @Test
    fun workOrderIsStoredAndUpsertUpdatesTheSameRecord() = runBlocking {
        // The empty lambda is passed as the first constructor argument as it stands.
        val dao = WorkOrderDaoImpl({ }, realm)
        dao.upsert(WorkOrderEntity().apply { id = "wo-1"; description = "Leaking pipe"; status = "open"; dueDate = "2026-01-05T00:00:00.000000Z" })
        // The second upsert carries only the id and a new status.
        dao.upsert(WorkOrderEntity().apply { id = "wo-1"; status = "completed" })

        // A count of 1 shows that the second upsert found the record by id instead of adding a new
        // one.
        assertEquals(1L, dao.getAllWorkOrdersCount())
        val stored = dao.getWorkOrderById("wo-1")!!
        assertEquals("completed", stored.status)
        // an update that leaves a field empty keeps the stored value
        assertEquals("Leaking pipe", stored.description)

        // An offline list sorted by due date, latest first, takes its order from the query.
        dao.upsert(WorkOrderEntity().apply { id = "wo-2"; status = "open"; dueDate = "2026-02-01T00:00:00.000000Z" })
        // wo-2's due date is a month after wo-1's, so a descending sort on target completion puts
        // wo-2 first.
        val latestFirst = WorkOrderParams().apply { sort = SortBy.TARGET_COMPLETION; order = SortOrder.DESCENDING }
        assertEquals(listOf("wo-2", "wo-1"), dao.query(latestFirst).map { it.id })
    }

    @Test
    fun buildingIsStoredAndFoundByName() = runBlocking {
        val dao = BuildingDaoImpl({ }, realm)
        dao.upsert(BuildingEntity().apply { id = "b-1"; name = "North Tower"; city = "Austin" })
        dao.upsert(BuildingEntity().apply { id = "b-2"; name = "South Annex" })

        // getByIdExposed returns the full stored record, city included.
        assertEquals("Austin", dao.getByIdExposed("b-1")!!.city)
        // Both names come out in alphabetical order, which here is also their insertion order; the
        // true argument is passed as it stands.
        assertEquals(listOf("North Tower", "South Annex"), dao.getAllBuildingsWithoutFlow(true).map { it.name })
    }

    @Test
    fun changeHistoryEntryIsStoredLoggedAndCountedUntilItsRetriesRunOut() = runBlocking {
        // This DAO also takes the log writer, so adding a record can be seen in offlineLog.
        val dao = LocalChangeHistoryDaoImpl({ }, offlineLogWriter, realm)
        dao.addChangeRecord(LocalChangeHistoryEntity().apply {
            id = "change-1"; entityName = "WorkOrder"; parentId = "wo-1"; fieldName = "STATUS"; recordStatus = "CHANGE"
        })

        // The record is found by its parent id together with its field name.
        assertEquals("change-1", dao.getChangeParentRecordIfalreadyExists("wo-1", "STATUS")!!.id)
        // Adding one record writes exactly one sync log message.
        assertEquals(1, offlineLog.size)
        assertEquals(1L, dao.offlineEntriesCount().first())
        // After three retries the entry no longer counts as pending and is listed as a sync error
        // instead.
        repeat(3) { dao.incrementRetryCount("change-1") }
        assertEquals(0L, dao.offlineEntriesCount().first())
        assertEquals(1, dao.getAllSyncErrors().first().size)
        // The same parent with a different field name finds nothing.
        assertNull(dao.getChangeParentRecordIfalreadyExists("wo-1", "PRIORITY"))
    }

    @Test
    fun aTeamOrOrganizationFilterOfOnlyNoneGivesTheUnassignedTasks() = runBlocking {
        // The task DAO gets work order, PM task and inspection DAOs that all use the same realm.
        val dao = AllTaskDaoImpl({ }, realm, WorkOrderDaoImpl({ }, realm), PmTaskDaoImpl({ }, realm), InspectionDaoImpl({ }, realm))
        dao.upsert(AllTaskEntity().apply { id = "t-1"; status = "open" })
        dao.upsert(AllTaskEntity().apply { id = "t-2"; status = "open"; teamAssignee = TeamDefinitionEntity().apply { id = "team-1" } })

        // "None" as the only team id selects t-1, which has no team assignee, and leaves out t-2,
        // which is assigned to team-1; "None" as the only organization id selects t-1 as well.
        assertEquals(listOf("t-1"), dao.query(AllTaskParams().apply { teamIds = mutableListOf("None") }).map { it.id })
        assertEquals(listOf("t-1"), dao.query(AllTaskParams().apply { orgIds = mutableListOf("None") }).map { it.id })
    }

    @Test
    fun aWorkflowInstanceIsBuiltOnTheStoredOneWithItsIdOnly() = runBlocking {
        // wi-1 is stored with a comment before anything is built.
        realm.write { copyToRealm(WorkflowInstanceEntity().apply { id = "wi-1"; status = "accept"; comment = "On my way" }) }
        val factory = WorkflowInstanceEntityFactory()

        // For an id that is not stored, the built entity has no comment.
        assertNull(factory.build(WorkflowInstanceEntity().apply { id = "wi-2"; status = "accept" }, realm).comment)
        // For a stored id, the stored comment is carried over even though the passed entity has
        // none and a different status.
        assertEquals("On my way", factory.build(WorkflowInstanceEntity().apply { id = "wi-1"; status = "decline" }, realm).comment)
    }

    @Test
    fun workOrderWithoutAnIdIsTheFirstStoredOne() = runBlocking {
        val dao = WorkOrderDaoImpl({ }, realm)
        dao.upsert(WorkOrderEntity().apply { id = "wo-1"; status = "open" })

        // With a null id, first returns the stored record, here the only one.
        assertEquals("wo-1", dao.first(null)!!.id)
    }

    @Test
    fun workOrderMarkedSyncedCanBeReadAfterwards() = runBlocking {
        val dao = WorkOrderDaoImpl({ }, realm)
        dao.upsert(WorkOrderEntity().apply { id = "wo-1"; status = "open" })

        // markDaoSynced returns the record with isSynced set, and both !! operators fail the test
        // if the record or the flag is null.
        assertTrue(dao.markDaoSynced("wo-1")!!.isSynced!!)
    }

    @Test
    fun aLimitedTenantQueryGivesTheFirstTenantsByName() = runBlocking {
        val dao = OrgTenantDaoImpl({ }, realm)
        // The four tenants are inserted out of alphabetical order.
        listOf("Delta", "Charlie", "Alpha", "Bravo").forEachIndexed { i, n -> dao.upsert(OrgTenantEntity().apply { id = "o-$i"; name = n }) }

        // With a limit of 2 the result is Alpha and Bravo, so the sort by name is applied before
        // the limit.
        assertEquals(listOf("Alpha", "Bravo"), dao.query(OrgTenantParams().apply { limit = 2 }).map { it.name })
    }

    @Test
    fun allBuildingsAreReturned() = runBlocking {
        val dao = BuildingDaoImpl({ }, realm)
        dao.upsert(BuildingEntity().apply { id = "b-1"; name = "North Tower" })

        // The timeout makes the test fail after ten seconds if getAllBuildings never returns,
        // instead of hanging.
        val buildings = withTimeout(10_000) { dao.getAllBuildings() }
        assertEquals(listOf("North Tower"), buildings.map { it.name })
    }

    @Test
    fun equipmentFirstPageHoldsTheStoredEquipment() = runBlocking {
        val dao = EquipmentDaoImpl({ }, realm)
        dao.upsert(EquipmentEntity().apply { id = "eq-1"; name = "Boiler"; status = "active" })

        // Default EquipmentParams ask for the first page, which has to include the one stored
        // item.
        assertEquals(listOf("eq-1"), dao.query(EquipmentParams()).map { it.id })
    }
}
