package com.branedex.prism1.phoenix.core.view.activities

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.prism1.R
import io.realm.kotlin.Realm
import io.realm.kotlin.Configuration
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sync errors screen lists the local changes that the sync gave up on (three failed tries,
 * with the server's message), under their section; with none left it closes.
 */
@RunWith(RobolectricTestRunner::class)
class SyncErrorsActivityTest {
    @After
    fun stopApp() {
        // The Application's database file is shared by the tests of this JVM: close and delete it.
        val koin = GlobalContext.get()
        val config = koin.get<Configuration>()
        koin.get<Realm>().close()
        stopKoin()
        Realm.deleteRealm(config)
    }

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
    fun aChangeThatFailedThreeTimesIsListedWithTheServersMessage() {
        runBlocking {
            GlobalContext.get().get<LocalChangeHistoryDaoImpl>().addChangeRecord(LocalChangeHistoryEntity().apply {
                id = "change-1"
                entityName = "Inspection"
                fieldName = "ANSWER"
                parentId = "insp-1"
                childId = "question-1"
                retryCount = 3
                errorMsg = "Question is closed"
            })
        }
        val screen = Robolectric.buildActivity(SyncErrorsActivity::class.java).setup().get()
        idle()

        val shown = texts(screen)
        assertEquals("Errors", shown.first())
        assertTrue(shown.last(), shown.last().endsWith("Question is closed"))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun withNoErrorLeftTheScreenCloses() {
        val screen = Robolectric.buildActivity(SyncErrorsActivity::class.java).setup().get()
        idle()
        assertTrue(screen.isFinishing)
    }
}
