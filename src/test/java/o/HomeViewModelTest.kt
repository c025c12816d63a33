package o

import android.os.Looper
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.sort.Priority
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.domain.usecase.labor.AddLaborUserCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import androidx.fragment.app.FragmentActivity
import com.branedex.prism1.phoenix.core.view.activities.HomeActivityLambda25
import common.WorkItemsView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The home dashboard's counts: the view model as o.useCaseModule builds it, over the KMM modules,
 * against the backend replacement, for the user who logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {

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

    private fun logIn(email: String) {
        koin = startKmmKoin(baseUrl, "home", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin(email, "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    /** Runs the main looper until [done] holds (or twenty seconds pass): the counts load on other threads. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The counts once the dashboard has loaded them (a count stays null until it arrives). */
    private fun loadedCounts(viewModel: HomeViewModel = koin.get()): Map<WorkItemsView, Int?> {
        val views = WorkItemsView.entries - WorkItemsView.Default
        idleUntil { views.none { viewModel.count(it).value == null } && viewModel.lastRefreshTime.value != null }
        assertNotNull(viewModel.lastRefreshTime.value)
        return views.associateWith { viewModel.count(it).value }
    }

    /** A work order (or PM task, [kind] pm_tasks) added straight on the server, as its web front end would. */
    private fun addWorkOrder(assigneeId: String, dueDate: String, kind: String = "work_orders") {
        val login = post("/auth/login", """{"email":"manager@example.com","password":"password1"}""", null)
        val token = Regex(""""token"\s*:\s*"([^"]+)"""").find(login)!!.groupValues[1]
        post(
            "/$kind",
            """{"assignee_id":"$assigneeId","due_date":"$dueDate","status":"open","priority":3,"building_id":"b-1","issue_type_id":"it-1","description":"Due work"}""",
            token
        )
    }

    private fun post(path: String, json: String, token: String?): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Token $it") }
        connection.outputStream.use { it.write(json.toByteArray()) }
        assertTrue(connection.responseCode in 200..299)
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    @Test
    fun theTilesCountTheUsersWorkOrdersAndPmTasks() {
        logIn("tech@example.com")

        val counts = loadedCounts()

        // The seeded 12 work orders and 5 PM tasks of the technician: a quarter of the orders each
        // new, open, on hold and completed; every third one urgent; nothing waits for the sync.
        assertEquals(17, counts[WorkItemsView.AllTasks])
        assertEquals(4, counts[WorkItemsView.Urgent])
        assertEquals(3, counts[WorkItemsView.Completed])
        assertEquals(3, counts[WorkItemsView.AcknowledgementNeeded])
        assertEquals(0, counts[WorkItemsView.PendingSync])

        // Counts that the server refuses: the dashboard has the server's message to show.
        koin.get<com.branedex.kmm.common.TokenManager>().token = "refused"
        val home = koin.get<HomeViewModel>().apply { refresh() }
        idleUntil { home.errorMessage.value != null }
        val message = "${home.errorMessage.value}"
        assertTrue(message, message.contains("Authentication credentials were not provided."))
    }

    /** The home screen's view-model lazy (HomeActivityLambda25) on a hosted activity: its store's dashboard. */
    @Test
    fun theHomeScreensLazyGivesItsActivityOneDashboardThatLoads() {
        logIn("tech@example.com")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val viewModel = HomeActivityLambda25(host).invoke() as HomeViewModel

        assertSame(viewModel, HomeActivityLambda25(host).invoke())
        assertEquals(17, loadedCounts(viewModel)[WorkItemsView.AllTasks])
    }

    @Test
    fun onlyWorkDueWithinTheDayCountsAsDueToday() {
        logIn("manager@example.com")
        // Due dates are set in the back office: two work orders for the manager, one due within
        // the day and one in three days.
        addWorkOrder("u-2", Instant.now().plus(Duration.ofHours(6)).toString())
        addWorkOrder("u-2", Instant.now().plus(Duration.ofDays(3)).toString())
        // and two PM tasks the same way: today's tasks count the one due, due today counts work orders only
        addWorkOrder("u-2", Instant.now().plus(Duration.ofHours(6)).toString(), "pm_tasks")
        addWorkOrder("u-2", Instant.now().plus(Duration.ofDays(3)).toString(), "pm_tasks")

        val counts = loadedCounts()

        assertEquals(4, counts[WorkItemsView.AllTasks])
        assertEquals(1, counts[WorkItemsView.DueToday])
        assertEquals(2, counts[WorkItemsView.TodaysTasks])
        assertEquals(0, counts[WorkItemsView.Urgent])
        // all four were made open: none is new and waits for the manager's acknowledgement
        assertEquals(0, counts[WorkItemsView.AcknowledgementNeeded])
    }

    @Test
    fun aChangeMadeOfflineWaitsForTheSyncAndTheScreenKnowsItIsOffline() {
        logIn("tech@example.com")
        val viewModel = koin.get<HomeViewModel>()
        assertEquals(ConnectivityProfile.ONLINE, viewModel.connectivityProfile())
        assertEquals(0, loadedCounts()[WorkItemsView.PendingSync])

        // The technician's work orders are on the device (the list stores what it loads).
        runBlocking { koin.get<GetWorkOrderListUseCase>()(WorkOrderParams().apply { priority = Priority.all.toMutableList() }) }

        // The network goes; labour is added to a work order and kept for the sync.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)
        val labour = LaborParams().apply {
            moduleType = ModuleType.Work
            itemId = "wo-3"
            laborHours = "1.5"
            performedById = "u-1"
            performedOn = "2026-12-15"
        }
        assertTrue(runBlocking { koin.get<AddLaborUserCaseImpl>()(labour, null, null) } is KmmDataResponse.Success)

        assertEquals(ConnectivityProfile.OFFLINE, viewModel.connectivityProfile())
        val pending = viewModel.count(WorkItemsView.PendingSync)
        idleUntil { pending.value == 1 }
        assertEquals(1, pending.value)

        // Refreshed offline, the tiles count the tasks stored on the device (12 work orders), not the server's 17.
        viewModel.refresh()
        idleUntil { viewModel.count(WorkItemsView.AllTasks).value == 12 }
        assertEquals(12, viewModel.count(WorkItemsView.AllTasks).value)
    }
}
