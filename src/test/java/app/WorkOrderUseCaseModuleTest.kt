package app

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.sort.Priority
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderDetailsUseCaseImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.signInWithRights
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
import o.GetWorkflowUseCase
import o.useCaseModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * Work-order detail edits, behind TaskDetailActivity and its detail fragments: the detail's
 * edit module from useCaseModule changes a work order's status on the server; a status that the order
 * doesn't allow, or a priority change without the user's right, is refused; offline a change is queued
 * for the sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkOrderUseCaseModuleTest {

    companion object {
        private val server = BackendServer()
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

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        koin = startKmmKoin(baseUrl, "wo-edits", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    private fun serverOrder(id: String) = runBlocking {
        // every priority (the list's default asks for the medium ones)
        val params = WorkOrderParams().apply { priority = Priority.all }
        (koin.get<GetWorkOrderListUseCase>()(params) as KmmDataResponse.Success).data.results.first { it.id == id }
    }

    private suspend fun detail(id: String) =
        (koin.get<WorkOrderDetailsUseCaseImpl>()(WorkOrderParams().apply { itemId = id }) {} as KmmDataResponse.Success).data

    @Test
    fun aStatusReachesTheServerWhileAStatusNotAllowedOrAPriorityWithoutTheRightIsRefused() = runBlocking {
        val edits = koin.get<WorkOrderUseCases>()

        assertTrue(edits.updateStatus("completed", "wo-2") is KmmDataResponse.Success)
        assertEquals("completed", serverOrder("wo-2").status)

        // the technician has the status right but not the priority right
        val priorityBefore = serverOrder("wo-2").priority
        assertFalse(edits.updatePriority(priorityBefore!! % 3 + 1, "wo-2") is KmmDataResponse.Success)
        assertEquals(priorityBefore, serverOrder("wo-2").priority)
        // given the right on the server (read when the user signs in again), the priority change reaches it
        koin.signInWithRights(baseUrl, "can_access_module_work_order", "can_change_work_order_priority")
        val changed = edits.updatePriority(priorityBefore % 3 + 1, "wo-2")
        assertTrue(changed.toString(), changed is KmmDataResponse.Success)
        assertEquals(priorityBefore % 3 + 1, serverOrder("wo-2").priority)
        // each edit sends its own field alone: the order keeps its description and assignee
        assertEquals("Work order 2" to "u-1", detail("wo-2").run { description to assigneeId })
        // without the status right a status the server would take is refused by the app
        assertFalse(edits.updateStatus("open", "wo-2") is KmmDataResponse.Success)
        assertEquals("completed", serverOrder("wo-2").status)
        koin.signInWithRights(baseUrl, "can_access_module_work_order", "can_change_work_status", "can_change_work_order_priority")

        assertFalse(edits.updateStatus("no-such-status", "wo-8") is KmmDataResponse.Success)
        assertEquals("new", serverOrder("wo-8").status)
    }

    @Test
    fun aStatusSentTogetherWithAPriorityNeedsThePriorityRightToo() = runBlocking {
        // the technician has the status right but not the priority right
        val before = serverOrder("wo-6")
        val update = WorkOrderModel().apply { status = "open"; priority = before.priority!! % 3 + 1 }
        assertFalse(koin.get<WorkOrderUseCases>().updateWorkOrder(update, "wo-6") is KmmDataResponse.Success)
        assertEquals(before.status to before.priority, serverOrder("wo-6").run { status to priority })
    }

    @Test
    fun aStatusTheSheetOffersForTheUsersRightsIsTakenByTheServer() = runBlocking {
        val edits = koin.get<WorkOrderUseCases>()
        // the technician has no right to close work; the manager has, and the sheet offers it
        assertFalse(edits.updateStatus("closed", "wo-11") is KmmDataResponse.Success)
        koin.get<UserRepository>().logout()
        koin.get<UserRepository>().performLogin("manager@example.com", "password1") {}
        val offered = GetWorkflowUseCase.nextStatuses(serverOrder("wo-11").status, koin.get<GetCurrentUserUseCase>()(), "")
        assertEquals(listOf("open", "closed"), offered)

        assertTrue(edits.updateStatus("closed", "wo-11") is KmmDataResponse.Success)
        val closed = koin.get<GetWorkOrderListUseCase>()(WorkOrderParams().apply { status = listOf(Status.CLOSED) })
        assertEquals(listOf("wo-11"), (closed as KmmDataResponse.Success).data.results.map { it.id })
    }

    @Test
    fun offlineAStatusChangeIsQueuedForTheSync() = runBlocking {
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)
        koin.get<WorkOrderUseCases>().updateStatus("onhold", "wo-5")

        val queued = koin.get<LocalChangeHistoryDaoImpl>().getAll().filter { it.parentId == "wo-5" }
        assertEquals(queued.toString(), listOf("CHANGE" to "status"), queued.map { it.recordStatus to it.fieldName })

        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        koin.get<OfflinePushRepository>().pushOfflineData()
        assertEquals("onhold", serverOrder("wo-5").status)
    }
}
