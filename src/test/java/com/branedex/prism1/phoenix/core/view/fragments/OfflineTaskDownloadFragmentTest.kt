package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.branedex.prism1.R
import com.branedex.prism1.closeDatabaseAndStopKoin
import com.branedex.prism1.setDeviceOnline
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.launch
import o.OfflineTaskViewModel
import o.TaskSyncState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The offline download banner hosted by a screen other than the home screen: it shows each step
 * that the screen's OfflineTaskViewModel emits and goes away when the download is done.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineTaskDownloadFragmentTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun theBannerShowsTheDownloadStepsAndClosesWhenTheDownloadCompletes() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val banner = OfflineTaskDownloadFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, banner, "download").commitNow()
        val events = ViewModelProvider(host)[OfflineTaskViewModel::class.java].events
        fun emit(state: TaskSyncState) {
            host.lifecycleScope.launch { events.emit(state) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = banner.requireView()
        val status = root.requireViewById<TextView>(R.id.status_text)
        val title = root.requireViewById<TextView>(R.id.title_text)
        val progress = root.requireViewById<LinearProgressIndicator>(R.id.progress_bar)
        val resume = root.requireViewById<View>(R.id.resume_button)

        emit(TaskSyncState.DOWNLOAD_START)
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals("Offline download not active", status.text.toString())
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.GONE, resume.visibility)

        emit(TaskSyncState.DOWNLOAD_PAUSE)
        assertEquals(View.GONE, status.visibility)
        assertEquals("Downloading your tasks for offline use", title.text.toString())
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(30, progress.progress)
        assertEquals(View.GONE, resume.visibility)

        // A network change with the device still online leaves the download going.
        setDeviceOnline(true)
        emit(TaskSyncState.NETWORK_CHANGE)
        assertEquals(View.GONE, resume.visibility)

        // A lost connection leaves the download waiting, with the resume button (not the home
        // screen's pause button) outside the home screen.
        val connectivity = host.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        emit(TaskSyncState.NETWORK_CHANGE)
        assertEquals(View.VISIBLE, resume.visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.pause_button).visibility)
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.completed_icon).visibility)

        emit(TaskSyncState.DOWNLOAD_COMPLETED)
        assertNull(host.supportFragmentManager.findFragmentByTag("download"))
    }
}
