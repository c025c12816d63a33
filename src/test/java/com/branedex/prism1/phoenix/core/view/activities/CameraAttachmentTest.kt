/*
 * Takes a photo from the camera screen to a stored, synced and renamed work-order attachment,
 * against a local BackendServer. It also checks that a content read that fails partway yields no
 * bytes. The server starts once for the class. Before each test, Koin is started on the server's
 * URL, the stored connectivity flag is set and the test account logs in; Koin is stopped
 * afterwards. The first test drives CameraActivity through CaptureContract and stores the picture
 * with AddAttachmentUseCase. It then runs OfflineSyncWorker twice and renames the upload, reading
 * the work order's list through files after each step.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.attachment.AddAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.attachment.RenameAttachmentUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.AttachmentModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import com.branedex.prism1.R
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.OfflineSyncWorker
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.workerParams
import java.io.File
import kotlinx.coroutines.runBlocking
import o.FileUtils
import com.branedex.kmm.data.offline.OfflineRepository
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * A photo taken in CameraActivity (the camera stand-in hands over the picture) comes back through
 * CaptureContract, is queued for a work order, uploaded by the offline sync worker, shows in the work order's files and is renamed there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CameraAttachmentTest {
    /**
     * One server serves every test of the class; its start returns the base URL that setUp passes
     * to Koin.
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
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        // Starts Koin against this server with the name argument "camera"; tearDown stops this
        // same instance.
        koin = startKmmKoin(baseUrl, "camera", kmmAppModules())
        // Stores the connectivity flag as true before the login below.
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        // Logs in with the server's test account before each test; the login's result is not
        // checked here.
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    /**
     * Reads a work order's attachments straight from the repository, unpaged, with the current
     * connectivity profile. The cast makes any non-success response fail the test with a
     * ClassCastException.
     */
    private fun files(workOrderId: String): List<Attachment> = runBlocking {
        val params = AttachmentParams().apply { itemId = workOrderId; moduleType = ModuleType.Work; profile = koin.get<GetUserConnectivityProfile>()() }
        (koin.get<AttachmentRepository>().loadNonPagedItemList(params) {} as KmmDataResponse.Success).data
    }

    @Test
    fun aPhotoJoinsTheWorkOrdersFilesAndIsRenamed() {
        // One contract object builds the launch intent and later parses the finished activity's
        // result.
        val contract = CameraActivity.CaptureContract()
        val intent = contract.createIntent(context, CameraActivity.Request(CameraActivity.Origin.AddWork))
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        // Clicking capture and then done takes one picture and should finish the screen with it as
        // the result.
        camera.findViewById<Button>(R.id.btnCapture)!!.performClick()
        camera.findViewById<Button>(R.id.btnDone)!!.performClick()
        assertTrue(camera.isFinishing)
        // Robolectric's shadow keeps the result code and intent that the finished activity set;
        // parseResult turns them into the request's outcome.
        val result = contract.parseResult(shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // single fails on zero or several items, so exactly one photo must come back, marked as
        // captured by the camera.
        val photo = result.items!!.single()
        assertTrue(photo.cameraCaptured)

        // The photo's uri carries a file path, so its bytes, name and length are read straight
        // from disk.
        val file = File(photo.uri.path!!)
        // Stores the photo for work order wo-2 under a display name, with both trailing arguments
        // passed as null.
        val upload = runBlocking {
            koin.get<AddAttachmentUseCase>().invoke(AttachmentParams().apply {
                itemId = "wo-2"; moduleType = ModuleType.Work
                attachmentByteArray = file.readBytes(); fileName = file.name; displayName = "Boiler photo"
            }, null, null)
        }
        val stored = (upload as KmmDataResponse.Success).data
        // a new file is queued on the device; the offline sync worker uploads it
        assertEquals(emptyList<String>(), files("wo-2").map { it.id })
        // The stored attachment already has an id even though the server's list for wo-2 is still
        // empty.
        assertTrue(stored.id != null)
        // Calls the worker's doWork directly with two dependencies from Koin and test worker
        // parameters, so the queued upload reaches the server inside the test.
        runBlocking { OfflineSyncWorker(koin.get(), koin.get(), context, workerParams()).doWork() }
        // After one sync the work order holds exactly one file; single fails otherwise.
        val uploaded = files("wo-2").single()
        // it went with its names and its bytes, and the upload left the queue: a second sync sends nothing
        assertEquals(Triple("Boiler photo", file.name, file.length().toInt()), Triple(uploaded.displayName, uploaded.filename, uploaded.size))
        assertEquals(false, koin.get<OfflineRepository>().isOfflineSyncPending())
        // A second doWork must not upload again: the list keeps only the id from the first sync.
        runBlocking { OfflineSyncWorker(koin.get(), koin.get(), context, workerParams()).doWork() }
        assertEquals(listOf(uploaded.id), files("wo-2").map { it.id })

        // Renames through the uploaded id with a new display name while keeping the same file
        // name.
        val renamed = runBlocking {
            koin.get<RenameAttachmentUseCase>().invoke(AttachmentParams().apply {
                itemId = uploaded.id; item = AttachmentModel(id = uploaded.id, displayName = "Boiler, front", filename = file.name)
            }, null, null)
        }
        assertTrue(renamed is KmmDataResponse.Success)
        // The rename shows in the server's list: its one file now carries the new display name.
        assertEquals(listOf("Boiler, front"), files("wo-2").map { it.displayName })
    }

    @Test
    fun aPickedPhotoWhoseReadBreaksOffGivesNoBytesAndIsClosed() {
        // the picker's provider hands over ten bytes, then its stream fails
        var closed = false
        // Returns the byte 7 for the first ten reads, then throws. left goes 10 down to 1 over ten
        // true checks, and the eleventh check (0 > 0) fails.
        val stream = object : java.io.InputStream() {
            var left = 10
            override fun read(): Int = if (left-- > 0) 7 else throw java.io.IOException("provider gone")
            override fun close() { closed = true }
        }
        val uri = Uri.parse("content://media/external/images/media/1")
        // Robolectric's content resolver shadow serves this stream for the uri, so readUriBytes
        // reads through it.
        shadowOf(context.contentResolver).registerInputStream(uri, stream)
        // A read that breaks after ten bytes gives null rather than a partial array, and the
        // stream must still have been closed.
        assertEquals(null, FileUtils.readUriBytes(uri, context))
        assertTrue(closed)
    }
}
