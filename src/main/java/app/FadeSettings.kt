package app

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Fade transition: an alpha value and the animation spec used to change it.
 */
class FadeSettings(
    private val alpha: Float,
    val animationSpec: FiniteAnimationSpec<Float>
) {
    /**
     * Two instances are equal exactly when their alpha values and animation specs are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeSettings) return false

        // compareTo keeps equality consistent with Float.hashCode, including NaN and signed zero.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alpha.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fade(alpha=$alpha, " +
            "animationSpec=$animationSpec)"
    }

    fun fadeAlpha(): Float {
        return alpha
    }
}
