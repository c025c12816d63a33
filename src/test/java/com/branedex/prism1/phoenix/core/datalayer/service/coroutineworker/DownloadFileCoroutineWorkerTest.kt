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

    private fun download(id: String): Result {
        ShadowStatFs.registerStats(Environment.getDataDirectory().path, 1000, 1000, 1000)
        val source = File(context.cacheDir, "source.pdf").apply { writeText("report body") }
        val input = workDataOf("URL" to source.toURI().toString(), "FILENAME" to "report.pdf", "ID" to id)
        return runBlocking { DownloadFileCoroutineWorker(context, workerParams(input) { reported += it.getInt("WORK_PROGRESS_VALUE", -1) }).doWork() }
    }

    @Test
    fun downloadsIntoTheAttachmentFolderAndReturnsThePath() {
        val result = download("42")
        val path = File(context.filesDir, "attachments/42/report.pdf").path
        assertEquals(Result.success(workDataOf("PATH" to path)), result)
        assertEquals("report body", File(path).readText())
        assertEquals(listOf(100), reported)
    }

    @Test
    fun anIdLeadingOutOfTheAttachmentFolderIsRefused() {
        assertEquals(Result.failure(), download("../outside"))
    }
}
