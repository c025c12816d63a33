/*
 * Builds a composed modifier that runs tap detection in a pointer-input block and reports press,
 * release and cancel events through coroutines launched in the composition's scope, with one
 * shared press slot linking the gesture handler to the dispose effect.
 */
package o

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.launch

/**
 * Reports every tap to [onChange] and mirrors the current press as [PressInteraction]s on [handler].
 */
internal fun Modifier.tapInteraction(onChange: (Offset) -> Unit, handler: MutableInteractionSource?): Modifier = composed {
    val scope = rememberCoroutineScope()
    // Holds the press that was emitted but not yet ended; neverEqualPolicy makes every assignment
    // count as a state change.
    val currentPress = remember { mutableStateOf<PressInteraction.Press?>(null, neverEqualPolicy()) }
    // Lets the pointer block, keyed only on handler, call the latest onChange without restarting
    // detection.
    val currentOnChange = rememberUpdatedState(onChange)
    // A press still in progress is cancelled when the source changes or the modifier leaves the composition.
    DisposableEffect(handler) {
        onDispose {
            currentPress.value?.let { press ->
                val interaction = PressInteraction.Cancel(press)
                // onDispose cannot suspend, so the non-suspending tryEmit is used here.
                handler?.tryEmit(interaction)
                currentPress.value = null
            }
        }
    }
    // Keyed on handler, so a new source restarts gesture detection.
    Modifier.pointerInput(handler) {
        detectTapGestures(
            onPress = { offset ->
                scope.launch {
                    // A press that was never ended is cancelled first, so this modifier leaves at
                    // most one open press on the source.
                    currentPress.value?.let { oldPress ->
                        val interaction = PressInteraction.Cancel(oldPress)
                        handler?.emit(interaction)
                        currentPress.value = null
                    }
                    val press = PressInteraction.Press(offset)
                    handler?.emit(press)
                    currentPress.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    currentPress.value?.let { press ->
                        val endInteraction = if (released) {
                            PressInteraction.Release(press)
                        } else {
                            PressInteraction.Cancel(press)
                        }
                        handler?.emit(endInteraction)
                        currentPress.value = null
                    }
                }
            },
            onTap = { currentOnChange.value(it) }
        )
    }
}
