package o

/**
 * Plays [animation] over and over without end. With [RepeatBehavior.Restart] every iteration
 * starts from the beginning; otherwise every second iteration runs backwards.
 *
 * @param initialOffsetMillis how far into the first iteration playback starts.
 */
internal class RepeatingAnimation<V : AnimVector>(
    private val animation: TimedVectorAnimation<V>,
    private val repeatBehavior: RepeatBehavior,
    initialOffsetMillis: Long,
) : VectorAnimation<V> {

    /** Length of one iteration, delay included, in nanoseconds. */
    val periodNanos =
        (animation.delayMillis() + animation.durationMillis()) * 1_000_000L

    private val offsetNanos = initialOffsetMillis * 1_000_000L

    /** Returns the play time within the current iteration, or zero if playback hasn't started yet. */
    private fun phase(playTimeNanos: Long): Long {
        val offsetRootedDuration = playTimeNanos + offsetNanos

        // Play time plus offset at or before zero maps to the very start of the first iteration.
        if (offsetRootedDuration <= 0) {
            return 0
        }

        // Delay plus duration must be nonzero here. Example: with a 300 ms period, 700 ms is
        // iteration 2 at 100 ms. When reversing, 400 ms is iteration 1 and runs backwards at 600 -
        // 400 = 200 ms.
        val cycleOffset = offsetRootedDuration / periodNanos
        return when {
            // restarting wraps every iteration back to its beginning
            repeatBehavior == RepeatBehavior.Restart ->
                offsetRootedDuration - (cycleOffset * periodNanos)

            // otherwise even iterations run forwards...
            cycleOffset % 2 == 0L ->
                offsetRootedDuration - (cycleOffset * periodNanos)

            // ...and odd iterations run backwards
            else -> ((cycleOffset + 1) * periodNanos) - offsetRootedDuration
        }
    }

    /** The velocity an iteration starts with: the end velocity of the first iteration once that has passed. */
    private fun startVelocity(playTimeNanos: Long, initial: V, initialVelocity: V, target: V): V {
        // Every iteration after the first starts with the velocity the first one ended with. That
        // is sampled at periodNanos - offsetNanos, since the first iteration began offsetNanos in.
        val pastFirstIteration = playTimeNanos + offsetNanos > periodNanos
        return when {
            pastFirstIteration ->
                animation.velocityAt(periodNanos - offsetNanos, initial, target, initialVelocity)
            else -> initialVelocity
        }
    }

    override fun valueAt(playTimeNanos: Long, initial: V, target: V, initialVelocity: V) =
        animation.valueAt(phase(playTimeNanos), initial, target, startVelocity(playTimeNanos, initial, initialVelocity, target))

    override fun velocityAt(playTimeNanos: Long, initial: V, target: V, initialVelocity: V) =
        animation.velocityAt(phase(playTimeNanos), initial, target, startVelocity(playTimeNanos, initial, initialVelocity, target))

    /**
     * Never finishes, so durationNanos always reports Long.MAX_VALUE.
     */
    override fun isInfinite() = true

    override fun durationNanos(
        initial: V,
        target: V,
        initialVelocity: V
    ) = Long.MAX_VALUE
}
