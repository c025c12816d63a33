/*
 * Zeroes the animator's velocity in one frame, reporting the removed velocity to onFrame.
 */
package o

internal class FrameAnimatorReset(
	private val animator: FrameAnimator,
	private val onFrame: (Float) -> Unit
) : (Long) -> Unit {
	override fun invoke(frameTime: Long) {
		val previousVelocity = animator.velocity
		animator.velocity = 0f
		onFrame(previousVelocity)
	}
}
