/*
 * Checks KMMFileLogManager's daily file, its roll-over once the size limit is reached, and
 * deletion. It runs on Robolectric with a Koin graph that holds only the application context under
 * the context_scope qualifier. closeDatabaseAndStopKoin runs before startKoin and again after the
 * test.
 */
package com.branedex.kmm.log

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KMMFileLogManagerTest {

    @Before
    fun registerContext() {
        closeDatabaseAndStopKoin()
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin { modules(module { single<Context>(named("context_scope")) { context } }) }
    }

    @After
    fun stop() = closeDatabaseAndStopKoin()

    @Test
    fun linesOfOneDayGoToOneFileUnderTheLogFolderUntilDeleted() {
        val manager = KMMFileLogManager(LogConfigManager())
        // Clears files from earlier runs, so readContent sees only this test's lines.
        manager.deleteLogs()
        assertTrue(manager.writeLine("first"))
        assertTrue(manager.writeLine("second"))

        // readContent maps each file's path to its content.
        val files = manager.readContent()
        assertEquals(1, files.size)
        val (path, content) = files.entries.single()
        assertTrue(path.startsWith(manager.logFolderPath + "/log-"))
        // The day's file is named log- followed by today's date.
        assertTrue(path.endsWith("/logs/log-" + com.branedex.kmm.utils.DateUtils.getCurrentDateTime("yyyy-MM-dd")))
        // Lines are joined by newlines with no trailing one.
        assertEquals("first\nsecond", content)

        // Once the day's file reaches the size limit, later lines go to one minute-stamped file of the day.
        assertTrue(manager.writeLine("x".repeat(LogConfigManager.LOG_MAX_FILE_SIZE.toInt())))
        assertTrue(manager.writeLine("third"))
        assertTrue(manager.writeLine("fourth"))
        // Removing the day file's key leaves only the rolled-over file, and single() requires
        // exactly one.
        val rolled = manager.readContent() - path
        // The rolled-over file's name extends the day file's path after an underscore.
        assertTrue(rolled.keys.single().startsWith(path + "_"))
        assertEquals("third\nfourth", rolled.values.single())

        assertTrue(manager.deleteLogs())
        assertEquals(emptyMap<String, String>(), manager.readContent())
    }
}
