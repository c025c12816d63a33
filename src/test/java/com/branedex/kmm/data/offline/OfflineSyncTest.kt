/*
 * Runs the offline sync end to end. Each test starts the KMM Koin graph against one BackendServer
 * shared by the class and logs in. It then queues work order or labor changes while offline and
 * calls OfflinePushRepository.pushOfflineData. Finally it checks what the server received and what
 * is left in the local change history. The server starts once per class, but Koin starts and stops
 * around every test, so a server-side change made by one test stays visible to the tests that run
 * after it.
 */
package com.branedex.kmm.data.offline

import android.app.Application
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.labor.AddLaborUserCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderUpdateUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.assignee.AllAssigneesRepository
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.comment.CommentRepository
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.data.materiallist.MaterialRepository
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.data.savefilter.FilterRepository
import com.branedex.kmm.data.space.SpaceRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.data.workflow.WorkflowRepository
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The offline sync job: repoModule (with daoModule and offlineModule) on Koin with the other KMM
 * modules (kmmAppModules()), the app's REST client pointed at the backend replacement. A
 * work order changed offline is queued in the local change history and sent to the server by the
 * offline push.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineSyncTest {

    companion object {
        private val server = BackendServer()
        /**
         * Set by startServer before any setUp reads it.
         */
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * A fresh graph for each test: setUp starts it and tearDown stops it.
     */
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        koin = startKmmKoin(baseUrl, "offline-sync", kmmAppModules())
        runBlocking {
            // If the server refuses these credentials, setUp fails and the test body never runs.
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
        }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    /**
     * Reads the order through WorkOrderRestApiImpl rather than a repository, so assertions see the
     * server's copy. Callers cast the KmmDataResponse it returns.
     */
    private suspend fun serverCopy(id: String) =
        koin.get<WorkOrderRestApiImpl>().getItemDetail(WorkOrderParams().apply { itemId = id }) {}

    @Test
    fun theRepositoriesAndSyncHelpersResolve() {
        // Resolving each class fails the test if it or any of its dependencies has no binding in
        // kmmAppModules. The instances themselves are discarded.
        listOf(
            WorkOrderRepository::class, PMTaskRepository::class, InspectionRepository::class, BuildingRepository::class,
            AttachmentRepository::class, CommentRepository::class, MaterialRepository::class, LaborRepository::class,
            EquipmentRepository::class, SpaceRepository::class, WorkflowRepository::class, FilterRepository::class,
            AllAssigneesRepository::class, OfflinePushRepository::class, OfflineRepository::class
        ).forEach { koin.get<Any>(it) }
        // Each sync helper is bound as OfflineSyncBase under its own string qualifier, so a name
        // with no binding makes koin.get throw.
        listOf(
            "comment_helper", "work_order_helper", "labor_helper", "pmtask_helper", "material_helper", "insp_ques_note",
            "insp_ques_wo", "insp_ques_attachment", "attachment_helper", "material_template_helper", "equipment_helper",
            "inspection_helper", "work_flow_helper"
        ).forEach { koin.get<OfflineSyncBase>(named(it)) }
    }

    @Test
    fun aWorkOrderChangedOfflineIsQueuedAndSentByTheSync() = runBlocking {
        // Seeds the device with the server's own copy of wo-1, so the offline edit changes an
        // order the device already holds.
        val stored = serverCopy("wo-1") as KmmDataResponse.Success
        koin.get<WorkOrderDao>().upsert(stored.data)
        val history = koin.get<LocalChangeHistoryDaoImpl>()

        val change = WorkOrderParams().apply {
            // With the OFFLINE profile the test expects the edit to go into the change history,
            // not to the server, as the assertions below check.
            profile = ConnectivityProfile.OFFLINE
            changeType = "CHANGE"
            itemId = "wo-1"
            item = WorkOrderEntity().apply { id = "wo-1"; description = "Valve replaced" }
        }
        assertTrue(koin.get<WorkOrderRepository>().upsertItem(change, {}, {}) is KmmDataResponse.Success)

        // single() requires exactly one parent record: the edit is queued as one change of the
        // WorkOrder entity's description field.
        val queued = history.getAllParentRecords().single()
        assertEquals("WorkOrder", queued.entityName)
        assertEquals("description", queued.fieldName)
        // The server still holds its original description, so the offline upsert sent nothing.
        assertEquals("Work order 1", (serverCopy("wo-1") as KmmDataResponse.Success).data.description)
        // a change to an order the server doesn't have: refused at the push, and dropped from the queue
        assertTrue(koin.get<WorkOrderRepository>().upsertItem(WorkOrderParams().apply {
            profile = ConnectivityProfile.OFFLINE; changeType = "CHANGE"; itemId = "wo-missing"
            item = WorkOrderEntity().apply { id = "wo-missing"; description = "Nobody has me" }
        }, {}, {}) is KmmDataResponse.Success)

        // Sends the queue. The wo-1 change reaches the server; the test expects the wo-missing
        // change to be refused and then removed, not kept.
        koin.get<OfflinePushRepository>().pushOfflineData()

        assertEquals("Valve replaced", (serverCopy("wo-1") as KmmDataResponse.Success).data.description)
        // Both records are gone: the one that was sent and the one that was refused.
        assertTrue(history.getAllParentRecords().isEmpty())
    }

    @Test
    fun aWorkOrdersOwnChangeIsPushedBeforeTheHoursQueuedUnderIt() = runBlocking {
        // With connectivity_status false in the app's vault, the test expects both use cases below
        // to queue their change instead of sending it.
        val vault = KmmServiceLocator.appKVaultStore.kVault
        vault.putBoolean("connectivity_status", false)
        // The hours are queued before the order's own edit. Their order on the wire therefore
        // comes from the sync's stages, not from the order of queueing.
        val hours = LaborParams().apply { itemId = "wo-7"; moduleType = ModuleType.Work; laborHours = "3"; performedById = "u-1" }
        assertTrue(koin.get<AddLaborUserCaseImpl>()(hours, null, null) is KmmDataResponse.Success)
        val edit = WorkOrderParams().apply { itemId = "wo-7"; changeType = "CHANGE"; item = WorkOrderModel(description = "Pump replaced") }
        assertTrue(koin.get<WorkOrderUpdateUseCaseImpl>()(edit, null, null) is KmmDataResponse.Success)
        // Connectivity is back before the push, so the sync can reach the server.
        vault.putBoolean("connectivity_status", true)

        // Counting the requests first lets the assertion look only at those the push made, not at
        // login or earlier tests.
        val sent = server.requests.size
        koin.get<OfflinePushRepository>().pushOfflineData()

        // the sync's parent stage pushes the order's own change, whose cleanup leaves the hours
        // queued, before its child stage sends the hours
        assertEquals(listOf("PATCH /work_orders/wo-7", "POST /work_orders/wo-7/labor_records"), server.requests.drop(sent).map { "${it.method} ${it.path}" })
        assertEquals("Pump replaced", (serverCopy("wo-7") as KmmDataResponse.Success).data.description)
        // No history entry of any field, parent or child, is left.
        assertEquals(emptyList<Any>(), koin.get<LocalChangeHistoryDaoImpl>().getAll().map { it.fieldName })
    }

    @Test
    fun aChangeQueuedForAnOrderNoLongerStoredDoesNotStopTheSync() = runBlocking {
        val repository = koin.get<WorkOrderRepository>()
        // Builds an offline description change for the given order id.
        val offline = { id: String, text: String ->
            WorkOrderParams().apply {
                profile = ConnectivityProfile.OFFLINE; changeType = "CHANGE"; itemId = id
                item = WorkOrderEntity().apply { this.id = id; description = text }
            }
        }
        // a change queued for work order 2, which the device has let go of since
        assertTrue(repository.upsertItem(offline("wo-2", "Filter changed"), {}, {}) is KmmDataResponse.Success)
        // Removes wo-2 from the device after its change was queued. This leaves a history entry
        // whose order is no longer stored.
        koin.get<WorkOrderDao>().deleteItem(WorkOrderEntity().apply { id = "wo-2" })
        assertTrue(repository.upsertItem(offline("wo-4", "Belt replaced"), {}, {}) is KmmDataResponse.Success)

        // The sync has to get past the wo-2 entry. wo-4's new description on the server shows the
        // change queued after it was still sent.
        koin.get<OfflinePushRepository>().pushOfflineData()

        assertEquals("Belt replaced", (serverCopy("wo-4") as KmmDataResponse.Success).data.description)
    }

    @Test
    fun aServerErrorComesBackAsAFailureResult() = runBlocking {
        // No profile is set, unlike the offline tests. The 404 expected below shows the upsert
        // went to the server, which has no wo-missing.
        val change = WorkOrderParams().apply {
            changeType = "CHANGE"
            itemId = "wo-missing"
            item = WorkOrderEntity().apply { id = "wo-missing"; description = "Nobody has me" }
        }

        val response = koin.get<WorkOrderRepository>().upsertItem(change, {}, {})

        // Both error variants carry an HTTP status. Success maps to null, so the assertion below
        // fails instead of throwing.
        val status = when (response) {
            is KmmDataResponse.Error -> response.httpStatusCode
            is KmmDataResponse.ErrorWithMessage -> response.httpStatusCode
            is KmmDataResponse.Success -> null
        }
        assertEquals(404, status?.value)
    }
}
