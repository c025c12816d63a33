/*
 * Keeps running statistics of pushed values for each listener. write stores the value and folds it
 * into each registered listener's stats. read registers a listener with fresh stats and, if a
 * value exists, folds in the last one at once. The third override unregisters the listener, and
 * every access to the listener map is locked on the map itself.
 */
package o

import java.util.LinkedHashMap

class StatsMonitor : RepositoryBasegetAllItemsAsFlowinlinedtransform11 {
    /**
     * NaN means nothing has been written yet, so a new listener gets no immediate callback.
     */
    private var lastValue = Double.NaN

    private val listeners: MutableMap<RepositoryBasedeleteItems1, shouldFallbackToOfflineModeForUpsert> = LinkedHashMap()
    override fun write(value: Double) {
        this.lastValue = value
        synchronized(listeners) {
            for (listener in listeners.keys) {
                notifyListener(listener, value)
            }
        }
    }

    override fun read(listener: RepositoryBasedeleteItems1) {
        val value = lastValue
        synchronized(listeners) {
            listeners[listener] = shouldFallbackToOfflineModeForUpsert.RemoteActionCompatParcelizer.read()
        }
        if (!value.isNaN()) {
            notifyListener(listener, value)
        }
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(listener: RepositoryBasedeleteItems1) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    // Folds the new value into the listener's count, minimum, maximum and mean.
    private fun notifyListener(listener: RepositoryBasedeleteItems1, value: Double) {
        val stats = listeners[listener] ?: shouldFallbackToOfflineModeForUpsert.RemoteActionCompatParcelizer.read()
        val count = stats.MediaBrowserCompatCustomActionResultReceiver + 1
        // A count of 2 with mean 3.0 and value 6.0 gives (2 * 3.0 + 6.0) / 3 = 4.0.
        val mean = (stats.MediaBrowserCompatCustomActionResultReceiver * stats.write + value) / count
        val min = Math.min(value, stats.IconCompatParcelizer)
        val max = Math.max(value, stats.read)
        val updated = shouldFallbackToOfflineModeForUpsert(count, min, max, mean)
        listener.IconCompatParcelizer(updated)
        synchronized(listeners) {
            listeners[listener] = updated
        }
    }
}
