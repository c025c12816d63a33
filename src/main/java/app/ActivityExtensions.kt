package app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Helper extensions for Activities and Fragments.
 */
 internal object ActivityExtensions {
    /**
     * Exposes the application globals for easier casting access.
     */
    fun Activity.getApp() = this.applicationContext as MainApplication

    /**
     * Starts another Activity from a Fragment with request code 0.
     */
   fun Fragment.startActivitySafely(intent: Intent) {
        // Results return to this Fragment's onActivityResult with request code 0.
        startActivityForResult(intent,(0))
    }

    /**
     * Reports that the screen has been drawn; a SecurityException is logged
     * instead of being thrown.
     */
    fun Activity.reportFullyDrawnSafely() {
        try {
            // prepare() runs inside the try, so a SecurityException from either call is logged
            // rather than thrown.
            DrawReporting.prepare()
            reportFullyDrawn()
        } catch (e: SecurityException) {
            AppLogger.log(e, "reportFullyDrawn failed safely in " + this.javaClass.name)
        }

    }

    fun Activity.getMemoryInfo(): ActivityManager.MemoryInfo {
        val active = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the passed object in place, so it is returned after the call.
        active.getMemoryInfo(memInfo)
        return memInfo
    }

    /**
     * Retrieves a Fragment by tag.
     */
    fun AppCompatActivity.findFragment(tag: String): Fragment? {
        // Returns null when no fragment has this tag.
        return this.supportFragmentManager.findFragmentByTag(tag)
    }
}
