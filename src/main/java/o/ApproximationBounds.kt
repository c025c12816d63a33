package o

/**
 * A simple holder for two values of the same type. In general, this would mean the lower and
 * upper bound for a given value (a range).
 */
public data class ApproximationBounds<T>(
    /**
     * The lower bound of the range
     */
    val lower: T,
    /**
     * The upper bound of the range
     */
    val upper: T
)
