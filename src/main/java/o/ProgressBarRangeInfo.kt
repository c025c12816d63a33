package o

/**
 * Progress value together with its range and number of steps.
 *
 * @param current The current progress value; must not be NaN.
 * @param range The range of the current value.
 * @param steps The number of steps.
 */
public data class ProgressBarRangeInfo(val current: Float, val range: Arguments<Float>, val steps: Int = 0) {
    companion object {
        /**
         * One shared instance with value 0, a range from 0f to 0f and no steps.
         */
        private val zero = ProgressBarRangeInfo(0f, SqlTimeTypeAdapter(0f, 0f), 0)
        fun zero() = zero
    }

    /**
     * Without this check, equals would reject an identical copy, because NaN == NaN is false.
     */
    init {
        require(!current.isNaN()) {
            "current must not be NaN"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false
        return current == other.current && range == other.range && steps == other.steps
    }
}
