/*
 * Calls DownloadFileCoroutineWorker's doWork directly with hand-built WorkerParameters. Each
 * progress report goes into reported. The download helper writes a small source file, gives StatFs
 * figures for the data directory, and passes URL, FILENAME and ID as input. The tests check four
 * things: the result path under attachments/<id> and that earlier files are kept; that a failed
 * download leaves nothing a later one would return; that a loopback HTTP server is asked once; and
 * that an id leading outside the folder fails.
 */
package com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker

import android.content.Context
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class DownloadFileCoroutineWorkerTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The progress that the download reports, as its readers take it: a percent. */
    private val reported = mutableListOf<Int>()

    /**
     * By default the URL is a file: URI of a freshly written source, so only one test needs a
     * server. Passing a file that doesn't exist gives a URI that cannot be read.
     */
    private fun download(id: String, source: File = File(context.cacheDir, "source.pdf").apply { writeText("report body") }, url: String = source.toURI().toString()): Result {
        // Registers figures so that StatFs queries on the data directory answer under Robolectric.
        ShadowStatFs.registerStats(Environment.getDataDirectory().path, 1000, 1000, 1000)
        val input = workDataOf("URL" to url, "FILENAME" to "report.pdf", "ID" to id)
        // A report without WORK_PROGRESS_VALUE is stored as -1, so it shows in reported rather
        // than being lost.
        return runBlocking { DownloadFileCoroutineWorker(context, workerParams(input) { reported += it.getInt("WORK_PROGRESS_VALUE", -1) }).doWork() }
    }

    @Test
    fun downloadsIntoTheAttachmentFolderAndReturnsThePath() {
        download("41")
        // Drops the first download's progress, so only the second download's reports are compared.
        reported.clear()
        val result = download("42")
        val path = File(context.filesDir, "attachments/42/report.pdf").path
        assertEquals(Result.success(workDataOf("PATH" to path)), result)
        assertEquals("report body", File(path).readText())
        assertEquals(listOf(100), reported)
        // a folder far below its 1 GB keeps the files downloaded before
        assertTrue(File(context.filesDir, "attachments/41/report.pdf").exists())
    }

    @Test
    fun aFailedDownloadLeavesNoFileThatALaterOneWouldReturn() {
        // The missing source makes doWork fail. The next call with the same id must then save the
        // real body.
        assertEquals(Result.failure(), download("42", File(context.cacheDir, "missing.pdf")))
        download("42")
        assertEquals("report body", File(context.filesDir, "attachments/42/report.pdf").readText())
    }

    @Test
    fun aDownloadAsksTheServerOnce() {
        val requests = AtomicInteger()
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/report.pdf") { exchange ->
            requests.incrementAndGet()
            val body = "report body".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            download("42", url = "http://127.0.0.1:${server.address.port}/report.pdf")
            assertEquals("report body", File(context.filesDir, "attachments/42/report.pdf").readText())
            // The handler counted one hit for the whole download.
            assertEquals(1, requests.get())
        } finally {
            // stop(0) shuts the server at once, even when an assertion above has thrown.
            server.stop(0)
        }
    }

    @Test
    fun anIdLeadingOutOfTheAttachmentFolderIsRefused() {
        // a sibling folder whose name begins as the attachment folder's is outside it as well
        assertEquals(Result.failure(), download("../attachments2"))
    }
}
