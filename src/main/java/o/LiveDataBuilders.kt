package o

import androidx.lifecycle.LiveDataScope
import o.ReflectiveTypeAdapterFactorya
import o.getAllowedStatuses
import o.isDownloading

/**
 * Every caller gets the same 5000L value. The block runs with a LiveDataScope receiver.
 */
fun <T> liveWithTimeout(block: suspend LiveDataScope<T>.() -> Unit): isDownloading<T> {
    return getAllowedStatuses(
        ReflectiveTypeAdapterFactorya.MediaBrowserCompatCustomActionResultReceiver,
        5000L,
        block
    )
}
