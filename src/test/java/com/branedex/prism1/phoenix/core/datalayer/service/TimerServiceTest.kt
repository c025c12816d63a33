/*
 * Starts TimerService with a Messenger in its intent and also starts it as a job. The test
 * collects the MSG_TICK values the service sends while the main looper's clock is moved forward by
 * hand. After 3.5 seconds, ticks 1, 2 and 3 have arrived. After destroy, five more seconds add no
 * tick.
 */
package com.branedex.prism1.phoenix.core.datalayer.service

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimerServiceTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()


    @Test
    fun countsSecondsToTheMessengerAndStopsWhenDestroyed() {
        val ticks = mutableListOf<Long>()
        // The handler runs on the main looper, so ticks arrive only while idleFor advances that
        // looper.
        val messenger = Messenger(Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == TimerService.MSG_TICK) ticks.add(msg.obj as Long)
            true
        })
        val intent = Intent(ApplicationProvider.getApplicationContext(), TimerService::class.java)
            .putExtra("any key", messenger)
        val controller = Robolectric.buildService(TimerService::class.java, intent).create().startCommand(0, 1)
        // the activity also schedules it as a job: the count goes on once a second
        controller.get().onStartJob(null)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(listOf(1L, 2L, 3L), ticks)

        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The count stays at 3, so destroying the service has stopped the once-a-second count.
        assertEquals(3, ticks.size)
    }
}
