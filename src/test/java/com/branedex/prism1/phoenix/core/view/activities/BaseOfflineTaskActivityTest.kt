/*
 * Checks that a started BaseOfflineTaskActivity refreshes only when a completion event is emitted
 * on the event bus that Koin provides, and not when a download start is emitted. A subclass counts
 * its refresh calls. The test builds it with Robolectric and idles the main looper. It then emits
 * each event with a five-second bound and idles again before reading the count.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.os.Looper
import common.DownloadState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o.CompletionEvent
import o.CountWorkOrdersUseCase
import o.GetPmTaskWorkOrderUseCaseImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseOfflineTaskActivityTest {

    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    /**
     * Replaces the activity's refresh with a counter, so the test can read how many times the bus
     * triggered it.
     */
    class Screen : BaseOfflineTaskActivity() {
        var refreshes = 0
        override fun refresh() {
            refreshes++
        }
    }

    @Test
    fun aCompletedModuleOnTheAppsEventBusRefreshesTheStartedScreen() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        // Runs posted main-thread work so the screen is listening to the bus before any event is
        // emitted.
        shadowOf(Looper.getMainLooper()).idle()
        val bus = GlobalContext.get().get<CountWorkOrdersUseCase>()

        // withTimeout ends the test after five seconds if emit suspends. A download start must
        // leave the count at 0.
        runBlocking { withTimeout(5_000) { bus.events.emit(GetPmTaskWorkOrderUseCaseImpl.Download(DownloadState.DOWNLOAD_START)) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, screen.refreshes)

        // A Completed event, here with an empty CompletionEvent, must raise the count from 0 to
        // exactly 1.
        runBlocking { withTimeout(5_000) { bus.events.emit(GetPmTaskWorkOrderUseCaseImpl.Completed(object : CompletionEvent {})) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.refreshes)
    }
}
