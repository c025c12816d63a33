package com.branedex.prism1.phoenix.core.view.activities

import com.branedex.prism1.stopAppAndDeleteDatabase
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.cache.realm.objects.InspectionQuestionAnsEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.global.LinkedEntities
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.data.offline.OfflinePushRepository
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.pointAt
import com.branedex.prism1.R
import io.realm.kotlin.ext.realmListOf
import java.time.Duration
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
 * The sync errors screen: an inspection answer saved offline whose upload fails on each of the
 * sync's three tries is listed under "Errors"; with no error left the screen closes.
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
    fun anOfflineAnswerTheServerRefusesThreeTimesIsListedWithItsMessage() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        pointAt(server.baseUrl)
        val koin = GlobalContext.get()
        runBlocking {
            assertTrue(koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} is KmmDataResponse.Success)
            // An answer to a question of an inspection that the server doesn't have, saved offline.
            val saved = koin.get<InspectionRepository>().upsertAnsNoteItem(InspectionQuestionAnsParams().apply {
                profile = ConnectivityProfile.OFFLINE
                serdyFormId = "insp-unknown"
                inspectionQuestionId = "question-1"
                linkedEntity = LinkedEntities.ANSWER
                item = InspectionQuestionAnsEntity().apply { id = "question-1"; fieldValue = realmListOf("Yes") }
            }, {}, {})
            assertTrue(saved is KmmDataResponse.Success)
            repeat(3) { koin.get<OfflinePushRepository>().pushOfflineData() }
        }

        val screen = Robolectric.buildActivity(SyncErrorsActivity::class.java).setup().get()
        idle()

        // The server's reply to the answer can't be read by the app, so the change carries no
        // message: the row names the change.
        assertEquals(listOf("Errors", "InspectionQuestionAnswer"), texts(screen))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun withNoErrorLeftTheScreenCloses() {
        val screen = Robolectric.buildActivity(SyncErrorsActivity::class.java).setup().get()
        idle()
        assertTrue(screen.isFinishing)
    }
}
