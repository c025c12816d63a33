/*
 * Checks that labour hours, comments and materials changed while the vault flag says offline are
 * kept in the local change queue. It then checks that OfflineSyncWorker sends them once the flag
 * is back online. Each test gets its own Realm file name and deletes the database afterwards,
 * while the backend is shared by the class, so each test works on its own order (wo-4, wo-5,
 * wo-6). Use cases are resolved by implementation class from the global Koin context. One test
 * deletes through LaborViewModel, runs the main looper until the view model's deleted flag turns
 * true, and then reads the queue rows directly.
 */
package com.branedex.kmm.data.laborlist

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.LaborViewModel
import androidx.work.ListenableWorker.Result
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.domain.usecase.comment.AddCommentUseCaseImpl
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.AddLaborUserCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.LaborListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.labor.UpdateLaborUseCaseImpl
import com.branedex.kmm.core.domain.usecase.material.AddMaterialUseCaseImpl
import com.branedex.kmm.core.domain.usecase.material.MaterialListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.material.UpdateMaterialUseCaseImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.pointAt
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.OfflineSyncWorker
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.workerParams
import com.branedex.prism1.stopAppAndDeleteDatabase
import kotlinx.coroutines.runBlocking
import o.ReportedByUserParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * Jobs 4, 5 and 6 offline: hours, a comment and a material added to a work order without network are queued; when the
 * network returns, the sync worker pushes them to the server and the queue is left empty.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineLaborSyncTest {
    /**
     * One backend for the class; what a test changes on it stays there.
     */
    companion object {
        private val server = BackendServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun ownDatabase() {
        // Makes Robolectric create the application class before the database name is chosen. The
        // name is unique for each test through nanoTime.
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        KmmServiceLocator.dbName = "offline-labor-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun hoursACommentAndAMaterialAddedOfflineArePushedWhenTheNetworkReturns() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // Points the client at the shared backend, whose URL is known once startServer has run.
        pointAt(server.baseUrl)
        val koin = GlobalContext.get()
        val vault = KmmServiceLocator.appKVaultStore.kVault
        runBlocking {
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
            // Offline before any change, so every change below is queued.
            vault.putBoolean("connectivity_status", false)
            val hours = LaborParams().apply {
                itemId = "wo-4"; moduleType = ModuleType.Work; laborHours = "1.5"; performedById = "u-1"
            }
            // After the call, hours.laborId holds the new labour id, and the correction below
            // reuses it.
            assertTrue(koin.get<AddLaborUserCaseImpl>()(hours, null, null) is KmmDataResponse.Success)
            // corrected while still offline: the hours go to the server as corrected
            val corrected = LaborParams().apply { itemId = "wo-4"; moduleType = ModuleType.Work; laborId = hours.laborId; laborHours = "2" }
            // Corrects the same record from 1.5 to 2 hours, still offline.
            assertTrue(koin.get<UpdateLaborUseCaseImpl>()(corrected, null, null) is KmmDataResponse.Success)
            val comment = CommentParams().apply {
                itemId = "wo-4"; moduleType = ModuleType.Work; commentDescription = "Parts ordered"
            }
            assertTrue(koin.get<AddCommentUseCaseImpl>()(comment, null, null) is KmmDataResponse.Success)
            val material = MaterialParams().apply {
                itemId = "wo-4"; moduleType = ModuleType.Work; materialName = "Gasket"; quantity = 2; notes = "For the pump"
            }
            assertTrue(koin.get<AddMaterialUseCaseImpl>()(material, null, null) is KmmDataResponse.Success)
            // All three changes must be in the queue before the network returns.
            assertTrue(koin.get<OfflineRepository>().hasOfflineData())

            vault.putBoolean("connectivity_status", true)
            // Built by hand and run inline, so no WorkManager scheduling is involved.
            val worker = OfflineSyncWorker(koin.get(), koin.get(), ApplicationProvider.getApplicationContext(), workerParams())
            assertEquals(Result.success(), worker.doWork())
            // A successful sync must leave nothing in the queue.
            assertFalse(koin.get<OfflineRepository>().hasOfflineData())

            val labor = koin.get<LaborListUseCaseImpl>()(LaborParams().apply { itemId = "wo-4"; moduleType = ModuleType.Work }, null)
            // A single entry of 2 hours: the add and the correction reach the server as one
            // record, not as a 1.5 and a 2.
            assertEquals(listOf("2"), (labor as KmmDataResponse.Success).data.map { it.hours })
            val comments = koin.get<GetCommentListUseCaseImpl>()(CommentParams().apply { itemId = "wo-4"; moduleType = ModuleType.Work })
            // any(), because wo-4 may already have other comments.
            assertTrue((comments as KmmDataResponse.Success).data.results.any { it.text == "Parts ordered" })
            val materials = koin.get<MaterialListUseCaseImpl>()(MaterialParams().apply { itemId = "wo-4"; moduleType = ModuleType.Work }, null)
            // The quantity is compared as the string "2", the form the list returns.
            assertEquals(listOf(listOf("Gasket", "2", "For the pump")), (materials as KmmDataResponse.Success).data.map { listOf(it.name, it.quantity, it.notes) })
        }
    }

    @Test
    fun hoursDeletedOfflineAreDeletedOnTheServerAndHoursAddedAndDeletedOfflineLeaveNothingToPush() {
        // The application reference is kept for the view model factory below.
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        pointAt(server.baseUrl)
        val koin = GlobalContext.get()
        val vault = KmmServiceLocator.appKVaultStore.kVault
        runBlocking {
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
        }
        // Online, so these first hours go straight to the server.
        vault.putBoolean("connectivity_status", true)
        val onServer = LaborParams().apply {
            itemId = "wo-5"; moduleType = ModuleType.Work; laborHours = "1"; performedById = "u-1"
        }
        // onServer.laborId is filled by the add and used in the delete loop below.
        assertTrue(runBlocking { koin.get<AddLaborUserCaseImpl>()(onServer, null, null) } is KmmDataResponse.Success)
        // Offline, so the second hours exist only on the device.
        vault.putBoolean("connectivity_status", false)
        val hours = LaborParams().apply {
            itemId = "wo-5"; moduleType = ModuleType.Work; laborHours = "2"; performedById = "u-1"
        }
        assertTrue(runBlocking { koin.get<AddLaborUserCaseImpl>()(hours, null, null) } is KmmDataResponse.Success)
        // The labour tab deletes both, still offline.
        for (id in listOf(onServer.laborId!!, hours.laborId!!)) {
            // A new view model for each deletion, each one for wo-5.
            val tab = LaborViewModel.Factory("wo-5", app, ModuleType.Work).create(LaborViewModel::class.java)
            tab.deleteLabor(id)
            // Waits up to 10 s for each deletion.
            val end = System.currentTimeMillis() + 10_000
            while (tab.deleted.value != true && System.currentTimeMillis() < end) {
                // Runs the tasks posted to the main looper so the deleted value can be set. The
                // sleep gives background work time to move on.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Fails if the deletion did not finish within the wait.
            assertTrue(tab.deleted.value == true)
        }
        // only the hours that the server has are queued, as a delete
        val queued = koin.get<LocalChangeHistoryDaoImpl>().getAll()
        // Exactly one row. The offline-only hours leave nothing to push, and the server's hours
        // are queued as a DELETE.
        assertEquals(listOf(onServer.laborId to "DELETE"), queued.map { it.childId to it.recordStatus })

        vault.putBoolean("connectivity_status", true)
        runBlocking {
            val worker = OfflineSyncWorker(koin.get(), koin.get(), ApplicationProvider.getApplicationContext(), workerParams())
            // The sync must succeed with only the queued delete to send.
            assertEquals(Result.success(), worker.doWork())
            val labor = koin.get<LaborListUseCaseImpl>()(LaborParams().apply { itemId = "wo-5"; moduleType = ModuleType.Work }, null)
            // wo-5 lists no hours: the server's hours were deleted, and the offline-only hours
            // were never sent.
            assertEquals(emptyList<String>(), (labor as KmmDataResponse.Success).data.map { it.hours })
        }
    }

    @Test
    fun aMaterialsQuantityChangedOfflineIsQueuedWithTheQuantityItHadBefore() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        pointAt(server.baseUrl)
        val koin = GlobalContext.get()
        val vault = KmmServiceLocator.appKVaultStore.kVault
        runBlocking {
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
            vault.putBoolean("connectivity_status", true)
            val added = MaterialParams().apply {
                itemId = "wo-6"; moduleType = ModuleType.Work; materialName = "Valve"; quantity = 2
            }
            // added.materialId is filled by the add, while online, and is reused by the edit.
            assertTrue(koin.get<AddMaterialUseCaseImpl>()(added, null, null) is KmmDataResponse.Success)

            vault.putBoolean("connectivity_status", false)
            val edit = MaterialParams().apply {
                // Only the quantity changes, and the change type is passed explicitly.
                itemId = "wo-6"; moduleType = ModuleType.Work; materialId = added.materialId; quantity = 6; changeType = "CHANGE"
            }
            assertTrue(koin.get<UpdateMaterialUseCaseImpl>()(edit, null, null) is KmmDataResponse.Success)
            // Only the rows for this material are kept.
            val queued = koin.get<LocalChangeHistoryDaoImpl>().getAll().filter { it.childId == added.materialId }
            // One CHANGE row whose previousFieldValue is "2", the quantity before the edit to 6,
            // stored as a string.
            assertEquals(listOf("CHANGE" to "2"), queued.map { it.recordStatus to it.previousFieldValue })
        }
    }
}
