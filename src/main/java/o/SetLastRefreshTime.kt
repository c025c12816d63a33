package o

import android.app.ActivityManager
import android.content.Context

/** The device's memory state, which decides whether the offline download may start. */
object SetLastRefreshTime {

    @JvmStatic
    fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the passed object in place.
        manager.getMemoryInfo(info)
        return info
    }
}
