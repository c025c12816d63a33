package o

/**
 * Evaluates the vectorized form of [spec] between `0` and [end].
 *
 * @param spec The spec to evaluate.
 * @param end The value to use as the end vector.
 *
 * @return The resulting float value.
 */
fun interpolate(spec: ValueSpec<Float>, end: Float): Float {
    FloatConverters.floatConverter()

    // The start vector is always zero, so the result depends only on spec and end.
    return (spec.vectorized().evaluate(FloatVector(0f), FloatVector(end)) as FloatVector).value
}
