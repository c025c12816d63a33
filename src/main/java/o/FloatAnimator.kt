/*
 * Runs animation blocks one at a time through a MutatorMutex, handing each block a receiver that
 * applies transform, and exposes as Compose state whether a block is running.
 */
package o

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class FloatAnimator(
  val transform: (Float) -> Float,
) : FloatAnimatable {
  private val converter = object : FloatFunction {
    override fun convert(value: Float): Float {
      // NaN becomes 0 here without ever reaching transform.
      return if (value.isNaN()) 0f else transform(value)
    }
  }
  private val mutex: MutatorMutex = MutatorMutex()
  private val runningState = mutableStateOf(false)
  override val isRunning: Boolean
    get() = runningState.value
  override suspend fun mutate(
    priority: MutatePriority,
    block: suspend FloatFunction.() -> Unit,
  ) {
    coroutineScope {
      mutex.mutateWith(
        receiver = converter,
        priority = priority,
      ) {
        runningState.value = true
        // The finally clears the flag even when block throws or is cancelled by a higher-priority
        // mutation.
        try {
          block()
        } finally {
          runningState.value = false
        }
      }
    }
  }

  override fun convert(value: Float): Float {
    return transform(value)
  }
}
