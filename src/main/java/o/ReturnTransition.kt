/*
 * Scrolls a target along a decay animation that starts at the given fling velocity. On each frame
 * it moves the target by the change in the animated value. The fling returns the velocity that is
 * left: the starting velocity if no animation runs, otherwise the animation's last velocity. The
 * animation stops early once a scroll step is not fully consumed. callCount counts frames for the
 * current fling.
 */
package o

import java.util.concurrent.CancellationException
import kotlin.math.abs

class ReturnTransition(
    private var density: DecaySpec<Float>,
    private val frameClock: AnimationContext = AnimationContextDefaults.defaultContext(),
) : FlingHandler {
    var callCount = 0
        private set

    override suspend fun ScrollTarget.fling(initialVelocity: Float): Float {
        // Reset at the start of every fling, so it reflects only the latest call.
        callCount = 0

        return ContextRunner.withContext(frameClock) {
            // Speeds of 1 or less skip the animation and are returned unchanged, for example 0.8
            // gives 0.8. NaN also takes this branch, because abs(NaN) > 1f is false.
            if (!(abs(initialVelocity) > 1f)) {
                initialVelocity
            } else {
                var velocityImpulse = initialVelocity
                var lastValue = 0f
                val animation = DecayStates.create(0f, initialVelocity)
                try {
                    DecayAnimations.animateDecay(animation, density, false) {
                        // With a value of 120 and a lastValue of 100, the delta is 20; if scrollBy
                        // consumes only 19.2, the gap of 0.8 is above 0.5 and the animation stops.
                        val delta = value - lastValue
                        val consumed = this@fling.scrollBy(delta)
                        lastValue = value
                        velocityImpulse = typeConverter.fromVector.invoke(velocityVector)
                        // avoid rounding errors and stop if anything is unconsumed
                        if (abs(delta - consumed) > 0.5f) {
                            isRunning = false
                            onCancel.invoke()
                        }
                        callCount++
                    }
                } catch (e: CancellationException) {
                    // keep the velocity the animation had when it was cancelled
                    velocityImpulse = animation.typeConverter.fromVector.invoke(animation.velocityVector)
                }
                // This is the velocity read at the last frame or at cancellation, and it is
                // returned as the unused fling velocity.
                velocityImpulse
            }
        }
    }
}
