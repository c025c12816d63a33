/*
 * Follows one photo on an inspection answer through the offline change queue. The photo is added
 * through the attachment use case and its queue record is checked. The offline sync worker is then
 * run directly, and the file is read back through the attachment repository and from the server.
 * After that the photo is deleted offline and the worker runs again. The queue is read through
 * LocalChangeHistoryDaoImpl in two ways: as sub-child records keyed by the id the add returned,
 * and as child records keyed by the server's file id. Each test gets a new Koin graph and a
 * signed-in user, while the backend is shared by the class.
 */
package com.branedex.kmm.data.attachment

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.inspection.DeleteInspAttachmentuseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.OfflineSyncWorker
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.workerParams
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * A photo added to an inspection question's answer is queued under that question (the sub-child
 * record the question screen and InspectionQuestionAttachmentSyncHelper read); the offline sync
 * uploads it to the inspection's form, under its question, and it leaves the queue; deleted while
 * offline, it is deleted on the server at the next sync and that record leaves the queue too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InspectionQuestionPhotoSyncTest {
    /**
     * One backend for the class; its data is not reset between tests.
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
    /**
     * Robolectric's application context, passed to each OfflineSyncWorker.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        // Started before the vault write and the login, which resolves UserRepository from this
        // graph.
        koin = startKmmKoin(baseUrl, "inspection-photo", kmmAppModules())
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    /** The server replacement's own copy of an item, read with a token of its own. */
    private fun serverCopy(path: String): String {
        // A separate login, so the read does not depend on the app's session.
        val login = URL("$baseUrl/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"email":"tech@example.com","password":"password1"}""".toByteArray()) }
        // A reply with no token field fails with NullPointerException at the !!.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login.inputStream.bufferedReader().readText())!!.groupValues[1]
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.inputStream.bufferedReader().readText()
    }

    @Test
    fun aPhotoOnAnAnswerIsQueuedUnderItsQuestionAndLeavesTheQueueOnceUploaded() {
        val history = koin.get<LocalChangeHistoryDaoImpl>()
        val stored = runBlocking {
            // Added while the flag says online. A queue record for it is still expected, and it is
            // checked just below.
            koin.get<AddAttachmentUseCase>().invoke(AttachmentParams().apply {
                itemId = "in-1"; moduleType = ModuleType.Inspection; inspectionQuestionId = "q-passfail"
                attachmentByteArray = byteArrayOf(1, 2, 3); fileName = "leak.jpg"; displayName = "Leak"
            }, null, null)
        }
        // The id the add returned. After the upload, the file is looked up by the server's id
        // (files.single().id), and the test does not assume the two ids are equal.
        val photoId = (stored as KmmDataResponse.Success).data.id!!
        // Exactly one record, with the inspection as parent and the question as child.
        assertEquals(listOf("in-1" to "q-passfail"), history.getAllSubChildRecordsOfSpecificId(photoId).map { it.parentId to it.childId })

        // Runs the worker inline, with no WorkManager scheduling. Its result is checked only at
        // the end of the test.
        val result = runBlocking { OfflineSyncWorker(koin.get(), koin.get(), context, workerParams()).doWork() }

        val files = runBlocking {
            // The connectivity profile comes from invoking GetUserConnectivityProfile with no
            // arguments.
            val params = AttachmentParams().apply { itemId = "in-1"; moduleType = ModuleType.Inspection; profile = koin.get<GetUserConnectivityProfile>()() }
            (koin.get<AttachmentRepository>().loadNonPagedItemList(params) {} as KmmDataResponse.Success).data
        }
        // Exactly one file, and it carries the display name given at the add.
        assertEquals(listOf("Leak"), files.map { it.displayName })
        // on the server the photo is under its question
        assertTrue(serverCopy("/attachments/${files.single().id}").contains("\"field_id\":\"q-passfail\""))

        // deleted while the network is gone, the photo is deleted on the server at the next sync and leaves the queue
        val fileId = files.single().id!!
        // Offline from here, so the delete is queued instead of being sent.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", false)
        // Deleted by the server's file id, with only the inspection id beside it.
        runBlocking { koin.get<DeleteInspAttachmentuseCaseImpl>()(AttachmentParams().apply { itemId = "in-1"; this.fileId = fileId }, {}, {}) }
        // The queued delete is a child record under in-1, keyed by that file id.
        assertEquals(listOf("in-1"), history.getAllChildRecordsOfSpecificId(fileId).map { it.parentId })
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // The second sync, now online, should send the queued delete.
        runBlocking { OfflineSyncWorker(koin.get(), koin.get(), context, workerParams()).doWork() }
        val left = runBlocking {
            val params = AttachmentParams().apply { itemId = "in-1"; moduleType = ModuleType.Inspection; profile = koin.get<GetUserConnectivityProfile>()() }
            (koin.get<AttachmentRepository>().loadNonPagedItemList(params) {} as KmmDataResponse.Success).data
        }
        // The inspection lists no files after the second sync.
        assertEquals(emptyList<String?>(), left.map { it.id })
        // The delete record and the first upload's sub-child record must both be gone from the
        // queue.
        assertEquals(emptyList<String?>(), history.getAllChildRecordsOfSpecificId(fileId).map { it.id })
        assertEquals(emptyList<String?>(), history.getAllSubChildRecordsOfSpecificId(photoId).map { it.id })
        // The first sync's result, compared by equality with Result.success().
        assertEquals(Result.success(), result)
    }
}
