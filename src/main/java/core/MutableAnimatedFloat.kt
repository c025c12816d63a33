/*
 * Animated float held in Compose float state that starts at 1f, so composition reads recompose
 * after setFloat.
 */
package core

import androidx.compose.runtime.mutableFloatStateOf

private class MutableAnimatedFloat : AnimatedFloat {
    private val state = mutableFloatStateOf(1f)
    override fun currentFloat(): Float {
        return state.floatValue
    }

    fun setFloat(value: Float) {
        state.floatValue = value
    }
}
