package com.branedex.kmm.core.domain.usecase.initialloader.v2

import android.os.Looper
import com.branedex.kmm.cache.realm.dao.building.BuildingDaoImpl
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDaoImpl
import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.InspectionEntity
import com.branedex.kmm.cache.realm.objects.PMTaskEntity
import com.branedex.kmm.cache.realm.objects.SpaceEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.DataLoaderConfigImpl
import com.branedex.kmm.core.domain.config.Status
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.global.ResourceType
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import java.time.Duration
import java.time.LocalDate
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * Offline download: the loader (LoadDataV2UseCase, from Koin) fetches the user's open work orders,
 * PM tasks and inspections due within two weeks into the device's database, reporting on each tick of its
 * timer (on the main looper) and COMPLETED when its pipeline is done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineDownloadTest {
    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass @JvmStatic
        fun startServer() { baseUrl = server.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        koin = startKmmKoin(baseUrl, "download", kmmAppModules())
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    /**
     * Runs the loader and gives the statuses that it reported. The loader returns once its pipeline
     * is finished, which its timer does on the main looper: it runs on a thread of its own while the
     * test drives that looper, for at most a minute of the timer's ten.
     */
    private fun download(): List<Status> {
        val statuses = java.util.Collections.synchronizedList(mutableListOf<Status>())
        val loader = koin.get<LoadDataV2UseCase>()
        val run = Thread { runBlocking { loader(DataLoaderConfigImpl()) { statuses += it.status } } }
        run.start()
        var seconds = 0
        while (run.isAlive && seconds < 60) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            seconds++
        }
        run.join(1000)
        assertTrue(!run.isAlive)
        return statuses
    }

    @Test
    fun theUsersOpenTasksAreDownloadedForOfflineUse() {
        // wo-2 handed to another technician: not the user's to download
        runBlocking {
            koin.get<WorkOrderRestApiImpl>().updateWorkOrderAssignee(WorkOrderParams().apply {
                itemId = "wo-2"; item = WorkOrderModel(assigneeId = "u-2")
            }, {}, {})
            // a work order of the user's raised without a due date: not due within the window
            assertTrue(koin.get<WorkOrderRestApiImpl>().upsertItem(WorkOrderParams().apply {
                item = WorkOrderModel(buildingId = "b-1", issueTypeId = "it-1", description = "Undated", assigneeId = "u-1", status = "open")
            }, null, null) is KmmDataResponse.Success)
        }
        assertEquals(Status.COMPLETED, download().last())

        val realm = koin.get<Realm>()
        val workOrders = realm.query<WorkOrderEntity>().find().mapNotNull { it.id }.toSet()
        // the server's tasks (due 2026-12-11..22 and 2026-12-21..25) within the loader's window of
        // two weeks either side of today
        val today = LocalDate.now()
        fun due(date: String) = LocalDate.parse(date) in today.minusDays(14)..today.plusDays(14)
        // open, new and on-hold work orders of the user's, completed ones, wo-2 and the undated one left on the server
        assertEquals((1..12).filter { it % 4 != 3 && it != 2 && due("2026-12-${10 + it}") }.map { "wo-$it" }.toSet(), workOrders)
        assertEquals((1..5).filter { due("2026-12-2$it") }.map { "pm-$it" }.toSet(), realm.query<PMTaskEntity>().find().mapNotNull { it.id }.toSet())
        // the PM tasks are asked for by that window as well (each of the server's lies within it)
        val pmAsked = server.requests.filter { it.path == "/v2/tasks/preventive" }.map { it.query }
        assertTrue(pmAsked.toString(), pmAsked.isNotEmpty() && pmAsked.all { it["due_date__gte"] != null && it["due_date__lte"] != null })
        // each task list is asked for the user's own tasks, not every task of the window (a page of 100)
        val taskLists = server.requests.filter { it.path.startsWith("/v2/tasks/") }
        assertEquals(taskLists.toString(), setOf("u-1"), taskLists.map { it.query["assignment"] }.toSet())
        // the loader asks for tasks due within two weeks either side of today: the server's
        // inspections have no due date and stay on the server
        assertEquals(emptySet<String>(), realm.query<InspectionEntity>().find().mapNotNull { it.id }.toSet())
    }

    @Test
    fun aStoredWorkOrdersFloorJoinsItsBuildingWithTheBuildingsDetailsKept() = runBlocking {
        koin.get<BuildingDaoImpl>().upsert(BuildingEntity().apply { id = "b-9"; name = "West Wing"; city = "Austin"; isOnlySkinnyBuilding = false })
        koin.get<WorkOrderDaoImpl>().upsert(WorkOrderEntity().apply {
            id = "wo-90"; status = "open"; buildingId = "b-9"
            space = SpaceEntity().apply { id = "fl-9"; name = "Level 9"; resourcetype = ResourceType.Floor.alias }
        })
        koin.get<OfflineDataV2UseCase>()()

        val stored = koin.get<Realm>().query<BuildingEntity>("id = $0", "b-9").find().single()
        assertEquals(listOf("West Wing", "Austin", false, "fl-9"), listOf(stored.name, stored.city, stored.isOnlySkinnyBuilding) + stored.floors.map { it.id })
    }

    @Test
    fun aFloorAlreadyOnItsBuildingIsKeptOnceWhenLoadedAgain() = runBlocking {
        koin.get<BuildingDaoImpl>().upsert(BuildingEntity().apply { id = "b-9"; name = "West Wing"; isOnlySkinnyBuilding = false })
        koin.get<WorkOrderDaoImpl>().upsert(WorkOrderEntity().apply {
            id = "wo-90"; status = "open"; buildingId = "b-9"
            space = SpaceEntity().apply { id = "fl-9"; name = "Level 9"; resourcetype = ResourceType.Floor.alias }
        })
        koin.get<OfflineDataV2UseCase>()()
        koin.get<OfflineDataV2UseCase>()()

        val stored = koin.get<Realm>().query<BuildingEntity>("id = $0", "b-9").find().single()
        assertEquals(listOf("fl-9"), stored.floors.map { it.id })
    }

    @Test
    fun aDownloadWhosePagesTheServerRefusesStillFinishes() {
        // the user as the app read it at sign-in; then the sign-in expires on the server, which
        // refuses each task page that the download asks for
        koin.get<GetCurrentUserUseCase>()()
        val sent = server.requests.size
        val lifetime = server.tokenLifetimeMillis
        server.tokenLifetimeMillis = 0
        val statuses = try { download() } finally { server.tokenLifetimeMillis = lifetime }
        assertEquals(setOf("GET /v2/tasks/work-orders", "GET /v2/tasks/preventive", "GET /v2/tasks/inspections"), server.requests.drop(sent).map { "${it.method} ${it.path}" }.toSet())
        // a refused page ends its task's load, and the loader finishes with its tasks, not at the
        // end of its timer; nothing is kept
        assertEquals(Status.COMPLETED, statuses.last())
        assertEquals(0L, koin.get<Realm>().query<WorkOrderEntity>().count().find())
    }
}
