/*
 * Tests FilesViewModel against a local backend, each test with a new Realm database file and a
 * fresh login. The first test uploads two files straight through AttachmentRestApi, then checks
 * the view model lists both and that deleting one removes it both there and on the server. The
 * other two pass a file path to handleFilePath: a readable file must leave a local change record
 * for its owner, and a missing one must add nothing and throw nothing on the main thread. The
 * polling loops advance Robolectric's main looper, since values posted to LiveData reach it only
 * when the looper runs.
 */
package app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.attachment.AttachmentRestApi
import com.branedex.kmm.pointAt
import com.branedex.prism1.stopAppAndDeleteDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import o.ReportedByUserParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl

/**
 * The files tab lists the files the server holds for a work order; a deleted file leaves the list; a picked
 * file is queued for upload to the work order.
 */
@RunWith(RobolectricTestRunner::class)
class FilesViewModelTest {
    /**
     * One server serves the whole class; each test points the network layer at it with pointAt.
     */
    companion object {
        private val server = BackendServer()

        @BeforeClass @JvmStatic
        fun startServer() { server.start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun ownDatabase() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        // The name holds System.nanoTime(), so each test opens a new database file, which stopApp
        // deletes afterwards.
        KmmServiceLocator.dbName = "files-${System.nanoTime()}.realm"
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    /**
     * Polls up to 60 times, each round a 50 ms sleep and a run of main-looper tasks due within the
     * next 50 ms. If the count is never reached it returns whatever is listed, so the caller's
     * assertion shows the actual list.
     */
    private fun settled(files: FilesViewModel, count: Int): List<Attachment> {
        repeat(60) {
            if (files.attachments().value?.size == count) return files.attachments().value!!
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return files.attachments().value.orEmpty()
    }

    @Test
    fun aWorkOrdersFilesAreListedAndADeletedOneLeaves() {
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<UserRepository>().performLogin("tech@example.com", "password1") {}
            // Two uploads under wo-1 mean the list should settle at exactly 2.
            for (name in listOf("boiler.jpg", "meter.jpg")) {
                val sent = koin.get<AttachmentRestApi>().submitMultiPartData(AttachmentParams().apply {
                    itemId = "wo-1"; moduleType = ModuleType.Work; fileName = name; displayName = name
                    attachmentByteArray = byteArrayOf(1, 2, 3)
                }, { _, _ -> }, {})
                assertEquals(true, sent is KmmDataResponse.Success)
            }
        }

        val files = FilesViewModel.Factory("wo-1", ModuleType.Work.name).create(FilesViewModel::class.java)
        files.initialize()
        val listed = settled(files, 2)
        assertEquals(2, listed.size)

        // Deleting the first listed file must leave only the second.
        files.deleteFile(listed[0].id!!)
        assertEquals(listOf(listed[1].id), settled(files, 1).map { it.id })
        // the server no longer holds it
        val onServer = runBlocking { (koin.get<o.EquipmentUseCaseModuleKt>().getAttachments("wo-1", ModuleType.Work) as KmmDataResponse.Success).data }
        // The server's list is read through a separate use case, not through the view model, so it
        // checks the deletion reached the server.
        assertEquals(listOf(listed[1].id), onServer.map { it.id })
    }

    @Test
    fun aPickedFileIsQueuedForUploadToItsOwner() {
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        val koin = GlobalContext.get()
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
        // A real temp file with three bytes, so the path can be read.
        val picked = java.io.File.createTempFile("gauge", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }

        val files = FilesViewModel.Factory("wo-2", ModuleType.Work.name).create(FilesViewModel::class.java)
        files.handleFilePath(picked.path)
        val history = koin.get<LocalChangeHistoryDaoImpl>()
        repeat(60) {
            // return@repeat ends only this round; later rounds find the record too and skip their
            // sleep, so the waiting stops once a record exists.
            if (history.getAllChildRecords().isNotEmpty()) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // the offline sync sends it (CameraAttachmentTest drives that path)
        assertEquals(listOf("wo-2"), history.getAllChildRecords().map { it.parentId })
    }

    @Test
    fun aPickedFileThatCannotBeReadAddsNothing() {
        pointAt(server.baseUrl)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        val koin = GlobalContext.get()
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
        // The file is created and then deleted, so its path names no file.
        val gone = java.io.File.createTempFile("gauge", ".jpg").apply { delete() }

        // what would end the app: an exception that reaches the main thread
        val uncaught = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // The main thread's handler is swapped to collect uncaught exceptions and restored in
        // finally even when a step fails.
        main.setUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val files = FilesViewModel.Factory("wo-2", ModuleType.Work.name).create(FilesViewModel::class.java)
            files.handleFilePath(gone.path)
            // A fixed wait of 10 rounds, since nothing is expected to appear that could end it
            // earlier.
            repeat(10) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        // The unreadable file must leave no local change record.
        assertEquals(emptyList<String?>(), koin.get<LocalChangeHistoryDaoImpl>().getAllChildRecords().map { it.parentId })
    }
}
