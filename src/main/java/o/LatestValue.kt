package o

/**
 * Holds the latest value in a [StateCell] and exposes it as a [ValueStream]
 * that skips the empty initial state.
 */
class LatestValue<T : Any> private constructor(initial: T?) {
    // The counter makes every update a new state, even when the value repeats.
    private val state: StateCell<Pair<Int, T?>> = States.create(Int.MIN_VALUE to initial)
    val flow: ValueStream<T> = object : ValueStream<T> {
        override suspend fun collect(loop: ValueCollector<T>) {
            // Null only occurs before the first update, so collectors see only values passed to
            // update.
            state.collect { (_, value) ->
                value?.let { loop.emit(it) }
            }
        }
    }

    constructor() : this(null)

    fun update(value: T) {
        // Overflow wraps, and the new pair still differs from the previous one.
        state.value = state.value.first + 1 to value
    }
}
