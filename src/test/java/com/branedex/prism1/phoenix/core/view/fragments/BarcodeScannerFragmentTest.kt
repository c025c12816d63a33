/*
 * Checks that BarcodeScannerFragment, added to a host screen's content, still opens when no camera
 * is available, and that its cancel button reaches that screen. The host records every listener
 * call as a string. The test adds the fragment with commitNow and lets the main looper run its
 * posted work. It then expects a null camera provider and a single "cancelled" report after the
 * click. The app and its database are stopped after each test.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.branedex.prism1.R
import com.branedex.prism1.stopAppAndDeleteDatabase
import common.BarcodeScannerListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarcodeScannerFragmentTest {

    /** The screen that asked for a scan: it takes what the scanner reports. */
    class Host : AppCompatActivity(), BarcodeScannerListener {
        /**
         * Holds scanned values and the word "cancelled" in call order, so one assertion checks
         * both what was reported and how many times.
         */
        val reports = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that the AppCompat views the fragment
            // inflates find their theme attributes.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onBarcodeScanned(value: String) { reports.add(value) }
        override fun onScanCancelled() { reports.add("cancelled") }
    }

    @After
    fun stopApp() = stopAppAndDeleteDatabase()

    @Test
    fun withoutACameraTheScreenOpensAndCancelReachesTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val scanner = BarcodeScannerFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, scanner, "scan").commitNow()
        // Runs the work the fragment posted while it started, so the camera state below has
        // settled.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(scanner.cameraProvider())
        scanner.requireView().findViewById<View>(R.id.cancel_button)!!.performClick()
        // Exactly one entry is expected, so a duplicate cancel call or a stray scan report would
        // fail here.
        assertEquals(listOf("cancelled"), host.reports)
    }
}
