/*
 * Checks assigning a work order against a BackendServer. AssigneesViewModel lists the assignees
 * for building b-1, AssigneesAdapter shows them and reports a tapped row, and
 * WorkOrderUseCases.assignWorkOrder writes the choice to the server. Before each test the server
 * is given the technician's rights and a set of assignees over HTTP, and then Koin is started and
 * signed in. Other tests cover the adapter's empty-list callback on a search with no match and an
 * offline assignment queued in the local change history and pushed by OfflinePushRepository; the
 * first test also checks a refused assignment after the reassign right is gone.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AssigneesAdapter
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.data.offline.OfflinePushRepository
import app.WorkOrderUseCases
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.signInWithRights
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject
import kotlinx.coroutines.runBlocking
import o.useCaseModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import shared.AssigneesViewModel
import java.net.HttpURLConnection
import java.net.URL

/**
 * The work order's assignee edit. AssigneesFragment stops at the protection check of its onCreate, so the
 * sheet's parts are driven behind it: its view model from useCaseModule lists the assignees of the
 * server replacement, its adapter shows them and hands the one picked on, and the detail's edit
 * module assigns the work order to it on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AssigneesFragmentTest {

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

    class Host : AppCompatActivity(), AssigneesFragment.AssigneesSheetListener {
        val picked = mutableListOf<AssigneeObject>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onAssigneeSelected(assignee: AssigneeObject, entityId: String?) {
            picked.add(assignee)
        }
    }

    private lateinit var koin: Koin

    /** POST to the server replacement (on an item, a change of its fields). */
    private fun send(method: String, path: String, body: String, token: String?): String {
        // Any method may be passed, though only POST is used here. The body is always written, and
        // reading inputStream throws on an error status, so a failed setup call fails the test in
        // logIn.
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    @Before
    fun logIn() {
        // This token comes from a login of its own, apart from the app's sign-in below, and is
        // used only for the setup calls.
        val token = Regex("\"token\":\"([^\"]+)\"")
            .find(send("POST", "/auth/login", """{"email":"tech@example.com","password":"password1"}""", null))!!.groupValues[1]
        // the technician may reassign work; a team, a vendor company and another company without users are
        // assignable in Harbor Tower
        send("POST", "/users/u-1", """{"rights":["can_access_module_work_order","can_edit_work_orders","can_reassign_work_order"]}""", token)
        // Together with Tess Tech, the signed-in user, these groups for b-1 make the five rows
        // asserted in the first test.
        send("POST", "/mobile/assignees", """{"building_id":"b-1","assignee_data":{"teams":[{"id":"t-1","name":"Day Crew"}],
            "myCompany":[{"id":"org-9","name":"Vendor Works","users":[{"id":"u-3","name":"Vera Vendor","email":"vendor@example.com"}]}],
            "other":[{"id":"org-8","name":"Outside Services","users":[]}]}}""", token)
        // Koin starts only after the server holds the rights and assignees, so the app's sign-in
        // reads the rights set above.
        koin = startKmmKoin(baseUrl, "assignees", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    @Test
    fun theServersAssigneesAreListedAndThePickedOneIsAssignedToTheWorkOrder() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // the sheet, hosted, stops at its protection check
        assertThrows(RuntimeException::class.java) {
            host.supportFragmentManager.beginTransaction().add(AssigneesFragment(), "assignees").commitNow()
        }

        val viewModel = koin.get<AssigneesViewModel>()
        // Loads for b-1, the building given assignees in logIn.
        viewModel.loadAssignees(listOf("b-1"), false, true, true)
        waitFor { viewModel.assignees.value != null }
        val rows = viewModel.assignees.value!!
        // Category 1 goes to the signed-in user, the team and the one vendor user, and 0 to both
        // companies. Outside Services is listed even though it has no users.
        assertEquals(
            listOf("Tess Tech" to 1, "Day Crew" to 1, "Vendor Works" to 0, "Vera Vendor" to 1, "Outside Services" to 0),
            rows.map { it.name to it.category }
        )

        val picked = mutableListOf<AssigneeObject>()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        // Only the second callback, the tapped assignee, is recorded. The third, the empty-list
        // callback, is used by the next test.
        val adapter = AssigneesAdapter({}, { picked.add(it) }, {}, viewModel.currentUserId)
        list.adapter = adapter
        host.setContentView(list)
        adapter.setAssignees(rows)
        // The wait is for all five rows before layout, so every position has a bound holder.
        waitFor { adapter.itemCount == 5 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val names = (0 until adapter.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.nameView)!!.text.toString()
        }
        assertEquals(listOf("Tess Tech", "Day Crew", "Vendor Works", "Vera Vendor", "Outside Services"), names)

        // Position 3 is Vera Vendor. The click goes to the row's container view, not the item
        // root, and hands on u-3.
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<android.view.View>(R.id.container)!!.performClick()
        assertEquals(listOf("u-3"), picked.map { it.id })

        val result = runBlocking {
            // The picked id goes into a WorkOrderModel with only assigneeId set, for order wo-2.
            koin.get<WorkOrderUseCases>().assignWorkOrder(WorkOrderModel(assigneeId = picked.single().id), "wo-2")
        }
        assertTrue(result is KmmDataResponse.Success)
        // Reading wo-2 back through the list use case shows that the assignment reached the
        // server.
        val onServer = runBlocking {
            (koin.get<GetWorkOrderListUseCase>()(WorkOrderParams()) as KmmDataResponse.Success).data.results.first { it.id == "wo-2" }
        }
        assertEquals("u-3", onServer.assigneeId)

        // without the right to reassign (read at a new sign-in) the app refuses the change
        runBlocking { koin.signInWithRights(baseUrl, "can_access_module_work_order", "can_edit_work_orders") }
        val refused = runBlocking { koin.get<WorkOrderUseCases>().assignWorkOrder(WorkOrderModel(assigneeId = "u-1"), "wo-2") }
        // The refusal is checked only as not being Success.
        assertFalse(refused is KmmDataResponse.Success)
    }

    @Test
    fun aSearchThatMatchesNoAssigneeReportsTheListEmpty() {
        val viewModel = koin.get<AssigneesViewModel>()
        viewModel.loadAssignees(listOf("b-1"), false, true, true)
        waitFor { viewModel.assignees.value != null }
        val empty = mutableListOf<Boolean>()
        // The third callback records each empty-state report.
        val adapter = AssigneesAdapter({}, {}, { empty.add(it) }, viewModel.currentUserId)
        adapter.setAssignees(viewModel.assignees.value!!)
        waitFor { adapter.itemCount == 5 }

        // The five rows set above give a first report of false. This unmatched search then reports
        // true, so two reports are expected.
        adapter.filter.filter("no such name")
        waitFor { empty.size == 2 }
        assertEquals(listOf(false, true), empty)
    }

    @Test
    fun offlineThePickedAssigneeIsQueuedAndReachesTheServerWhenTheNetworkReturns() {
        fun listed() = runBlocking { (koin.get<GetWorkOrderListUseCase>()(WorkOrderParams()) as KmmDataResponse.Success).data.results }
        // an order that the other test leaves alone; listing it also stores it on the device
        val id = listed().first { it.id != "wo-2" }.id
        fun onServer() = listed().first { it.id == id }
        // The order starts assigned to u-1, the value the queued change must record as previous.
        assertEquals("u-1", onServer().assigneeId)
        val vault = KmmServiceLocator.appKVaultStore.kVault
        // Offline, assignWorkOrder still returns Success, and the change is checked in the local
        // change history.
        vault.putBoolean("connectivity_status", false)
        val result = runBlocking { koin.get<WorkOrderUseCases>().assignWorkOrder(WorkOrderModel(assigneeId = "u-3"), id) }
        assertTrue(result is KmmDataResponse.Success)
        val queued = koin.get<LocalChangeHistoryDaoImpl>().getAll().filter { it.parentId == id }
        // One queued row is expected for this order: the assignee_id field with its previous
        // value, u-1.
        assertEquals(listOf("assignee_id" to "u-1"), queued.map { it.fieldName to it.previousFieldValue })

        vault.putBoolean("connectivity_status", true)
        // With the network back, the push sends the queued change. Afterwards the server shows u-3
        // and no change for this order is left in the history.
        runBlocking { koin.get<OfflinePushRepository>().pushOfflineData() }
        assertEquals("u-3", onServer().assigneeId)
        assertTrue(koin.get<LocalChangeHistoryDaoImpl>().getAll().none { it.parentId == id })
    }
}
