package app

object Interpolation {
    /**
     * Computes the linear interpolation between [start] and [stop] using the
     * fraction [fraction]. The parameter [start] corresponds to 0 and [stop]
     * corresponds to 1.
     * Extrapolation can occur if the [fraction] parameter is outside the
     * values 0 to 1.
     */
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        // For example, lerp(10f, 20f, 0.25f) = 10 + 0.25 * 10 = 12.5.
        return start + fraction * (stop - start)
    }

    /**
     * Returns the fraction within the range defined by [min] and [max] that
     * the values in [value] maps to.
     * The value of the fraction will be 0 if [value] == [min] and 1 if
     * [value] == [max]. An empty range ([min] == [max]) always gives 0.
     * Extrapolation can occur if the value is outside the range of
     * [min] and [max].
     */
    fun inverseLerp(min: Float, max: Float, value: Float): Float {
        // Without this guard, dividing by zero would give NaN or Infinity.
        return if (min == max) {
            0f
        } else {
            (value - min) / (max - min)
        }
    }
}
