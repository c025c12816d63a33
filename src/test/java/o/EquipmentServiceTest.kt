/*
 * Tests equipment and barcodes against one BackendServer shared by the class, each test starting
 * its own Koin and signing in. Lists go through the GroupByListViewModel bound under
 * ModuleType.Equipment's name; creation and barcodes go through SortByScope, which reports to a
 * callback that records events and the created piece in fields. Offline cases turn the stored
 * connectivity flag off around the changes, then run OfflinePushRepository's push; the server's
 * request log or a barcode lookup shows what reached it. Because the server is shared, pieces and
 * barcodes a test adds stay for later tests.
 */
package o

import android.os.Looper
import com.branedex.kmm.core.domain.usecase.equipment.AddBarCodeUseCase
import com.branedex.kmm.core.domain.usecase.equipment.CreateEquipmentUseCase
import com.branedex.kmm.core.domain.usecase.equipment.DeleteBarcodeUseCase
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.representation.BarcodeRepr
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.network.service.api.equipment.EquipmentRestApiImpl
import io.ktor.http.ContentType
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentWithBarcodeUseCaseImpl
import com.branedex.kmm.network.service.KmmDataResponse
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
import com.branedex.kmm.core.global.ModuleType
import shared.GroupByListViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

/** Equipment against the backend replacement: the list, a scanned code, and a new piece with its barcodes (online, and offline pushed by the sync). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EquipmentServiceTest {
    /**
     * Started once for the class, so data added by one test remains on it for the next.
     */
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
        // A new Koin per test under "equipment", with useCaseModule for the list and use cases
        // resolved below.
        koin = startKmmKoin(baseUrl, "equipment", kmmAppModules() + useCaseModule)
        // The flag must be on for the sign-in and online calls; offlineThenSynced switches it off
        // and back.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    /** The equipment tab's list (o.useCaseModule names it Equipment) pages the server's equipment. */
    @Test
    fun theEquipmentListShowsTheServersEquipment() {
        // (the class's other tests may add a piece to the shared server first)
        val shown = loadEquipmentList().map { it.id to it.name }
        // Sorting by id makes the comparison independent of the order the list returns.
        assertEquals(listOf("eq-1" to "Boiler 1", "eq-2" to "Chiller 2"), shown.filter { it.first!!.startsWith("eq-") }.sortedBy { it.first })
    }

    private fun loadEquipmentList(): List<Equipment> {
        // The list is looked up by ModuleType.Equipment's name; loadPage(0) asks for the first
        // page.
        val list = koin.get<GroupByListViewModel<Equipment, EquipmentParams>>(named(ModuleType.Equipment.name))
        list.loadPage(0)
        // Waits up to 20 s, idling the main looper each round so posted updates run; the do-while
        // idles at least once, and the loop goes on while isLoading is true or still null.
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline && list.isLoading.value != false)
        // items must be set once loading ends, otherwise the !! throws.
        return list.items.value!!
    }

    /**
     * lazy because JUnit builds the instance before setUp, when koin is not yet set; a plain
     * initializer would throw on the lateinit.
     */
    private val scope by lazy { SortByScope(Dispatchers.IO, koin.get<AddBarCodeUseCase>(), koin.get<CreateEquipmentUseCase>()) }

    /** Makes [changes] with the network off, then runs the sync's push with it back. */
    private suspend fun offlineThenSynced(changes: suspend () -> Unit) {
        // Order matters: changes made with the flag off are stored for the sync, and the push runs
        // only after the flag is back on.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)
        changes()
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        koin.get<OfflinePushRepository>().pushOfflineData()
    }

    /**
     * Holds each callback call in the order it came; every test gets its own empty list on its new
     * instance.
     */
    private val events = mutableListOf<String>()
    private val callback = object : SortByScope.EquipmentCallback {
        // Besides the event, keeps the piece in created, where the tests read its id.
        override fun onEquipmentCreated(item: Equipment) { events.add("created ${item.name}"); created = item }
        override fun onError(errorMessage: String) { events.add("error $errorMessage") }
        override fun onBarcodeFailed(barcode: Barcode) { events.add("failed ${barcode.value}") }
        override fun onBarcodesAdded(results: List<Barcode>) { events.add("added ${results.map { it.value }}") }
        override fun onBarcodesFailed(barcode: List<Barcode>) { events.add("all failed") }
    }

    @Test
    fun createdEquipmentGetsItsBarcodesInOrder() = runBlocking {
        // The callback must set created before the next line, or the !! throws.
        scope.createEquipment(EquipmentRepr(name = "Pump 3", buildingId = "b-1"), callback)
        val id = created!!.id!!
        for (code in listOf("PX-100", "PX-101")) {
            // The last argument is called with each stored barcode; the expected list shows both
            // codes stored in the order sent, with no error or failure events.
            scope.addBarcode(id, BarcodeRepr(null, code, "qr", null, false)) { events.add("stored ${it.value}") }
        }
        assertEquals(listOf("created Pump 3", "stored PX-100", "stored PX-101"), events)
    }

    /** A new piece sent as a form reaches the server with its fields. */
    @Test
    fun newEquipmentSentAsAFormReachesTheServerWithItsFields() = runBlocking {
        val api = koin.get<EquipmentRestApiImpl>()
        // The same kind of piece is sent once form-encoded and once as multipart; both answers
        // must carry the name and building back.
        val names = listOf(ContentType.Application.FormUrlEncoded to "Pump 5", ContentType.MultiPart.FormData to "Pump 6").map { (type, name) ->
            val params = EquipmentParams().apply { contentType = type; item = EquipmentRepr(name = name, buildingId = "b-1") }
            (api.upsertItem(params, null, null) as KmmDataResponse.Success).data.let { it.name to it.buildingId }
        }
        assertEquals(listOf("Pump 5" to "b-1", "Pump 6" to "b-1"), names)
    }

    /** Codes added to stored equipment offline reach the server at the sync, each once. */
    @Test
    fun barcodesAddedOfflineReachTheServerOnceEach() = runBlocking {
        // the list stores the equipment it shows on the device
        loadEquipmentList()
        offlineThenSynced {
            for (code in listOf("PX-200", "PX-201")) {
                // Even offline addBarcode answers Success; null means no callback for the stored
                // barcode.
                assertTrue(scope.addBarcode("eq-2", BarcodeRepr(null, code, "qr", null, false), null) is KmmDataResponse.Success)
            }
        }
        // The count runs over the shared server's whole request log, so any other POST to eq-2's
        // barcodes path would raise it too.
        assertEquals(2, server.requests.count { it.method == "POST" && it.path == "/equipment/eq-2/barcodes" })
    }

    /** Codes deleted offline leave the server at the sync, each deleted once. */
    @Test
    fun barcodesDeletedOfflineLeaveTheServerOnceEach() = runBlocking {
        // added online, so the device stores them under the server's ids
        val stored = listOf("PX-400", "PX-401").map { code ->
            val params = EquipmentParams().apply { itemId = "eq-1"; saveToLocalDb = true; barcode = BarcodeRepr(null, code, "qr", null, false) }
            (koin.get<AddBarCodeUseCase>()(params, null) as KmmDataResponse.Success).data
        }
        offlineThenSynced {
            for (barcode in stored) {
                // Each delete is made against eq-1 with the barcode as stored; it must answer
                // Success while offline.
                assertTrue(koin.get<DeleteBarcodeUseCase>()(EquipmentParams().apply { itemId = "eq-1"; this.barcode = barcode }) {} is KmmDataResponse.Success)
            }
        }
        // Both lists are sorted, so the order the push sends the deletes in does not matter; any
        // other DELETE under /barcodes/ in the log breaks the equality.
        assertEquals(stored.map { "/barcodes/${it.id}" }.sorted(), server.requests.filter { it.method == "DELETE" && it.path.startsWith("/barcodes/") }.map { it.path }.sorted())
    }

    /** A piece created offline with its barcode is queued; the sync's push puts both on the server. */
    @Test
    fun equipmentCreatedOfflineWithABarcodeReachesTheServerAtTheSync() = runBlocking {
        // The events are checked before the push, so creating the piece and storing its barcode
        // both finish locally while offline.
        offlineThenSynced {
            scope.createEquipment(EquipmentRepr(name = "Pump 4", buildingId = "b-2"), callback)
            scope.addBarcode(created!!.id!!, BarcodeRepr(null, "PX-300", "qr", null, false)) { events.add("stored ${it.value}") }
            assertEquals(listOf("created Pump 4", "stored PX-300"), events)
        }
        // The id read from created, given while offline, must be the one the server's lookup
        // returns after the push.
        val id = created!!.id!!
        val found = koin.get<GetEquipmentWithBarcodeUseCaseImpl>()(EquipmentParams().apply { barcodeSearchText = "PX-300" })
        assertEquals(listOf(id to "Pump 4"), (found as KmmDataResponse.Success).data.results.map { it.id to it.name })
    }

    /** The barcode lookup a scan goes through: a known code gives its equipment, an unknown one nothing. */
    @Test
    fun aScannedCodeFindsItsEquipmentAndAnUnknownCodeNone() = runBlocking {
        val lookup = koin.get<GetEquipmentWithBarcodeUseCaseImpl>()
        // A local helper that keeps only the ids of the lookup's results; the cast fails if the
        // lookup does not answer Success.
        suspend fun scan(code: String) =
            (lookup(EquipmentParams().apply { barcodeSearchText = code }) as KmmDataResponse.Success).data.results.map { it.id }
        assertEquals(listOf("eq-1"), scan("EQ-0001"))
        // An unknown code answers Success with an empty list, not an error.
        assertEquals(emptyList<String>(), scan("ZZ-404"))
    }

    /**
     * Null until onEquipmentCreated runs; each test instance starts with null.
     */
    private var created: Equipment? = null
}
