/*
 * Computes a scroll distance from three offsets, with a shared spring as the animation spec unless
 * an implementation overrides animationSpec. The companion keeps one default implementation and
 * one spring, so defaultSpec and defaultAnimationSpec return the same objects on every call.
 */
package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import kotlin.math.abs

interface ScrollDistanceSpec {
    fun animationSpec(): AnimationSpec<Float> = defaultAnimationSpec()
    fun scrollDistance(preScrollConsumed: Float, available: Float, source: Float): Float

    companion object {
        /**
         * A spring with default stiffness and damping, created once.
         */
        private val springSpec: AnimationSpec<Float> = spring()

        private val defaultInstance: ScrollDistanceSpec = object : ScrollDistanceSpec {
            // Captured at creation, so it is the same object as springSpec.
            private val spec: AnimationSpec<Float> = defaultAnimationSpec()

            override fun animationSpec(): AnimationSpec<Float> = spec

            override fun scrollDistance(
                preScrollConsumed: Float,
                available: Float,
                source: Float
            ): Float {
                // For example, preScrollConsumed 10, available 50 and source 40 give 60.
                val postScrollOffset = available + preScrollConsumed
                // No scroll when the span already lies within the container; otherwise the smaller of the two shifts.
                return if ((preScrollConsumed >= 0f && postScrollOffset <= source) ||
                    (preScrollConsumed < 0f && postScrollOffset > source)
                ) {
                    0f
                } else {
                    val overscroll = postScrollOffset - source
                    // Continuing the example: 60 exceeds 40, so the overscroll is 20, and since
                    // |10| < |20| the result is 10.
                    if (abs(preScrollConsumed) < abs(overscroll)) preScrollConsumed else overscroll
                }
            }
        }

        fun defaultAnimationSpec(): AnimationSpec<Float> = springSpec

        fun defaultSpec(): ScrollDistanceSpec = defaultInstance
    }
}
