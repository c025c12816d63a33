/*
 * Builds a CustomCircularProgressBar in code and checks its bar, its done image and its text
 * colour.
 */
package com.branedex.prism1.phoenix.customui

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.branedex.prism1.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomCircularProgressBarTest {
    @Test
    fun aBarMadeInCodeShowsItsProgressAndText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val bar = CustomCircularProgressBar(activity)
        // A max of 5 with 3 done sets the ProgressBar to those values.
        bar.setProgress(5, 3)
        val progress = bar.findViewById<ProgressBar>(R.id.cpb_progress_bar)!!
        assertEquals(5, progress.max)
        assertEquals(3, progress.progress)
        // When progress reaches the max the bar is hidden and the done image shown.
        bar.setProgress(5, 5)
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, bar.findViewById<ImageView>(R.id.cpb_done_image)!!.visibility)
        bar.setProgressString("Done")
        val text = bar.findViewById<TextView>(R.id.cpb_progress_text)!!
        assertEquals("Done", text.text.toString())
        // The text takes the app's accent colour.
        assertEquals(activity.getColor(R.color.colorAccent), text.currentTextColor)
    }
}
