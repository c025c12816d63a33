/*
 * Pairs an event with a Handler, which defaults to one on the main looper, and an optional
 * snapshot queue item. The static dispatch processes the wrapped event.
 */
package o

import android.os.Handler
import android.os.Looper
import com.datadog.android.sessionreplay.internal.async.SnapshotRecordedDataQueueItem

internal class onMaterialEvent(
    private val event: onEquipmentEvent,
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
) {
    /**
     * Mutable and left out of equals, hashCode and toString, so setting it never changes how
     * instances compare.
     */
    @JvmField
    internal var item: SnapshotRecordedDataQueueItem? = null

    override fun toString() = "onMaterialEvent(MediaBrowserCompatCustomActionResultReceiver=$event, read=$handler)"

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + handler.hashCode()
        return result
    }

    /**
     * Two instances match only when both the event and the handler are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is onMaterialEvent) return false
        if (event != other.event) return false
        if (handler != other.handler) return false
        return true
    }

    companion object {
        @JvmStatic
        fun dispatch(event: onMaterialEvent) {
            event.event.process()
        }
    }
}
