/*
 * Tests meter readings against a BackendServer that is started once for the class, with each test
 * signed in on a Realm file of its own. Readings are saved through the Koin-provided
 * ReadingsViewModel and checked against the server's copy of the work order fetched through
 * WorkOrderRestApi. Turning the KVault connectivity flag off makes saveReading queue the change in
 * the local change history, which OfflinePushRepository later pushes. A chart test replays a
 * move-over event across a pause and resume of ReadingsHistoryActivity. ReadingsHistoryViewModel's
 * order is checked against the server's history.
 */
package o

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.workorder.WorkOrderDetailsUseCaseImpl
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApi
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.pointAt
import com.branedex.prism1.phoenix.core.view.activities.ReadingsHistoryActivity
import com.branedex.prism1.stopAppAndDeleteDatabase
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import common.ReadingsHistoryViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** Meter readings: a value entered on a work order is saved there; a field's history lists its readings newest first. */
@RunWith(RobolectricTestRunner::class)
class ReadingsTest {
    companion object {
        private val server = BackendServer()

        @BeforeClass @JvmStatic
        fun startServer() { server.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun signIn() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // The nanoTime-based name gives each test its own Realm file, so a file left open by an
        // earlier test in the JVM is not reused.
        KmmServiceLocator.dbName = "readings-${System.nanoTime()}.realm"
        pointAt(server.baseUrl)
        // Marks the device online before signing in; the offline test later flips this same key.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { GlobalContext.get().get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    /**
     * Each call sleeps 50 ms on the test thread for background work, then runs main-looper tasks
     * due within 50 ms of shadow time; 20 calls wait about 1 s of real time, 60 about 3 s.
     */
    private fun idle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun aReadingEnteredOnAWorkOrderIsSavedThere() {
        val readings = GlobalContext.get().get<ReadingsViewModel>()
        runBlocking { readings.saveReading("eq-1", "f-pressure", 2.4, "wo-3") }
        // Polls only while the value is still null; once it is set, the remaining rounds do
        // nothing.
        repeat(20) { if (readings.readings.value == null) idle() }
        assertEquals(kotlin.Pair("f-pressure", 2.4), readings.readings.value)
        // the server's work order holds the reading
        val stored = runBlocking {
            GlobalContext.get().get<WorkOrderRestApi>().getItemDetail(WorkOrderParams().apply { itemId = "wo-3" }) {}
        }
        // The cast to Success throws if the fetch failed; readings and each entry are nullable,
        // hence the !! on both.
        assertEquals(listOf("f-pressure" to 2.4), (stored as KmmDataResponse.Success).data.readings!!.map { it!!.fieldId to it.value })
    }

    @Test
    fun aReadingSavedOfflineReachesTheWorkOrderWhenTheNetworkReturns() = runBlocking {
        val koin = GlobalContext.get()
        val vault = KmmServiceLocator.appKVaultStore.kVault
        // the detail screen has stored its work order
        koin.get<WorkOrderDetailsUseCaseImpl>()(WorkOrderParams().apply { itemId = "wo-2" }) {}
        vault.putBoolean("connectivity_status", false)
        koin.get<ReadingsViewModel>().saveReading("eq-1", "f-pressure", 3.1, "wo-2")
        // queued as a change of the order's readings, not as a new work order
        val history = koin.get<LocalChangeHistoryDaoImpl>()
        // Exactly one row is expected; a second queued change or another status would fail this.
        assertEquals(listOf(listOf("wo-2", "readings", "CHANGE")), history.getAll().map { listOf(it.parentId, it.fieldName, it.recordStatus) })

        vault.putBoolean("connectivity_status", true)
        // the sync routes a readings change to the work order's helper
        koin.get<OfflinePushRepository>().pushOfflineData()
        assertEquals(emptyList<Any>(), history.getAll())
        val stored = koin.get<WorkOrderRestApi>().getItemDetail(WorkOrderParams().apply { itemId = "wo-2" }) {}
        assertEquals(listOf("f-pressure" to 3.1), (stored as KmmDataResponse.Success).data.readings!!.map { it!!.fieldId to it.value })
    }

    @Test
    fun movingOverTheHistoryChartLeavesTheScreenUpAfterTheUserComesBack() {
        val screen = Robolectric.buildActivity(ReadingsHistoryActivity::class.java).setup()
        val chart = AAChartView(screen.get())
        screen.get().chartViewMoveOverEventMessage(chart, AAMoveOverEventMessageModel())
        // Runs the activity through onPause, onStop, onStart and onResume, so the second event
        // arrives after the screen comes back.
        screen.pause().stop().start().resume()
        screen.get().chartViewMoveOverEventMessage(chart, AAMoveOverEventMessageModel())
        assertEquals(Lifecycle.State.RESUMED, screen.get().lifecycle.currentState)
    }

    @Test
    fun aFieldsHistoryIsNewestFirst() {
        val history = ReadingsHistoryViewModel("eq-1", "f-pressure")
        history.load()
        repeat(60) { if (history.readings.value == null) idle() }
        // The server's readings for eq-1 and f-pressure must come back in exactly this order,
        // newest first.
        assertEquals(listOf(2.1, 1.9, 1.8), history.readings.value!!.map { it.value })
    }
}
