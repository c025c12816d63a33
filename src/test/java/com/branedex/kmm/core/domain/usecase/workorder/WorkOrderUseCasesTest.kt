/*
 * Runs the work-order use cases end to end. Each test starts a new Koin graph pointed at a backend
 * shared by the whole class, sets the vault's connectivity flag to online and signs in, then
 * checks either the use case's KmmDataResponse or the server's own copy of the record. serverCopy
 * reads that copy with a second login of its own, so what it sees never passes through the app's
 * cache. The server is not reset between tests, so the tests that change records each use a
 * different order (wo-2, wo-3, wo-8, wo-4). The offline test sets the flag back to online before
 * it pushes the queue.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.global.APIVersion
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.initKoin
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.WorkOrderModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import com.branedex.kmm.pointAt
import com.branedex.kmm.signInWithRights
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The work-order jobs through Koin as initKoin joins the KMM modules (kmmAppModules()), against the
 * backend replacement: the filtered list, an NTE limit, an equipment removal, an acknowledgement, and the failure
 * results when the network is gone or the server fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkOrderUseCasesTest {

    /**
     * One backend serves every test in the class. State that one test leaves on it stays there for
     * the tests that run after it.
     */
    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // start() returns the base URL that each Koin graph and every serverCopy request use.
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * A new graph is built for each test in setUp and stopped in tearDown.
     */
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // The login below resolves UserRepository from this graph, so the graph has to be started
        // first.
        koin = startKmmKoin(baseUrl, "wo-use-cases", kmmAppModules())
        // The device is online: the value the app's connectivity watch keeps in the vault.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // The login result is not checked here; a failed sign-in shows up later as failed use-case
        // calls.
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    /**
     * Resolves the use case again from the current graph on each call and blocks until its
     * response. The default params apply no filter.
     */
    private fun listWorkOrders(params: WorkOrderParams = WorkOrderParams()) =
        runBlocking { koin.get<GetWorkOrderListUseCase>()(params) }

    @Test
    fun theListGivesOnlyTheOrdersThatMatchTheFilter() {
        // If the unfiltered call failed, the cast throws ClassCastException and the test fails
        // before any comparison.
        val all = listWorkOrders() as KmmDataResponse.Success
        val open = listWorkOrders(WorkOrderParams().apply { status = listOf(Status.OPEN) }) as KmmDataResponse.Success

        assertTrue(open.data.results.isNotEmpty())
        assertTrue(open.data.results.all { it.status == Status.OPEN.value })
        // Strictly fewer, so the backend data must hold at least one order that is not open.
        assertTrue(open.data.count < all.data.count)
        // The server's count for the filter must equal a count made on the client from the
        // unfiltered results. Both ways of filtering have to agree.
        assertEquals(all.data.results.count { it.status == Status.OPEN.value }, open.data.count)
    }

    @Test
    fun theListGivesOnlyTheOrdersOfTheChosenIssueType() {
        val electrical = listWorkOrders(WorkOrderParams().apply { issueType = mutableListOf("it-2") }) as KmmDataResponse.Success

        assertTrue(electrical.data.results.isNotEmpty())
        // distinct() leaves one entry per issue type, so any order of another type makes the list
        // longer than one element.
        assertEquals(listOf("it-2"), electrical.data.results.map { it.issueTypeId }.distinct())
    }

    @Test
    fun theSecondApiListGivesOnlyTheOrdersOfTheChosenAssignees() {
        // A lambda, so each assignee list makes its own request with the second API version set.
        val v2 = { ids: List<String> -> listWorkOrders(WorkOrderParams().apply {
            apiVersion = APIVersion.API_VERSION_TWO; assignee = ids.toMutableList() }) as KmmDataResponse.Success }

        // u-1 has orders and u-2 must have none. An empty result for u-2 shows that the filter was
        // applied rather than ignored.
        assertTrue(v2(listOf("u-1")).data.count > 0)
        assertEquals(0, v2(listOf("u-2")).data.count)
    }

    @Test
    fun noNetworkOrAServerErrorGivesAFailure() {
        // Binding port 0 picks a free port. The socket is closed at the end of use, so nothing
        // listens there and connections are refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // The client points here for the rest of this test only. The next test's setUp passes
        // baseUrl to startKmmKoin again.
        pointAt("http://127.0.0.1:$closedPort")
        // Only "not Success" is checked, so any failure variant passes.
        assertTrue(listWorkOrders() !is KmmDataResponse.Success)

        // A second server that answers every path with status 500.
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // A length of -1 sends the headers with no response body.
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        try {
            pointAt("http://127.0.0.1:${failing.address.port}")
            val response = listWorkOrders()
            assertTrue(response.toString(), response !is KmmDataResponse.Success)
        } finally {
            // Stopped with no delay, even when the assertion above throws.
            failing.stop(0)
        }
    }

    /** The server replacement's own copy of a work order, read with a token of its own. */
    private fun serverCopy(path: String): String {
        // Logs in as the same user with a separate POST and takes the token out of the JSON with a
        // regex. A reply with no token field fails with NullPointerException at the !!.
        val token = Regex("\"token\":\"([^\"]+)\"").find(
            (URL(baseUrl + "/auth/login").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write("""{"email":"tech@example.com","password":"password1"}""".toByteArray()) }
                inputStream.bufferedReader().readText()
            })!!.groupValues[1]
        // The token goes in a bearer header. An error status makes inputStream throw, which fails
        // the calling test.
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.inputStream.bufferedReader().readText()
    }

    @Test
    fun aNewNteLimitReachesTheServer() = runBlocking {
        // A lambda, so the refused call and the allowed call each get a new params object.
        val limit = { WorkOrderParams().apply { itemId = "wo-2"; item = WorkOrderModel(nteLimit = "750.00") } }
        // without the right the change is refused before it reaches the server
        assertFalse(koin.get<UpdateNteLimitUseCase>()(limit(), {}, {}) is KmmDataResponse.Success)
        // The refusal is checked on the server, not only in the response: the value there must be
        // unchanged.
        assertFalse(serverCopy("/work_orders/wo-2").contains("\"nte_limit\":\"750.00\""))
        // the technician may edit the NTE limit; the app reads the right when the user signs in again
        koin.signInWithRights(baseUrl, "can_access_module_work_order", "can_edit_work_orders", "can_edit_nte")

        // The same params as the refused call; only the rights read at sign-in differ.
        val response = koin.get<UpdateNteLimitUseCase>()(limit(), {}, {})

        assertTrue(response.toString(), response is KmmDataResponse.Success)
        assertTrue(serverCopy("/work_orders/wo-2").contains("\"nte_limit\":\"750.00\""))
    }

    @Test
    fun theEquipmentRemovedFromAWorkOrderLeavesItOnTheServer() = runBlocking {
        // A precondition from the backend data: wo-3 starts linked to eq-1, so its absence
        // afterwards shows the link was removed.
        assertTrue(serverCopy("/work_orders/wo-3").contains("\"equipment_id\":\"eq-1\""))

        // Only the order id is passed, with no equipment id.
        val response = koin.get<DeleteWorkOrderEquipmentUseCase>()(WorkOrderParams().apply { itemId = "wo-3" }, {}, {})

        assertTrue(response.toString(), response is KmmDataResponse.Success)
        assertFalse(serverCopy("/work_orders/wo-3").contains("\"equipment_id\":\"eq-1\""))
    }

    @Test
    fun theEquipmentRemovedOfflineLeavesTheWorkOrderOnTheServerAtTheSync() = runBlocking {
        // the chiller serviced through work order 8, which the device has stored
        val linked = koin.get<WorkOrderRestApiImpl>().upsertItem(WorkOrderParams().apply {
            // Links eq-2 to wo-8 on the server through the REST layer, not through a use case,
            // while the device is still online.
            itemId = "wo-8"; changeType = "CHANGE"; item = WorkOrderEntity().apply { id = "wo-8"; equipmentId = "eq-2" }
        }, null, null)
        // The server's reply is stored locally, giving the offline removal a stored copy of wo-8
        // to change.
        koin.get<WorkOrderDao>().upsert((linked as KmmDataResponse.Success).data)
        // From here the removal has to take the offline path.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)

        val response = koin.get<DeleteWorkOrderEquipmentUseCase>()(WorkOrderParams().apply { itemId = "wo-8" }, {}, {})
        // Success while offline means the change was only accepted locally.
        assertTrue(response.toString(), response is KmmDataResponse.Success)
        // The server still shows eq-2, so nothing was sent while offline.
        assertTrue(serverCopy("/work_orders/wo-8").contains("\"equipment_id\":\"eq-2\""))
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        koin.get<OfflinePushRepository>().pushOfflineData()

        // After the push, the queued removal has reached the server.
        assertFalse(serverCopy("/work_orders/wo-8").contains("\"equipment_id\":\"eq-2\""))
    }

    @Test
    fun anAcknowledgedWorkOrderIsMarkedSoOnTheServer() = runBlocking {
        // The pattern needs a quote after the key, so only a string value matches; a null
        // acknowledged_at does not.
        assertFalse(serverCopy("/work_orders/wo-4").contains("\"acknowledged_at\":\""))

        // The cast throws if the graph binds a different implementation. Both callbacks are passed
        // as null.
        val response = (koin.get<WorkOrderAcknowledgeUseCase>() as WorkOrderAcknowledgeUseCaseImpl)(
            WorkOrderParams().apply { itemId = "wo-4" }, null, null
        )

        assertTrue(response.toString(), response is KmmDataResponse.Success)
        assertTrue(serverCopy("/work_orders/wo-4").contains("\"acknowledged_at\":\""))
    }
}
