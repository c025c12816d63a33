/*
 * Builds LiveData that runs block with an empty coroutine context.
 */
package o

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.liveData
import androidx.lifecycle.LiveData

/**
 * The 5000 ms lets block outlive brief observer gaps before cancellation.
 */
fun <T> liveWithTimeout(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> {
    return liveData(
        EmptyCoroutineContext,
        5000L,
        block
    )
}
