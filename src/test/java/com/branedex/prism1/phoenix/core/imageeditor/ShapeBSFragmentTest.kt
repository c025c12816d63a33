/*
 * Shows ShapeBSFragment on a bare AppCompatActivity with a Callback that records each event as
 * text. The test moves the size and opacity bars, then taps the item at position 2. The recorded
 * order is size 40, opacity 90, shape 2, and the fragment is gone afterwards. This shows that each
 * bar reports its own value and that a tapped shape is reported by its adapter position and
 * dismisses the sheet.
 */
package com.branedex.prism1.phoenix.core.imageeditor

import android.os.Looper
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.branedex.prism1.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShapeBSFragmentTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun aTappedShapeIsReportedByPositionAndTheBarsBySize() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Sets the app's theme before the sheet inflates its layout against this activity.
        activity.setTheme(R.style.AppTheme)
        val events = mutableListOf<String>()
        val sheet = ShapeBSFragment()
        sheet.callback = object : ShapeBSFragment.Callback {
            override fun onShapeSelected(shape: Int) { events.add("shape $shape") }
            override fun onSizeChanged(size: Int) { events.add("size $size") }
            override fun onOpacityChanged(opacity: Int) { events.add("opacity $opacity") }
        }
        sheet.show(activity.supportFragmentManager, "shape")
        // executePendingTransactions commits show() now, and idle runs what it posted, so
        // requireView has a view.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val root = sheet.requireView()

        // Setting progress from code still calls the SeekBar's listener, which reports size 40.
        root.findViewById<SeekBar>(R.id.sbSize)!!.progress = 40
        root.findViewById<SeekBar>(R.id.sbOpacity)!!.progress = 90
        val list = root.findViewById<RecyclerView>(R.id.rvShapeSize)!!
        // An unspecified measure and a 1000 by 200 layout let the list bind its rows, so position
        // 2 has a holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 200)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("size 40", "opacity 90", "shape 2"), events)
        // Null, because tapping a shape has dismissed the sheet.
        assertNull(activity.supportFragmentManager.findFragmentByTag("shape"))
    }
}
