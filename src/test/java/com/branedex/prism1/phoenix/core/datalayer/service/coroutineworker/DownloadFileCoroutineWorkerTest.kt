package com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker

import android.content.Context
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import java.io.File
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

    private fun download(id: String, source: File = File(context.cacheDir, "source.pdf").apply { writeText("report body") }): Result {
        ShadowStatFs.registerStats(Environment.getDataDirectory().path, 1000, 1000, 1000)
        val input = workDataOf("URL" to source.toURI().toString(), "FILENAME" to "report.pdf", "ID" to id)
        return runBlocking { DownloadFileCoroutineWorker(context, workerParams(input) { reported += it.getInt("WORK_PROGRESS_VALUE", -1) }).doWork() }
    }

    @Test
    fun downloadsIntoTheAttachmentFolderAndReturnsThePath() {
        download("41")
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
        assertEquals(Result.failure(), download("42", File(context.cacheDir, "missing.pdf")))
        download("42")
        assertEquals("report body", File(context.filesDir, "attachments/42/report.pdf").readText())
    }

    @Test
    fun anIdLeadingOutOfTheAttachmentFolderIsRefused() {
        // a sibling folder whose name begins as the attachment folder's is outside it as well
        assertEquals(Result.failure(), download("../attachments2"))
    }
}
