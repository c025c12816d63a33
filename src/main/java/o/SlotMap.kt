/*
 * A slot map for one key, built on BaseSlotMap as invariant, not required and with the default
 * origin. Its entries are built from the key's candidate layers. With no candidates, it has a
 * single pairing of the registry's Any class with the fallback type. Bounds values go through the
 * owner's bounds processor unless they already match the processor's filter.
 */
package o

internal class SlotMap(
    private val context: LookupContext,
    private val key: Key,
    offset: Int,
    options: ResolveOptions,
) : BaseSlotMap(
    scope = context.owner.scope,
    options = options,
    fetcher = KeyFetcher(context, key),
    name = key.name(),
    variance = Variance.INVARIANT,
    isRequired = false,
    offset = offset,
    origin = Origin.DEFAULT,
    heapProfilerOptions = context.owner.heapProfilerOptions,
) {
    override fun accept(value: Value) {
        // Intentionally does nothing.
    }

    override fun processBounds(
        values: List<Value>
    ): List<Value> {
        val processor = context.owner.boundsProcessor
        // Output keeps input order and length, with one value out for each value in.
        return values.map { value ->
            if (Values.containsMatch(value, BoundsProcessor.Filter)) {
                value
            } else {
                // A new qualifier scope is made for each value, set to the type-parameter-bounds
                // position.
                val scope = QualifierScope(this, false, context, Position.TYPE_PARAMETER_BOUNDS)
                val qualifiers = scope.qualifiersFor(value, Presets.defaults, null, false)
                // If the transformation yields a null result, the original value is kept.
                processor.transformer.transform(value.unwrap(), qualifiers, 0, scope.strict).result
                    ?: value
            }
        }
    }

    override fun entries(): List<Value> {
        val layers = key.candidates()
        if (layers.isEmpty()) {
            val anyType = context.owner.typeSource.registry().classNamed("Any").value()
            if (anyType == null) {
                NullChecks.report(50)
            }
            return listOf(
                Pairing.make(
                    anyType,
                    context.owner.typeSource.registry().fallbackType(),
                )
            )
        }

        // Each layer is built in order, with this map as the bound of the common usage kind.
        return layers.map { layer ->
            context.builder.build(
                layer, UsageKind.COMMON.ordered(bound = this)
            )
        }
    }
}
