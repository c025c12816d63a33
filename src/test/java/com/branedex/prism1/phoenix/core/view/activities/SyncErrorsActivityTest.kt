package com.branedex.prism1.phoenix.core.view.activities

import com.branedex.prism1.stopAppAndDeleteDatabase
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.cache.realm.objects.InspectionEntity
import com.branedex.kmm.cache.realm.objects.InspectionQuestionAnsEntity
import androidx.work.ListenableWorker.Result
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.GetInspSerdyFormUseCase
import com.branedex.kmm.core.domain.usecase.inspection.serdyform.UpdateInspectionAnswerUseCase
import com.branedex.kmm.core.global.LinkedEntities
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.OfflineSyncWorker
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.workerParams
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.pointAt
import com.branedex.prism1.R
import io.realm.kotlin.ext.realmListOf
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.ReportedByUserParams
import org.junit.After
import com.branedex.kmm.core.service.KmmServiceLocator
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * Offline sync and its errors: inspection answers given offline are pushed by the sync worker when
 * the network returns; the one the server refuses on each of the three tries is listed under
 * "Errors" with the server's message; with no error left the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class SyncErrorsActivityTest {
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
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // The Application's database under a name of this test's own: another test of this JVM may
        // still hold the default file open.
        KmmServiceLocator.dbName = "sync-errors-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    private fun texts(screen: SyncErrorsActivity): List<String> {
        val list = screen.requireViewById<LinearLayout>(R.id.sync_errors_list)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    private fun idle() {
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun offlineAnswersArePushedWhenTheNetworkReturnsAndOneTheServerRefusesIsListed() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        pointAt(server.baseUrl)
        val koin = GlobalContext.get()
        val vault = KmmServiceLocator.appKVaultStore.kVault
        runBlocking {
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
            // Inspection 1's form, loaded while online, is kept on the device.
            vault.putBoolean("connectivity_status", true)
            val form1 = { InspectionParams().apply { itemId = "in-1"; item = InspectionEntity().apply { id = "in-1" } } }
            koin.get<GetInspSerdyFormUseCase>()(form1(), {}, {})
            vault.putBoolean("connectivity_status", false)
            val stored = (koin.get<GetInspSerdyFormUseCase>()(form1(), {}, {}) as KmmDataResponse.Success).data!!
                .form!!.children!!.flatMap { it.children!! }.single { it.id == "q-passfail" }
            // Two answers given offline: one to the stored form's question, one to a form the server doesn't have.
            for ((form, question) in listOf("in-1" to "q-passfail", "insp-unknown" to "question-1")) {
                val saved = koin.get<UpdateInspectionAnswerUseCase>()(InspectionQuestionAnsParams().apply {
                    serdyFormId = form
                    inspectionQuestionId = question
                    linkedEntity = LinkedEntities.ANSWER
                    item = (if (form == "in-1") InspectionQuestionAnsEntity(stored) else InspectionQuestionAnsEntity().apply { id = question; fieldType = "passfail" })
                        .apply { fieldValue = realmListOf("fail") }
                }, {}, {})
                assertTrue(saved is KmmDataResponse.Success)
            }
            // The network returns: the sync worker runs until nothing is left to retry, and a fourth run sends no fourth try.
            vault.putBoolean("connectivity_status", true)
            val results = List(4) {
                OfflineSyncWorker(koin.get(), koin.get(), ApplicationProvider.getApplicationContext(), workerParams()).doWork()
            }
            assertEquals(listOf(Result.retry(), Result.retry(), Result.success(), Result.success()), results)
            assertEquals(listOf(3), koin.get<LocalChangeHistoryDaoImpl>().getAll().map { it.retryCount })
            val form = koin.get<GetInspSerdyFormUseCase>()(InspectionParams().apply { itemId = "in-1" }, {}, {})
            val passFail = (form as KmmDataResponse.Success).data!!.form!!.children!!.flatMap { it.children!! }.single { it.id == "q-passfail" }
            assertEquals(listOf("fail"), passFail.fieldValue)
        }

        val screen = Robolectric.buildActivity(SyncErrorsActivity::class.java).setup().get()
        idle()

        // Only the refused change is left, with the server's message.
        assertEquals(listOf("Errors", "InspectionQuestionAnswer: {\"detail\":\"Not found.\",\"error\":\"Not found.\"}"), texts(screen))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aPhotoTheServerRefusesIsListedWithTheServersMessage() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        pointAt(server.baseUrl)
        val koin = GlobalContext.get()
        runBlocking {
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
            // A photo queued for a work order that the server doesn't have: each upload of the sync is refused.
            assertTrue(koin.get<AddAttachmentUseCase>()(AttachmentParams().apply {
                itemId = "wo-unknown"; moduleType = ModuleType.Work
                attachmentByteArray = byteArrayOf(1, 2, 3); fileName = "p.jpg"; displayName = "Photo"
            }, null, null) is KmmDataResponse.Success)
            KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
            suspend fun sync() = OfflineSyncWorker(koin.get(), koin.get(), ApplicationProvider.getApplicationContext(), workerParams()).doWork()
            repeat(2) { sync() }
            // two refusals leave it to the next try, not yet among the errors
            assertEquals(emptyList<Any>(), koin.get<LocalChangeHistoryDaoImpl>().getAllSyncErrors().first())
            sync()
            // Each of the three refusals of the three sync runs counts as one try, not more.
            assertEquals(listOf(3), koin.get<LocalChangeHistoryDaoImpl>().getAll().map { it.retryCount })
        }

        val screen = Robolectric.buildActivity(SyncErrorsActivity::class.java).setup().get()
        repeat(10) { if (texts(screen).isEmpty()) idle() }

        assertEquals(listOf("Photos", "AttachmentNew: {\"detail\":\"Not found.\",\"error\":\"Not found.\"}"), texts(screen))
    }

    @Test
    fun withNoErrorLeftTheScreenCloses() {
        val screen = Robolectric.buildActivity(SyncErrorsActivity::class.java).setup().get()
        idle()
        assertTrue(screen.isFinishing)
    }
}
