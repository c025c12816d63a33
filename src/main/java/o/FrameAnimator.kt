/*
 * Decays a velocity toward zero one frame at a time. Each frame is handed to FrameAnimatorStep,
 * and a final forced stop goes to FrameAnimatorReset. Both read and write the shared velocity,
 * startTime and current fields. Only one animateToZero may run at a time, and the finally block
 * resets the fields when it ends.
 */
package o

import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue

internal class FrameAnimator(target: AnimationTarget<Float>) {
	internal val animatedValue = target.createCurve(Float.position())

	private var isRunning = false
	var velocity = 0f
	/**
	 * Long.MIN_VALUE marks "not started" for FrameAnimatorStep.
	 */
	internal var startTime = Long.MIN_VALUE
	internal var current = ZERO

	suspend fun animateToZero(onFrame: (Float) -> Unit, onDone: () -> Unit) {
		check(!isRunning) { "animateToZero called while previous animation is running" }

		val previous = coroutineContext[PreviousValue]
		// Without PreviousValue in the context, the time scale is 1.
		var duration = previous?.fraction() ?: 1f
		isRunning = true

		try {
			do {
				if (velocity.isNearZero()) break // Already stopped or close enough
				coroutineContext.frameClock().awaitFrame(FrameAnimatorStep(this, duration, onFrame))
				onDone()
			} while (duration != 0f)

			if (velocity.absoluteValue != 0f) {
				// Damped to near zero but velocity is not 0. Force to 0.
				coroutineContext.frameClock().awaitFrame(FrameAnimatorReset(this, onFrame))
				onDone()
			}
		} finally {
			startTime = Long.MIN_VALUE
			current = ZERO
			isRunning = false
		}
	}

	internal companion object {
		val ZERO = AnimationValue(0f)

		fun Float.isNearZero() = absoluteValue < .01f
	}
}
