/*
 * Advances the animator by one frame. It scales the elapsed time by duration, samples the curve
 * for the new velocity and state, and reports the velocity lost this frame to onFrame.
 */
package o

import kotlin.math.roundToLong

internal class FrameAnimatorStep(
	private val animator: FrameAnimator,
	private val duration: Float,
	private val onFrame: (Float) -> Unit
) : (Long) -> Unit {
	override fun invoke(frameTime: Long) {
		// The first frame sets startTime, so its elapsed time is zero.
		if (animator.startTime == Long.MIN_VALUE) {
			animator.startTime = frameTime
		}

		val manager = AnimationValue(animator.velocity)
		val timeMs = if (duration == 0f) {
			// No time scale: jump straight to the end of the curve
			animator.animatedValue.timeToZero(AnimationValue(animator.velocity), FrameAnimator.ZERO, animator.current)
		} else {
			((frameTime - animator.startTime) / duration).roundToLong()
		}

		val previousVelocity = animator.velocity
		animator.velocity = animator.animatedValue.valueAt(timeMs, manager, FrameAnimator.ZERO, animator.current).value
		animator.startTime = frameTime
		animator.current = animator.animatedValue.stateAt(timeMs, manager, FrameAnimator.ZERO, animator.current)
		// Reports the drop; for example, velocity 5 falling to 3 gives 2.
		onFrame(previousVelocity - animator.velocity)
	}
}
