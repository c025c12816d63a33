package app

/**
 * Both arguments are cast to ConcreteValue; other ComparedValue types throw ClassCastException.
 */
object ValueEquality {
    /** Checks [a] and [b] for equality with [EqualityChecker] in the default comparison context. */
    @JvmStatic
    fun compare(a: ComparedValue, b: ComparedValue): Boolean =
        EqualityChecker.isEqual(
            DefaultComparisonContext as ComparisonContext,
            a as ConcreteValue,
            b as ConcreteValue
        )
}
