/*
 * Broadcasts data loading events through the Koin-held DataSyncMonitorImpl and drains the main
 * looper, where the Application reacts. It then reads the Application's syncState and
 * downloadStatus. Koin and the database are closed afterwards, so the next test's Application can
 * start again.
 */
package o

import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.core.domain.config.LoadingStatus
import com.branedex.kmm.core.domain.config.Status
import com.branedex.kmm.core.events.KMMDataLoadingEvent
import com.branedex.kmm.data.offline.monitor.DataSyncMonitorImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The Application follows the KMM data loading events: a download passes its status on, an
 * upload changes nothing until it is idle.
 */
@RunWith(RobolectricTestRunner::class)
class ReportedByUserParamsEventsTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun downloadEventsSetTheStatusAndUploadsWaitForIdle() {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        val monitor = GlobalContext.get().get<DataSyncMonitorImpl>()

        monitor.broadCastLoadingEvent(KMMDataLoadingEvent.OfflineUploadEvent(LoadingStatus(Status.UPLOADING)))
        ShadowLooper.idleMainLooper()
        // The UPLOADING event must leave syncState at its initial null.
        assertNull(app.syncState.value)

        monitor.broadCastLoadingEvent(KMMDataLoadingEvent.OfflineDownloadEvent(LoadingStatus(Status.DOWNLOADING)))
        ShadowLooper.idleMainLooper()
        // The download's status is expected unchanged in downloadStatus.
        assertEquals(Status.DOWNLOADING, app.downloadStatus.value)
    }
}
