/*
 * Builds MotionState values for a Float animated with a SingleValueVector velocity.
 * createFloatState starts a new state with the float converter, and copyState derives a new state
 * from an existing one, reusing its converter. Both construct new objects rather than changing the
 * input.
 */
@file:JvmName("MotionStates")

package app

// Any argument left out keeps the state's current value.
fun copyState(
    state: MotionState<Float, SingleValueVector>,
    value: Float = state.currentValue(),
    velocity: Float = state.velocityVector.value,
    lastFrameTimeNanos: Long = state.lastFrameTimeNanos,
    finishedTimeNanos: Long = state.finishedTimeNanos,
    isRunning: Boolean = state.isRunning
): MotionState<Float, SingleValueVector> {
    // The velocity float is wrapped in a new SingleValueVector, so the copy never shares the
    // original's velocity vector object.
    return MotionState(
        state.converter(), value, SingleValueVector(velocity),
        lastFrameTimeNanos, finishedTimeNanos, isRunning
    )
}

// Creates a stopped float state.
fun createFloatState(
    initialValue: Float,
    initialVelocity: Float = 0f,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE
): MotionState<Float, SingleValueVector> {
    // Time stamps default to Long.MIN_VALUE, and a nonzero initialVelocity is stored even though
    // isRunning is false.
    return MotionState(
        Converters.floatConverter(), initialValue, SingleValueVector(initialVelocity),
        lastFrameTimeNanos, finishedTimeNanos, false
    )
}
