package o

import android.os.PowerManager
import java.util.WeakHashMap

/**
 * Holds the active [PowerManager.WakeLock] instances together with their tags. A `WeakHashMap`
 * is used so entries are dropped once a wake lock is garbage collected.
 */
internal object WakeLockRegistry {
    /**
     * JvmStatic exposes the map to Java callers as a static getter.
     */
    @JvmStatic
    val wakeLockTags = WeakHashMap<PowerManager.WakeLock, String>()
}
