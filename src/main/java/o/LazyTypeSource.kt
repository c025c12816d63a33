/*
 * Holds a lazily built type list for a source. The value factory gets three functions: one builds
 * a snapshot from computeTypes, one gives a snapshot holding only the error type, and one filters
 * a snapshot's items for cycles and stores the result. Readers of sensors get that stored result.
 */
package o

abstract class LazyTypeSource(
    globalCriteriaContainer: LazyValueFactory
) : TypeSourceBase() {

    class Snapshot(internal val items: Collection<TypeExpr>) {
        /**
         * Starts as a lone error type, so reads before the result is assigned still see a value.
         */
        var result: List<TypeExpr> = listOf(ErrorFactory.errorType())
    }

    final override val sensors: Collection<TypeExpr> get() = state().result

    // The second function supplies a fallback snapshot holding only the error type
    val state = globalCriteriaContainer.createLazy(
        { Snapshot(computeTypes()) },
        { Snapshot(listOf(ErrorFactory.errorType())) },
        { snapshot ->
            val activeItems = cycleFilter().filter(
                this@LazyTypeSource,
                snapshot.items,
                { owner ->
                    companionSensors(owner, false)
                },
                {
                    onCycle(it)
                }
            ).ifEmpty {
                // When the cycle filter leaves nothing, the placeholder becomes a one-element
                // list; if there is no placeholder, the list is empty.
                getPlaceholder()?.let { listOf(it) }
                    ?: EmptyItems.INSTANCE
            }

            // Reuses the list if it already is one and copies any other collection, then stores
            // the subclass-processed list.
            snapshot.result = processTypes(activeItems as? List<TypeExpr> ?: activeItems.copyToList())
        }
    )

    internal var isReady = false

    protected open fun extraTypes(
        isTerminal: Boolean
    ): Collection<TypeExpr> {
        return EmptyItems.INSTANCE
    }

    protected abstract fun computeTypes(): Collection<TypeExpr>

    protected abstract fun cycleFilter(): CycleFilter

    protected open fun onCycle(
        globalData: TypeExpr
    ) {
    }

    protected open fun processTypes(
        activeSensors: List<TypeExpr>
    ): List<TypeExpr> {
        return activeSensors
    }

    protected open fun getPlaceholder(): TypeExpr? = null

    companion object {

        @JvmStatic
        fun companionSensors(
            owner: TypeSource,
            isTerminal: Boolean
        ): Collection<TypeExpr> {
            // For a lazy source, uses its raw items plus its extra types, so the filter follows
            // unprocessed edges. Any other source yields its sensors.
            return owner.takeIf { it is LazyTypeSource }
                ?.let {
                    val primaryHandler = (it as LazyTypeSource).state().items

                    val inheritedSensors = it.extraTypes(isTerminal)
                    primaryHandler.concat(inheritedSensors)
                }
                ?: owner.sensors
        }
    }
}
