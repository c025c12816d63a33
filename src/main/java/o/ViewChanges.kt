package o

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * The view's scroll changes as a flow (DeletePmTaskListUseCase observes them for the PM detail's
 * scroll view); the listener is removed when the collector stops.
 */
fun View.changes(): Flow<Unit> = callbackFlow {
    val listener = ViewTreeObserver.OnScrollChangedListener { trySend(Unit) }
    val observer = viewTreeObserver
    observer.addOnScrollChangedListener(listener)
    awaitClose {
        if (observer.isAlive) observer.removeOnScrollChangedListener(listener)
        else viewTreeObserver.removeOnScrollChangedListener(listener)
    }
}

/** As changes(), with one event at once for the view's current position. */
fun View.immediateChanges(): Flow<Unit> = changes().onStart { emit(Unit) }
