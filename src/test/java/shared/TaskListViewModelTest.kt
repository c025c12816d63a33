package shared

import android.os.Looper
import androidx.lifecycle.LiveData
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.core.domain.usecase.workorder.AddWorkOrderUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
import o.useCaseModule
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The task lists' view models as o.useCaseModule names them, against the backend replacement:
 * pages from the server, grouping, the empty list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskListViewModelTest {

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
    fun logIn() {
        koin = startKmmKoin(baseUrl, "lists", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() {
        SelectedBuildings.dispatch(arrayOf<Any?>(emptyList<String>()), 488931024, -488931023, 0)
        stopKmmKoin(koin)
    }

    private fun <T> whenLoaded(viewModel: GroupByListViewModel<*, *>, data: LiveData<T>, action: () -> Unit): T {
        action()
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline && viewModel.isLoading.value != false)
        return data.value!!
    }

    @Test
    fun workOrdersComePageByPageAndGroupedByStatus() {
        val list = koin.get<GroupByListViewModel<WorkOrder, WorkOrderParams>>(named(ModuleType.Work.name))
        list.pageSize = 5
        list.groupBy = GroupBy.STATUS

        assertEquals(5, whenLoaded(list, list.items) { list.loadPage(0) }.size)
        assertEquals(10, whenLoaded(list, list.items) { list.loadPage(5) }.size)
        val all = whenLoaded(list, list.items) { list.loadPage(10) }
        // Every item is there: no page past the count is asked for.
        list.loadPage(12)
        assertEquals(false, list.isLoading.value)

        // The technician's 12 work orders, each once, a quarter in each status.
        assertEquals((1..12).map { "wo-$it" }.toSet(), all.map { it.id }.toSet())
        assertEquals(mapOf("new" to 3, "open" to 3, "onhold" to 3, "completed" to 3), list.groups.value!!.mapValues { it.value.size })
        assertEquals(false, list.isEmpty.value)

        // Grouped by property: Harbor Tower and Elm Street Plaza hold six each.
        list.pageSize = 20
        list.groupBy = GroupBy.PROPERTY
        whenLoaded(list, list.items) { list.refresh() }
        assertEquals(mapOf("Harbor Tower" to 6, "Elm Street Plaza" to 6), list.groups.value!!.mapValues { it.value.size })

        // Offline the pages come from the stored orders: each page the next rows, none twice.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)
        list.pageSize = 5
        whenLoaded(list, list.items) { list.refresh() }
        whenLoaded(list, list.items) { list.loadPage(5) }
        val offline = whenLoaded(list, list.items) { list.loadPage(10) }.map { it.id }
        assertEquals(offline.distinct(), offline)
        assertTrue(offline.toString(), offline.containsAll((1..12).map { "wo-$it" }))
    }

    @Test
    fun aBuildingWithNoTasksGivesTheEmptyListAndRefreshLoadsAgain() {
        val list = koin.get<GroupByListViewModel<PMTask, PmTaskParams>>(named(ModuleType.PMTask.name))
        assertEquals(5, whenLoaded(list, list.items) { list.loadPage(0) }.size)

        // Riverside Depot has none of the PM tasks.
        SelectedBuildings.dispatch(arrayOf<Any?>(listOf("b-3")), 488931024, -488931023, 0)
        assertEquals(0, whenLoaded(list, list.items) { list.refresh() }.size)
        assertEquals(true, list.isEmpty.value)

        // A page the server refuses: the list has the server's message to show.
        koin.get<TokenManager>().token = "refused"
        val message = whenLoaded(list, list.errorMessage) { list.refresh() }
        assertTrue(message, message.contains("Authentication credentials were not provided."))
    }

    @Test
    fun buildingsTooManyForTheUrlStillScopeTheList() {
        val list = koin.get<GroupByListViewModel<WorkOrder, WorkOrderParams>>(named(ModuleType.Work.name))

        // Elm Street Plaza among 400 chosen buildings: the list's URL passes 4094 bytes, so its query
        // goes to the server first and the list names it by the id that comes back.
        SelectedBuildings.dispatch(arrayOf<Any?>(listOf("b-2") + (1..400).map { "b-other-$it" }), 488931024, -488931023, 0)

        assertEquals((2..12 step 2).map { "wo-$it" }.toSet(), whenLoaded(list, list.items) { list.refresh() }.map { it.id }.toSet())
    }

    @Test
    fun aStatusFilterNarrowsTheListASortOrdersItAndTheSavedFilterComesBack() {
        val list = koin.get<GroupByListViewModel<WorkOrder, WorkOrderParams>>(named(ModuleType.Work.name))
        val openByDueDate = SaveFilterObj().apply {
            statuses = listOf("open")
            priority = listOf(2, 3)
            sortBy = "due_date"
            sortOrder = "DESC"
        }

        val shown = whenLoaded(list, list.items) { list.applyFilter(openByDueDate) }

        // The technician's open work orders are wo-1, wo-5 and wo-9, due on the 11th, 15th, 19th;
        // wo-9 is urgent (priority 1).
        assertEquals(listOf("wo-5", "wo-1"), shown.map { it.id })

        // The filter is kept for the module: the list opened again reads it back and uses it.
        val reopened = koin.get<GroupByListViewModel<WorkOrder, WorkOrderParams>>(named(ModuleType.Work.name))
        val again = whenLoaded(reopened, reopened.items) {
            reopened.loadSavedFilter()
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline && reopened.listState.isRefreshing.value != true) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            reopened.refresh()
        }
        assertEquals(listOf("open"), reopened.savedFilter.value?.statuses)
        assertEquals(listOf("wo-5", "wo-1"), again.map { it.id })
        // The PM task list has no filter saved: it reads back none, not the work orders'.
        val pmTasks = koin.get<GroupByListViewModel<PMTask, PmTaskParams>>(named(ModuleType.PMTask.name))
        pmTasks.loadSavedFilter()
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until && pmTasks.listState.isRefreshing.value != true) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(null, pmTasks.savedFilter.value!!.statuses)

        // A new order made on the create screen has no due date: by due date it comes last among the new
        // ones (wo-8, wo-4), by the order they were made it would come first.
        val made = runBlocking {
            koin.get<AddWorkOrderUseCaseImpl>()(WorkOrderParams().apply {
                item = WorkOrderModel().apply { buildingId = "b-1"; issueTypeId = "it-1"; description = "No date yet"; priority = 2 }
            }, null, null) as KmmDataResponse.Success
        }.data.id
        try {
            val newByDueDate = SaveFilterObj().apply { statuses = listOf("new"); priority = listOf(2, 3); sortBy = "due_date"; sortOrder = "DESC" }
            assertEquals(listOf("wo-8", "wo-4", made), whenLoaded(list, list.items) { list.applyFilter(newByDueDate) }.map { it.id })
        } finally {
            (URL("$baseUrl/work_orders/$made").openConnection() as HttpURLConnection).run {
                requestMethod = "DELETE"
                setRequestProperty("Authorization", "Bearer ${koin.get<TokenManager>().token}")
                assertEquals(204, responseCode)
            }
        }
    }

    @Test
    fun theSavedDueDateNarrowsTheInspectionsListToo() {
        val list = koin.get<GroupByListViewModel<Inspection, InspectionParams>>(named(ModuleType.Inspection.name))
        assertEquals(3, whenLoaded(list, list.items) { list.loadPage(0) }.size)

        // None of the technician's three inspections has a due date, so none is due this week.
        val dueThisWeek = SaveFilterObj().apply { dueDate = DueDate.THIS_WEEK }
        assertEquals(0, whenLoaded(list, list.items) { list.applyFilter(dueThisWeek) }.size)
        assertEquals(true, list.isEmpty.value)

        // Overdue, today and later share each list between them: 12 work orders, 5 PM tasks.
        for ((module, all) in listOf(ModuleType.Work to 12, ModuleType.PMTask to 5)) {
            val tasks = koin.get<GroupByListViewModel<*, *>>(named(module.name))
            assertEquals(all, listOf(DueDate.OVERDUE, DueDate.TODAY, DueDate.LATER_DUE).sumOf { due ->
                whenLoaded(tasks, tasks.items) { tasks.applyFilter(SaveFilterObj().apply { dueDate = due }) }.size
            })
        }
    }
}
