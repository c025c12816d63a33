/*
 * Turns pointer input into scroll callbacks by running two gesture loops in the given scope. One
 * loop reports when a press starts and when it is released, and the other reports drag start,
 * movement, end and cancel. Only the drag loop's job is returned, so the press loop runs until the
 * scope itself is cancelled.
 */
package o

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScrollLauncher(
                                         private val flow: PointerInputScope,
                                         private val scroll: ScrollCallbacks
): suspend CoroutineScope.() -> Job {

    override suspend fun invoke(scope: CoroutineScope): Job {
        // UNDISPATCHED runs each loop at once until its first suspension, so both handlers are
        // waiting for input before invoke returns.
        scope.launch (start = CoroutineStart.UNDISPATCHED) {
            flow.awaitEachGesture {
                // With requireUnconsumed set to false, this loop still sees a down that another
                // handler has already consumed.
                val down = awaitFirstDown(requireUnconsumed = false)
                down.consume()
                scroll.onPrepare()
                // Ждём, пока нажатый указатель не будет отпущен
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.id == down.id && it.pressed })
                // This runs only after the tracked pointer lifts or drops out of the event, so
                // onComplete follows onPrepare unless the coroutine is cancelled first.
                scroll.onComplete()
            }
        }
        return scope.launch (start = CoroutineStart.UNDISPATCHED) {
            // A normal release calls onScrollDone, while an interrupted drag calls onSelectionDone
            // instead.
            flow.detectDragGestures (
                onDragStart = { offset ->
                    scroll.focus(offset)
                },
                onDragEnd = {
                    scroll.onScrollDone()
                },
                onDragCancel = {
                    scroll.onSelectionDone()
                }
            ) { _, dragAmount ->
                scroll.select(dragAmount)
            }
        }
    }
}
