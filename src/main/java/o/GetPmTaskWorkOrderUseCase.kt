@file:JvmName("GetPmTaskWorkOrderUseCase")

package o

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

import app.AppLogger

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

private val coroutineScope = CoroutineScope(
    Dispatchers.Main.plus(SupervisorJob(null)),
)

/**
 * Creates a [MutableSharedFlow] with replay 1, extra buffer capacity 1 and [BufferOverflow.DROP_OLDEST].
 *
 * @param nullable Ignored.
 * @return A new shared flow.
 */
fun <T> createConflatedChannel(nullable: Boolean): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/**
 * Launches [block] repeatedly while the activity is at least [Lifecycle.State.CREATED]; failures are logged.
 *
 * @param activity The [AppCompatActivity] whose lifecycle scope is used.
 * @param block The coroutine block to execute.
 * @return The launched [Job].
 */
fun launchWhenCreated(
    activity: AppCompatActivity,
    block: suspend CoroutineScope.() -> Unit,
) = launchWithState(activity, Lifecycle.State.CREATED, block)

/**
 * Block is cancelled when the lifecycle falls below state and restarted when it returns. The
 * handler only logs and does not rethrow.
 */
fun launchWithState(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
): Job = activity.lifecycleScope.launch(
    CoroutineExceptionHandler { _, e ->
        AppLogger.error(e, "Coroutine failed: ${e.localizedMessage}")
    },
) {
    // Suspends until the lifecycle is DESTROYED, so the returned Job lives that long.
    activity.lifecycle.repeatOnLifecycle(state, block)
}

/**
 * Launches [block] repeatedly while the fragment is at least [Lifecycle.State.STARTED]; failures are logged.
 *
 * @param fragment The [Fragment] whose view lifecycle scope is used.
 * @param block The coroutine block to execute.
 * @return The launched [Job].
 */
fun launchCreated(
    fragment: Fragment,
    block: suspend CoroutineScope.() -> Unit,
) = launchWithStateFor(fragment, Lifecycle.State.STARTED, block)

fun launchWithStateFor(
    fragment: Fragment,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
): Job = fragment.viewLifecycleOwner.lifecycleScope.launch(
    CoroutineExceptionHandler { _, e ->
        AppLogger.error(e, "Coroutine failed: ${e.localizedMessage}")
    },
) {
    fragment.lifecycle.repeatOnLifecycle(state, block)
}

/**
 * Creates a [MutableSharedFlow] with no replay, extra buffer capacity 1 and [BufferOverflow.DROP_OLDEST].
 *
 * @return A new shared flow.
 */
fun createEventFlow(): MutableSharedFlow<*> =
    MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
