package o

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import shared.SelectedBuildings

/**
 * The building and task list sources of o.equipmentUseCaseModule, against the backend replacement:
 * a module's list, all tasks, the due-date sections, a status filter, a sort, and the same list
 * read from the local store when offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuildingListParamsTest {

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
        val context = ApplicationProvider.getApplicationContext<Context>()
        koin = startKmmKoin(baseUrl, "sources", kmmAppModules() + equipmentUseCaseModule + module { single<Context> { context } })
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() {
        SelectedBuildings.dispatch(arrayOf<Any?>(emptyList<String>()), 488931024, -488931023, 0)
        stopKmmKoin(koin)
    }

    private class Loaded(val sections: List<SortBy>, val responses: List<KmmDataResponse<*>>, val total: Int?, val empty: Boolean?)

    private fun load(source: BuildingListParams, module: ModuleType, filter: SaveFilterObj = SaveFilterObj()): Loaded {
        val responses = mutableListOf<KmmDataResponse<*>>()
        var total: Int? = null
        var empty: Boolean? = null
        val sections = runBlocking {
            source.loadList(module, true, filter, 1, { responses += it }, { total = it }, { empty = it })
        }
        return Loaded(sections, responses, total, empty)
    }

    @Test
    fun aModuleListIsLoadedInItsSectionsAndAStatusFilterNarrowsIt() {
        val whole = load(koin.get<BuildingTaskSource>(), ModuleType.Work)
        assertEquals(1, whole.sections.size)
        val all = whole.total!!
        assertTrue(all > 0)
        assertFalse(whole.empty!!)

        // Grouped by due date: overdue, today and later share the list between them.
        val dated = load(koin.get<TaxableParams>(), ModuleType.Work)
        assertEquals(listOf("OVERDUE", "TODAY", "LATER_DUE"), dated.sections.map { it.item!!.name })
        assertEquals(listOf("Overdue", "Today", "Later"), dated.sections.map { it.item!!.value })
        assertEquals(all, dated.total)
        assertEquals(all.toLong(), dated.sections.sumOf { it.totalItemsCount })
        // Saved as this month, the sections keep to the month: overdue since its first day, today, later until its end.
        val month = load(koin.get<TaxableParams>(), ModuleType.Work, SaveFilterObj().apply { dueDate = DueDate.THIS_MONTH })
        assertEquals(listOf("OVERDUE_MONTH", "TODAY", "LATER_DUE_MONTH"), month.sections.map { it.item!!.name })

        // A status filter narrows the list to the completed work orders; a sort orders it.
        val completed = load(koin.get<ContextBuildingTaskSource>(), ModuleType.Work, SaveFilterObj().apply {
            statuses = listOf("completed")
            priority = listOf(1, 2, 3)
            sortBy = "due_date"
            sortOrder = "DESC"
        })
        assertEquals(3, completed.total)
        @Suppress("UNCHECKED_CAST")
        val rows = ((completed.responses.single() as KmmDataResponse.Success<*>).data as PagedResponse<WorkOrder>).results
        assertEquals(listOf("2026-12-21", "2026-12-17", "2026-12-13"), rows.map { it.dueDate?.take(10) })

        // A building chosen on the property screen scopes the list: Elm Street Plaza has every second work order.
        SelectedBuildings.dispatch(arrayOf<Any?>(listOf("b-2")), 488931024, -488931023, 0)
        assertEquals(6, load(koin.get<BuildingTaskSource>(), ModuleType.Work, SaveFilterObj().apply { priority = listOf(1, 2, 3) }).total)
    }

    @Test
    fun allTasksComeFromEveryModule() {
        val loaded = load(koin.get<BuildingTaskSource>(), ModuleType.All, SaveFilterObj().apply { priority = listOf(1, 2, 3) })
        // 12 work orders, 5 PM tasks and 3 inspections; the default statuses leave none out
        assertEquals(20, loaded.total)
    }

    @Test
    fun theEquipmentListKeepsItsActiveEquipment() {
        // Boiler 1 and Chiller 2, both active; no saved status narrows them
        assertEquals(2, load(koin.get<BuildingTaskSource>(), ModuleType.Equipment).total)
    }

    @Test
    fun offlineTheListIsReadFromTheLocalStore() {
        val source = koin.get<BuildingTaskSource>()
        val online = load(source, ModuleType.Work).total!!

        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)
        val offline = load(source, ModuleType.Work)
        assertTrue(offline.responses.isEmpty())
        assertEquals(online.toLong(), offline.sections.single().totalItemsCount)
        assertFalse(offline.empty!!)
    }

    @Test
    fun aSavedDueDateNarrowsAListThatIsNotGroupedByDueDate() {
        val source = koin.get<BuildingTaskSource>()
        assertEquals(3, load(source, ModuleType.Inspection).total)

        // None of the three inspections has a due date, so none is due this week.
        val dueThisWeek = load(source, ModuleType.Inspection, SaveFilterObj().apply { dueDate = DueDate.THIS_WEEK })
        assertEquals(0, dueThisWeek.total)
        assertTrue(dueThisWeek.empty!!)
    }
}
