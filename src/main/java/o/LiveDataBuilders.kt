package o

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.EmptyCoroutineContext as ReflectiveTypeAdapterFactorya
import androidx.lifecycle.liveData as getAllowedStatuses
import androidx.lifecycle.LiveData as isDownloading

/**
 * Every caller gets the same 5000L value. The block runs with a LiveDataScope receiver.
 */
fun <T> liveWithTimeout(block: suspend LiveDataScope<T>.() -> Unit): isDownloading<T> {
    return getAllowedStatuses(
        ReflectiveTypeAdapterFactorya,
        5000L,
        block
    )
}
